package com.telranex.contract.domain.local

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The current time in epoch milliseconds.
 */
fun timeStamp(): Long = System.currentTimeMillis()

/**
 * Epoch milliseconds as "dd.MM.yyyy HH:mm:ss" in the device's time zone; null gives an empty string.
 */
fun Long?.readableDateTime(): String {
    this ?: return ""
    return SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(this))
}
