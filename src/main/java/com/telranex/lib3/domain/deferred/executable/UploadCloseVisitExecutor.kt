package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.UploadCloseVisitUseCase
import javax.inject.Inject

/**
 * Closes the visit on the server. The job is attached to the visit; a visit no longer stored drops it.
 */
class UploadCloseVisitExecutor @Inject constructor(
    private val uploadCloseVisitUseCase: UploadCloseVisitUseCase,
    private val visitRepo: VisitRepo,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_CLOSE_VISIT.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val visitUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID) ?: return skipAndDelete(job)
        // Nothing can be sent about a visit the server does not know yet.
        if (!visit.isCreatedOnServer) return skip(job)
        return try {
            uploadCloseVisitUseCase.build(UploadCloseVisitUseCase.Param(visit.uuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
