/*
 * Holds one schedule day with its raw and parsed dates, availability flags and display strings.
 */
package com.welvalin.domain.model

import java.util.Date

data class ScheduleItem(
    val rawDate: Date?,
    val available: Boolean,
    val clientDay: Boolean,
    val dateToShow: String,
    val date: Date?,
    val day: String,
    val weekday: String,
    val weekdayNum: Int,
    val month: String
)
