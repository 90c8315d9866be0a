/*
 * Sends app log lines to the Bugfender service through the TelranexLogger interface. The Factory
 * companion creates at most one instance. Creating it initializes the SDK with the Config token
 * and debug flag, turns on crash reporting and tags the device with the install ID and build
 * number. log then forwards each call to the Bugfender method for its level. Tag builds tag
 * strings from an optional name plus a class and method.
 */
package com.telranex.common.logger.bugfender

import android.content.Context
import com.telranex.common.logger.TelranexLogger
import com.bugfender.sdk.Bugfender

class BugfenderLogger private constructor(
    context: Context,
    private val config: Config,
) : TelranexLogger {

    init {
        Bugfender.init(context, config.token, config.debug)
        Bugfender.enableCrashReporting()

        Bugfender.setDeviceString("Install-ID", config.installId)
        Bugfender.setDeviceInteger("Build", config.build)
    }

    data class Config(
        val token: String,
        val installId: String,
        val build: Int,
        val debug: Boolean,
    )

    override fun log(tag: String, message: CharSequence, level: TelranexLogger.Level) {
        when (level) {
            TelranexLogger.Level.DEBUG -> Bugfender.d(tag, "$message")
            // VERBOSE is routed to Bugfender.t, not to the debug call.
            TelranexLogger.Level.VERBOSE -> Bugfender.t(tag, "$message")
            TelranexLogger.Level.INFO -> Bugfender.i(tag, "$message")
            TelranexLogger.Level.WARNING -> Bugfender.w(tag, "$message")
            TelranexLogger.Level.ERROR -> Bugfender.e(tag, "$message")

            else -> Unit
        }
    }

    companion object Factory {

        var loggerInstance: BugfenderLogger? = null
            private set

        /**
         * Synchronized so that concurrent first calls build a single logger. Once loggerInstance
         * is set, later calls return it and ignore their own context and config.
         */
        @Synchronized
        fun instantiate(
            context: Context,
            config: Config,
        ): BugfenderLogger {
            return loggerInstance ?: BugfenderLogger(
                context = context,
                config = config,
            ).also { loggerInstance = it }
        }
    }

    data class Tag(
        val specificName: String? = null,
        val className: String? = null,
        val methodName: String? = null,
    ) {

        fun getTagName(): String {
            // For example, Tag("Sync", "Repo", "load") gives "Sync (Repo::load)", while a null or
            // blank specificName gives just "Repo::load".
            return if (specificName != null && specificName.isNotBlank()) {
                "$specificName (${getCallSideName()})"
            } else {
                getCallSideName()
            }
        }

        private fun getCallSideName(): String = "$className::$methodName"
    }
}
