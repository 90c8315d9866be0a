package com.telranex.lib3.queue.data.contract

/**
 * Decides when a failed job is tried again.
 */
interface DeferredJobDelayManager {
    fun calculateNextRetryTimestamp(job: DeferredJob, failedAttempts: Int): NextRetryTimestamp
}
