package com.telranex.lib3.domain.logs

import com.telranex.common.logger.TelranexLogger
import com.telranex.lib3.api.feature.TelranexFeatures

/**
 * Writes every message to each of the loggers, in order.
 */
internal class CompositeTelranexLogger(
    private val loggers: List<TelranexLogger>,
) : TelranexLogger {

    override fun log(tag: String, message: CharSequence, level: TelranexLogger.Level) {
        loggers.forEach { it.log(tag, message, level) }
    }

    companion object {
        /**
         * The given logger plus every logger the host passed as a feature.
         */
        fun withFeatureLoggers(logger: TelranexLogger, features: TelranexFeatures): TelranexLogger =
            CompositeTelranexLogger(listOf(logger) + features.features.filterIsInstance<TelranexLogger>())
    }
}
