/*
 * Holds one schedule day as read from JSON by Gson, with every field nullable and null by default.
 * rawDate is typed Any, so Gson fills it with whatever JSON shape arrives, while the other fields
 * are strings, flags or a weekday number.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ScheduleItemDto(
    @SerializedName("rawDate")
    val rawDate: Any? = null,
    @SerializedName("available")
    val available: Boolean? = null,
    @SerializedName("clientDay")
    val clientDay: Boolean? = null,
    @SerializedName("dateToShow")
    val dateToShow: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("weekday")
    val weekday: String? = null,
    @SerializedName("weekdayNum")
    val weekdayNum: Int? = null,
    @SerializedName("month")
    val month: String? = null
)
