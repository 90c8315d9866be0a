/*
 * Appends each log entry as one text line to a file and writes a fixed marker to logcat.
 */
package com.telranex.common.logger

import android.util.Log

import java.io.File
import java.util.Date

class DumpFileLogger(
    val logFile: File
) : TelranexLogger {

    override fun log(tag: String, message: CharSequence, level: TelranexLogger.Level) {
        Log.d("LOGGER_DF", "Log df")
        val content = format(tag, message.toString(), level)
        // Opens, appends and closes the file on each call; nothing stays buffered between entries.
        logFile.appendText(content)
    }

    private fun format(tag: String, message: String, level: TelranexLogger.Level): String {
        val level = when (level) {
            TelranexLogger.Level.DEBUG -> "D"
            TelranexLogger.Level.VERBOSE -> "V"
            TelranexLogger.Level.INFO -> "I"
            TelranexLogger.Level.WARNING -> "W"
            TelranexLogger.Level.ERROR -> "E"
        }
        // For example WARNING, tag Net and message timeout give "<date> - (W)Net: timeout" plus a
        // newline.
        return "${Date()} - ($level)$tag: $message\n"
    }
}
