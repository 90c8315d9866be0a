/*
 * Reads a JSON date given as an object keyed "$date" and exposes it as a Date.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.welvalin.utils.extensions.toDate
import java.util.Date

class DateDto(
        @SerializedName("\$date")
        private val timestamp: Long? = null
) {
    val date: Date?
        get() = try {
            timestamp?.toDate()
        } catch (throwable: Throwable) {
            // Failures are printed and yield null.
            throwable.printStackTrace()
            null
        }
}
