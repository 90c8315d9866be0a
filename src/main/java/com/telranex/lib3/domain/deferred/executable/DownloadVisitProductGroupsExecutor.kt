/*
 * Downloads the product groups of the job's attached visit. The attached entity uuid goes straight
 * to the use case with no local lookup, a job without an attached key goes to skipAndDelete, and a
 * throw from the blocking call goes to launderFailure.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.DownloadVisitProductGroupsUseCase
import javax.inject.Inject

/**
 * Downloads the product groups of the visit the job is attached to.
 */
class DownloadVisitProductGroupsExecutor @Inject constructor(
    private val downloadVisitProductGroupsUseCase: DownloadVisitProductGroupsUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.DOWNLOAD_VISIT_PRODUCT_GROUPS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            downloadVisitProductGroupsUseCase.build(DownloadVisitProductGroupsUseCase.Param(entityUuid)).executeBlocking()
            // Reached only when executeBlocking returns without throwing; nothing in its result is
            // checked.
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
