/*
 * Splits a duration in milliseconds into whole hours and leftover minutes.
 */
package com.telranex.lib3.common.utils

import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Whole hours and the minutes left over.
     */
    data class Duration(
        val hours: Int,
        val minutes: Int,
    )

    fun convertToDuration(durationMillis: Long): Duration {
        /**
         * Seconds are truncated. Example: 5430000 ms is 90 minutes, which gives 1 hour 30 minutes.
         */
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        return Duration(hours = (totalMinutes / 60).toInt(), minutes = (totalMinutes % 60).toInt())
    }
}
