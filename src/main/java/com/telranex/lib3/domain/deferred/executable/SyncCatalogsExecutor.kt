/*
 * Runs a blocking catalog sync as a deferred job, with the sync mode read from the job config
 * under CONFIG_SYNC_MODE. Any throw, including one while reading or converting the mode, goes to
 * launderFailure.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sync.SyncCatalogsUseCase
import javax.inject.Inject

/**
 * Syncs the catalogs of the portal; the job's SYNC_MODE code picks the mode, stores being skipped
 * where possible by default.
 */
class SyncCatalogsExecutor @Inject constructor(
    private val syncCatalogsUseCase: SyncCatalogsUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.SYNC_CATALOGS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult = try {
        // A stored code is cut to Int and looked up with fromCode. With no stored value, or a null
        // from fromCode, the mode is SKIP_STORES_IF_POSSIBLE.
        val mode = job.config.getLong(CONFIG_SYNC_MODE)
            ?.let { SyncCatalogsUseCase.SyncMode.fromCode(it.toInt()) }
            ?: SyncCatalogsUseCase.SyncMode.SKIP_STORES_IF_POSSIBLE
        syncCatalogsUseCase.build(mode).executeBlocking()
        success(job)
    } catch (failure: Throwable) {
        launderFailure(job, failure)
    }

    companion object {
        /**
         * Config key read in execute; it is public, unlike the private companion in
         * DownloadAttachmentsExecutor.
         */
        const val CONFIG_SYNC_MODE = "SYNC_MODE"
    }
}
