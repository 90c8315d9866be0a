package com.telranex.lib3.di.domain.support.qualifier

import javax.inject.Qualifier

/**
 * The cleaner that deletes the portal's old visits, as opposed to the one cleaning all the data.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VisitsCleanerQualifier
