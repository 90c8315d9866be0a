package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.UploadVisitMissingProductsUseCase
import javax.inject.Inject

/**
 * Sends the reasons given for the products missing in the visit. The job is attached to the visit; a visit no longer stored drops it.
 */
class UploadVisitMissingProductsExecutor @Inject constructor(
    private val uploadVisitMissingProductsUseCase: UploadVisitMissingProductsUseCase,
    private val visitRepo: VisitRepo,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_VISIT_MISSING_PRODUCTS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val visitUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID) ?: return skipAndDelete(job)
        // Nothing can be sent about a visit the server does not know yet.
        if (!visit.isCreatedOnServer) return skip(job)
        return try {
            uploadVisitMissingProductsUseCase.build(UploadVisitMissingProductsUseCase.Param(visit.uuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
