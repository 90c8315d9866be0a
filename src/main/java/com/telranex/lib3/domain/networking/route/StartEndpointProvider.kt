package com.telranex.lib3.domain.networking.route

import android.content.res.Resources

import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.storage.Storage
import com.telranex.lib3.R

import javax.inject.Inject

/**
 * The start endpoint: the server that lists the portals. Russian-language devices use the ru
 * server, all others the global one; the dev servers replace them once the dev endpoint is
 * switched on in storage. Each URL can be overridden by the system property named after its
 * string resource, e.g. -Dtelranex.at_base_endpoint_ru=http://localhost:8080.
 */
class StartEndpointProvider @Inject constructor(
    private val resources: Resources,
    private val storage: Storage,
) : ApiEndpointProvider {

    override fun endpointForApi(apiClass: Class<*>): String {
        val isDev = storage.getBoolean(KEY_DEV_ENDPOINT)
        val isRu = resources.configuration.locales[0].language == LANGUAGE_RU
        val (name, id) = when {
            isDev && isRu -> "at_base_endpoint_dev_ru" to R.string.at_base_endpoint_dev_ru
            isDev -> "at_base_endpoint_dev_global" to R.string.at_base_endpoint_dev_global
            isRu -> "at_base_endpoint_ru" to R.string.at_base_endpoint_ru
            else -> "at_base_endpoint_global" to R.string.at_base_endpoint_global
        }
        return System.getProperty("telranex.$name") ?: resources.getString(id)
    }

    private companion object {
        const val KEY_DEV_ENDPOINT = "DEV_ENDPOINT"
        const val LANGUAGE_RU = "ru"
    }
}
