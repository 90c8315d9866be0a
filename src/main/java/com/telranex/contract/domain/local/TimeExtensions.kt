package com.telranex.contract.domain.local

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The current time in epoch milliseconds.
 */
fun timeStamp(): Long = System.currentTimeMillis()

/**
 * The current time changed by the block, e.g. timeStamp { toFuture(30, TimeUnit.SECONDS) }.
 */
fun timeStamp(block: TimeStampScope.() -> Long): Long = TimeStampScope(timeStamp()).block()

class TimeStampScope(val now: Long) {
    fun toFuture(amount: Long, unit: TimeUnit): Long = now + unit.toMillis(amount)
}

/**
 * Epoch milliseconds as "dd.MM.yyyy HH:mm:ss" in the device's time zone; null gives an empty string.
 */
fun Long?.readableDateTime(): String {
    this ?: return ""
    return SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(this))
}
