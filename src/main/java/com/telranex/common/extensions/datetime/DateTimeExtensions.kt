package com.telranex.common.extensions.datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
private const val ISO_PATTERN_NO_MILLIS = "yyyy-MM-dd'T'HH:mm:ssXXX"
private const val SHORT_DATE_PATTERN = "yyyy-MM-dd"

/**
 * True when both fall on the same day of the local calendar.
 */
fun Date.equalsWithMilliseconds(millis: Long): Boolean {
    val first = Calendar.getInstance().apply { time = this@equalsWithMilliseconds }
    val second = Calendar.getInstance().apply { timeInMillis = millis }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

/**
 * For example "2024-03-05T14:07:09.000+03:00".
 */
fun Date.formatIso(): String = SimpleDateFormat(ISO_PATTERN, Locale.US).format(this)

/**
 * Epoch milliseconds of an ISO 8601 date and time, with or without milliseconds; other text
 * throws ParseException.
 */
fun String.fromIsoDate(): Long {
    val pattern = if (contains('.')) ISO_PATTERN else ISO_PATTERN_NO_MILLIS
    return SimpleDateFormat(pattern, Locale.US).parse(this)!!.time
}

/**
 * Epoch milliseconds of the local midnight of a "yyyy-MM-dd" date.
 */
fun String.fromShortDate(): Long = SimpleDateFormat(SHORT_DATE_PATTERN, Locale.US).parse(this)!!.time

/**
 * For example 3723 gives "01:02:03".
 */
fun Long.formatSecondsToHoursAndMinutesAndSeconds(): String =
    String.format(Locale.US, "%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)

fun Int.formatSecondsToHoursAndMinutesAndSeconds(): String = toLong().formatSecondsToHoursAndMinutesAndSeconds()
