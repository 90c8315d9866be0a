/*
 * Computes when a failed deferred job may run again. The number of failed attempts picks a delay
 * in seconds from a fixed schedule. That delay is converted to milliseconds and added to the
 * current timeStamp(). Any attempt count past the end of the schedule waits one hour.
 */
package com.telranex.lib3.domain.deferred.timemanager.impl

import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.data.contract.NextRetryTimestamp

internal class RealogramJobDelayManager : DeferredJobDelayManager {

    /**
     * getSeconds reads this as seconds, so it is a one-hour delay and not milliseconds.
     */
    private val defaultDelayMillis = 60L * 60

    /**
     * Holds 45 delays in seconds, indexed directly by failedAttempts. After the first one-day
     * wait, the schedule alternates between two one-hour waits and a one-day wait.
     */
    private val retryIntervals = listOf(
        5, 5, 5, 5, 5, 5, // 5 sec
        10, 10, 10, // 10 sec
        30, 30, 30, 30, 30, 30, 30, 30, 30, 30, // 30 sec
        60, 60, 60, 60, 60, // 1 min
        5 * 60, 5 * 60, 5 * 60, 5 * 60, // 5 min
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
     * Example: failedAttempts 7 gives index 7, which is 10 s, so the result is timeStamp() +
     * 10000. A count of 45 or more falls back to 3600 s. A negative count throws
     * IndexOutOfBoundsException.
     */
    private fun getSeconds(failedAttempts: Int): Long {
        return if (failedAttempts < retryIntervals.size) {
            retryIntervals[failedAttempts].toLong()
        } else {
            defaultDelayMillis
        }
    }
}
