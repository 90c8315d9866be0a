/*
 * Runs a DOWNLOAD_ASSORTMENT_MATRICES job by passing the uuid of the store it is attached to into
 * the sync use case and waiting for it. Success is reported only after the blocking call returns
 * without throwing.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sync.SyncAssortmentMatricesUseCase
import javax.inject.Inject

/**
 * Downloads the assortment matrix of the store the job is attached to.
 */
class DownloadAssortmentMatricesExecutor @Inject constructor(
    private val syncAssortmentMatricesUseCase: SyncAssortmentMatricesUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.DOWNLOAD_ASSORTMENT_MATRICES.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A job without an attached key can never name a store, so it is skipped as INVALID_JOB
        // rather than retried.
        val storeUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            syncAssortmentMatricesUseCase.build(SyncAssortmentMatricesUseCase.Param(storeUuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // An I/O error anywhere in the cause chain delays the job without counting it; any
            // other throwable is counted as a failure.
            launderFailure(job, failure)
        }
    }
}
