/*
 * Logging contract shared by the file and logcat loggers, with five severity levels.
 */
package com.telranex.common.logger

interface TelranexLogger {

    enum class Level {
        DEBUG,
        VERBOSE,
        INFO,
        WARNING,
        ERROR,
    }

    fun log(tag: String, message: CharSequence, level: Level = Level.VERBOSE)
}
