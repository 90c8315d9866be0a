/*
 * Computes a retry time for a failed deferred job by looking up a delay in seconds by
 * failed-attempt count. The delay is converted to milliseconds and added to the current
 * timeStamp(). Counts past the schedule's end fall back to one hour.
 */
package com.telranex.lib3.domain.deferred.timemanager.impl

import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.data.contract.NextRetryTimestamp

internal class WidgetsJobDelayManager : DeferredJobDelayManager {

    /**
     * getSeconds returns this as seconds, so it is a one-hour delay.
     */
    private val defaultDelayInMillis = 60L * 60

    /**
     * Holds 44 delays in seconds, indexed by failedAttempts. It opens with a single 10 s wait
     * followed by four 5 s waits, and from there it matches the Realogram schedule.
     */
    private val retryIntervals = listOf(
        10, // 10s
        5, 5, 5, 5, // 5s
        10, 10, 10, // 10s
        30, 30, 30, 30, 30, 30, 30, 30, 30, 30, // 30s
        60, 60, 60, 60, 60, // 1 min
        5 * 60, 5 * 60, 5 * 60, 5 * 60, //5 min
        10 * 60, 10 * 60, 10 * 60, // 10 min
        30 * 60, 30 * 60, 30 * 60, // 30 min
        60 * 60, 60 * 60, // 1 hour
        24 * 60 * 60, // 1 day
        60 * 60, 60 * 60, // 1 hour
        24 * 60 * 60, // 1 day
        60 * 60, 60 * 60, // 1 hour
        24 * 60 * 60, // 1 day
        60 * 60, 60 * 60
    )

    override fun calculateNextRetryTimestamp(
        job: DeferredJob,
        failedAttempts: Int,
    ): NextRetryTimestamp {
        val delaySeconds = getSeconds(failedAttempts)
        val millis = timeStamp() + delaySeconds * 1000
        return NextRetryTimestamp(millis)
    }

    /**
     * Example: failedAttempts 0 gives 10 s and failedAttempts 1 gives 5 s. A count of 44 or more
     * yields 3600 s. A negative count throws IndexOutOfBoundsException.
     */
    private fun getSeconds(failedAttempts: Int): Long {
        return if (failedAttempts < retryIntervals.size) {
            retryIntervals[failedAttempts].toLong()
        } else {
            defaultDelayInMillis
        }
    }
}
