package com.telranex.lib3.networking.retrofit.client

import com.telranex.lib3.networking.provider.BackendApiProvider

import okhttp3.Interceptor

/**
 * Renews the token when the backend refuses it, through the auth API of the provider it is
 * attached to.
 */
interface DeadTokenInterceptor : Interceptor {
    fun attachAuthApiSource(provider: BackendApiProvider)
}
