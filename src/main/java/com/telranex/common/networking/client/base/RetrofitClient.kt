package com.telranex.common.networking.client.base

/**
 * Hands out Retrofit implementations of service interfaces.
 */
interface RetrofitClient {

    /**
     * Throws IllegalArgumentException for a service the client was not built with.
     */
    fun <T> serviceFor(serviceClass: Class<T>): T

    /**
     * Builds every service again, e.g. after its endpoint changed.
     */
    fun recreateServices()
}
