/*
 * Maps every API class to the same base URL, the url of the given server, and ignores which class
 * is asked for.
 */
package com.telranex.lib3.domain.networking.route

import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.lib3.api.data.model.auth.TelranexServer

internal data class PortalEndpointProvider(
    private val server: TelranexServer,
) : ApiEndpointProvider {

    override fun endpointForApi(apiClass: Class<*>): String = server.url

}
