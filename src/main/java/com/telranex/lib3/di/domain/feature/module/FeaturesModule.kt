/*
 * Dagger module that provides the library's loggers. The LogcatTelranexLogger is a singleton under
 * LogcatLoggerQualifier, and the PrimaryLogger is a composite built from it and the environment's
 * features. The PrimaryLogger binding has no scope, so each injection builds a new composite
 * around the same logcat logger.
 */
package com.telranex.lib3.di.domain.feature.module

import com.telranex.common.logger.LogcatTelranexLogger
import com.telranex.common.logger.TelranexLogger
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.logs.CompositeTelranexLogger

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeaturesModule {

    @Provides
    @Singleton
    @LogcatLoggerQualifier
    fun logcatLogger(): TelranexLogger = LogcatTelranexLogger()

    /**
     * Writes to logcat and to every logger the host passed as a feature.
     */
    @Provides
    @PrimaryLogger
    fun compositeLogger(
        environment: TelranexEnvironment,
        @LogcatLoggerQualifier logcatLogger: TelranexLogger,
    ): TelranexLogger = CompositeTelranexLogger.withFeatureLoggers(logcatLogger, environment.features)
}
