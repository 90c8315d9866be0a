package com.telranex.common.networking.client.support

/**
 * Tells who makes the calls: the headers added to every request, read anew for each request.
 */
interface IdentityProvider {

    /**
     * Empty when there is nothing to identify with yet.
     */
    fun identityHeaders(): Map<String, String>
}
