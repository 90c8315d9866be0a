/*
 * Runs the blocking SyncPalomnaUseCase as a deferred job: success when it returns, launderFailure
 * when it throws.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase
import javax.inject.Inject

/**
 * Brings the offline recognition data already downloaded up to date.
 */
class SyncPalomnaExecutor @Inject constructor(
    private val syncPalomnaUseCase: SyncPalomnaUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    /**
     * Because this label is not DOWNLOAD_PHOTO_REALOGRAM, DefaultJobDelayManager retries the job
     * through WidgetsJobDelayManager.
     */
    override val deferredJobLabel: String = DeferredJobLabel.SYNC_PALOMNA.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult = try {
        // The use case is built with null, so the job's attached key and config play no part.
        syncPalomnaUseCase.build(null).executeBlocking()
        success(job)
    } catch (failure: Throwable) {
        launderFailure(job, failure)
    }
}
