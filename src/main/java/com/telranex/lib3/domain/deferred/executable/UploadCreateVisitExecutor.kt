/*
 * Creates the attached visit on the server as a deferred job. The visit is loaded from VisitRepo
 * by its uuid, and a missing key or visit goes to skipAndDelete. A visit already flagged
 * isCreatedOnServer ends in success with no upload.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.UploadCreateVisitUseCase
import javax.inject.Inject

/**
 * Creates the visit on the server. The job is attached to the visit; a visit no longer stored drops it.
 */
class UploadCreateVisitExecutor @Inject constructor(
    private val uploadCreateVisitUseCase: UploadCreateVisitUseCase,
    private val visitRepo: VisitRepo,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_CREATE_VISIT.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val visitUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID) ?: return skipAndDelete(job)
        // Makes a repeated create job complete without a second create call, while the close,
        // finish and update executors skip instead until this flag is set.
        if (visit.isCreatedOnServer) return success(job)
        return try {
            // Uses the stored visit's uuid, found above with the UUID identifier type.
            uploadCreateVisitUseCase.build(UploadCreateVisitUseCase.Param(visit.uuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // Any throw from the blocking create call ends up here.
            launderFailure(job, failure)
        }
    }
}
