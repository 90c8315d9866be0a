package com.telranex.lib3.di.domain.logger.qualifier

import javax.inject.Qualifier

/**
 * The logger that writes to every sink: logcat plus the loggers the host passed as features.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryLogger
