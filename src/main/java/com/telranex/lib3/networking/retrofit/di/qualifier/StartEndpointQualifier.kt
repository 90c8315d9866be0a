package com.telranex.lib3.networking.retrofit.di.qualifier

import javax.inject.Qualifier

/**
 * Marks the bindings that talk to the start endpoint, the server listing the portals, as opposed
 * to the current portal's own server.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StartEndpointQualifier
