/*
 * Converts between epoch milliseconds, Date, Calendar and text, using DateFormats patterns in the
 * default locale. Parsing returns null instead of throwing. getDate tries two JSON shapes before
 * falling back to plain text parsing.
 */
package com.welvalin.utils.extensions

import android.content.Context
import com.google.gson.Gson
import com.welvalin.R
import com.welvalin.data.remote.dto.DateDto
import com.welvalin.data.remote.dto.RawDateDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long.toDate(): Date = Date(this)

/**
 * Always uses the fixed year-month-day pattern, for example "2024-03-05".
 */
fun Date.toText(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

/**
 * A null date gives an empty string.
 */
fun Date?.toText(format: DateFormats): String {
    return if (this == null) ""
    else SimpleDateFormat(format.pattern, Locale.getDefault()).format(this)
}

fun String?.toDate(format: DateFormats): Date? {
    // The text is tried as given first; failing that, a trailing "Z" is rewritten so offset
    // patterns parse it, e.g. "12:00:00Z" becomes "12:00:00+00:00". Unparseable text gives null.
    return this?.runCatching {
        SimpleDateFormat(format.pattern, Locale.getDefault()).parse(this)
    }?.getOrNull() ?: this?.replace("Z$".toRegex(), "+00:00")?.runCatching {
        SimpleDateFormat(format.pattern, Locale.getDefault()).parse(this)
    }?.getOrNull()
}

/**
 * Calendar carries over month and year boundaries, so 31 December plus one day gives 1 January. A
 * negative count moves back.
 */
fun Date.addDay(dayCount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, dayCount)
    return calendar.time
}

/**
 * The value's toString is parsed as JSON, first for DateDto's date and then for RawDateDto's ts
 * converted by toDate. Only a String receiver reaches the final text parse with the given format.
 */
fun Any?.getDate(format: DateFormats = DateFormats.SIMPLE): Date? {
    return runCatching {
        Gson().fromJson(toString(), DateDto::class.java)?.date
    }.getOrNull() ?: runCatching {
        Gson().fromJson(toString(), RawDateDto::class.java)?.ts?.toDate()
    }.getOrNull() ?: (this as? String)?.toDate(format)
}

fun Context.getMonthName(date: Date?): String {
    if (date == null) return ""

    val calendar = Calendar.getInstance()
    calendar.time = date
    // MONTH is zero-based, so March takes index 2 of the months array.
    return resources.getStringArray(R.array.months)[calendar.get(Calendar.MONTH)]
}

fun Date.toCalendar(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}
