/*
 * Dagger qualifier for the LogcatTelranexLogger binding, retained at runtime.
 */
package com.telranex.lib3.di.domain.logger.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogcatLoggerQualifier
