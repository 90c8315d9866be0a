/*
 * Builds one OkHttpClient in the constructor and shares it among all services. createServices
 * makes a Retrofit proxy for each class in services, and serviceFor returns proxies from the
 * current map. recreateServices rebuilds that whole map, for example after the endpoint changed.
 * Proxies that callers obtained earlier keep their old endpoint.
 */
package com.telranex.lib3.networking.retrofit.client

import com.telranex.common.networking.client.base.RetrofitCache
import com.telranex.common.networking.client.base.RetrofitClient
import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.networking.client.support.IdentityProvider

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds each service against the endpoint its ApiEndpointProvider names. The given interceptors
 * run first; the identity headers are added last, so a request repeated by an interceptor carries
 * the identity current at that moment.
 */
class TelranexRetrofitClient(
    private val identityProvider: IdentityProvider,
    private val apiEndpointProvider: ApiEndpointProvider,
    private val retrofitCache: RetrofitCache,
    interceptors: List<Interceptor>,
    private val services: Set<Class<*>>,
) : RetrofitClient {

    /**
     * Interceptors run in the order they are added. The given ones come first, so addIdentity is
     * the last step before the network.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .addInterceptor(::addIdentity)
        .build()

    private var serviceMap: Map<Class<*>, Any> = createServices()

    /**
     * A class missing from services throws IllegalArgumentException, and the cast also checks the
     * proxy's type.
     */
    override fun <T> serviceFor(serviceClass: Class<T>): T {
        val service = serviceMap[serviceClass]
            ?: throw IllegalArgumentException("no $serviceClass in $this")
        return serviceClass.cast(service)
    }

    @Synchronized
    override fun recreateServices() {
        // Swaps the whole map in one assignment and asks ApiEndpointProvider for each endpoint
        // again.
        serviceMap = createServices()
    }

    /**
     * For each class, asks the cache for a Retrofit for that class's endpoint and the shared
     * client.
     */
    private fun createServices(): Map<Class<*>, Any> =
        services.associateWith { service ->
            retrofitCache.retrofitFor(apiEndpointProvider.endpointForApi(service), okHttpClient).create(service)
        }

    private fun addIdentity(chain: Interceptor.Chain): okhttp3.Response {
        // Identity headers are read again on every request. header() replaces a header of the same
        // name set by an earlier interceptor.
        val request = chain.request().newBuilder()
            .apply { identityProvider.identityHeaders().forEach { (name, value) -> header(name, value) } }
            .build()
        return chain.proceed(request)
    }

    private companion object {
        /**
         * Applies the same 60 seconds to connecting, reading and writing, each limited on its own.
         */
        const val TIMEOUT_SECONDS = 60L
    }
}
