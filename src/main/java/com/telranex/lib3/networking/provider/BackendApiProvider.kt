package com.telranex.lib3.networking.provider

import com.telranex.lib3.networking.api.BackendApi

interface BackendApiProvider {

    /**
     * Throws IllegalArgumentException for an API this provider was not built with.
     */
    fun <T : BackendApi> apiFor(clazz: Class<T>): T

    /**
     * Rebuilds every API, e.g. after the endpoint or the identity changed.
     */
    fun recreateApis()
}
