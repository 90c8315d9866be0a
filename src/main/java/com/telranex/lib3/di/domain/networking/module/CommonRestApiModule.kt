/*
 * Builds the API provider for the start endpoint from a qualified identity provider and a
 * qualified endpoint provider. The three providers are chained: the identity headers and
 * StartEndpointProvider both feed provideStartEndpointApiProvider. All three use
 * StartEndpointQualifier, which keeps them apart from any unqualified bindings of the same types.
 * Each is @Singleton, so the graph holding this module keeps one instance of each.
 */
package com.telranex.lib3.di.domain.networking.module

import com.telranex.common.logger.LogcatTelranexLogger
import com.telranex.common.networking.client.base.RetrofitCache
import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.networking.client.support.IdentityProvider
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.domain.logs.CompositeTelranexLogger
import com.telranex.lib3.domain.networking.route.StartEndpointProvider
import com.telranex.lib3.networking.domain.auth.ServersApi
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.networking.retrofit.di.qualifier.StartEndpointQualifier
import com.telranex.lib3.networking.retrofit.provider.DefaultBackendApiProvider

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The start endpoint lists the portals. The host application identifies itself there with its
 * API key, and the installation with its install id.
 */
@Module
class CommonRestApiModule(
    private val apiKey: String,
) {

    /**
     * The module takes apiKey in its constructor, so Dagger cannot create it on its own, and the
     * component must be given an instance.
     */
    @Provides
    @Singleton
    @StartEndpointQualifier
    fun provideStartEndpointIdentityProvider(environment: TelranexEnvironment): IdentityProvider =
        object : IdentityProvider {
            // installId is read from the environment on every call to identityHeaders, not
            // captured when the provider is built.
            override fun identityHeaders(): Map<String, String> = mapOf(
                HEADER_API_KEY to apiKey,
                HEADER_INSTALL_ID to environment.installId,
            )
        }

    @Provides
    @Singleton
    @StartEndpointQualifier
    fun provideStartEndpointProvider(provider: StartEndpointProvider): ApiEndpointProvider = provider

    /**
     * Only ServersApi is registered, with no interceptors, and a fresh RetrofitCache that the
     * singleton keeps for its lifetime. Logging combines Logcat with the loggers for the
     * environment's features.
     */
    @Provides
    @Singleton
    @StartEndpointQualifier
    fun provideStartEndpointApiProvider(
        @StartEndpointQualifier identityProvider: IdentityProvider,
        @StartEndpointQualifier apiEndpointProvider: ApiEndpointProvider,
        environment: TelranexEnvironment,
    ): BackendApiProvider = DefaultBackendApiProvider(
        identityProvider = identityProvider,
        apiEndpointProvider = apiEndpointProvider,
        retrofitCache = RetrofitCache(),
        retrofitInterceptors = emptyList(),
        apis = setOf(ServersApi::class.java),
        logger = CompositeTelranexLogger.withFeatureLoggers(LogcatTelranexLogger(), environment.features),
    )

    /**
     * These are the header names used as keys in the identity map above.
     */
    private companion object {
        const val HEADER_API_KEY = "X-Api-Key"
        const val HEADER_INSTALL_ID = "X-Install-Id"
    }
}
