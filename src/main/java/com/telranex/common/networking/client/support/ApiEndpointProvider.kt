package com.telranex.common.networking.client.support

/**
 * Tells the base URL that the calls of an API or service class go to.
 */
interface ApiEndpointProvider {
    fun endpointForApi(apiClass: Class<*>): String
}
