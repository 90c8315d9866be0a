/*
 * Runs a CLEANUP job by calling the injected cleaner on the queue's thread; the job needs no
 * attached entity, and failures go through the default laundry.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import javax.inject.Inject

/**
 * Removes the local data that is no longer needed, e.g. visits past their time to live.
 */
class CleanupExecutor @Inject constructor(
    private val cleaner: TelranexCleaner,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.CLEANUP.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult = try {
        cleaner.clean()
        success(job)
    } catch (failure: Throwable) {
        // Throwable is caught, not just Exception, so errors too end as a job result instead of
        // escaping execute.
        launderFailure(job, failure)
    }
}
