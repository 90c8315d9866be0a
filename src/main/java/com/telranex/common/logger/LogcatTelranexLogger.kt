/*
 * Logger that writes only a fixed debug entry to logcat on each call.
 */
package com.telranex.common.logger

import android.util.Log

class LogcatTelranexLogger : TelranexLogger {
    override fun log(tag: String, message: CharSequence, level: TelranexLogger.Level) {
        Log.d("LOGGER_LG", "Log lg")
    }
}
