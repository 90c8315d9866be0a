package com.telranex.lib3.domain.deferred.timemanager.impl

import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.data.contract.NextRetryTimestamp

/**
 * Realogram downloads wait on their own schedule, tuned to how long recognition takes; every
 * other job is retried on the widgets schedule.
 */
internal class DefaultJobDelayManager : DeferredJobDelayManager {

    private val realogramDelayManager = RealogramJobDelayManager()
    private val defaultDelayManager = WidgetsJobDelayManager()

    override fun calculateNextRetryTimestamp(job: DeferredJob, failedAttempts: Int): NextRetryTimestamp =
        when (DeferredJobLabel.safeFromString(job.label)) {
            DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM -> realogramDelayManager
            else -> defaultDelayManager
        }.calculateNextRetryTimestamp(job, failedAttempts)
}
