/*
 * Runs as one blocking call. The server list is downloaded first; the chosen server is then picked
 * and authorized, and only after that are the others tried. Each authorization builds a backend
 * API provider for its own server without identity headers, calls the auth endpoint, and stores
 * the returned identity with the credentials manager. Failing to find or authorize the chosen
 * server fails the whole call, while failures on the other servers are logged as warnings and
 * skipped.
 */
package com.telranex.lib3.usecase.auth

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.base.RetrofitCache
import com.telranex.common.networking.client.support.IdentityProvider
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.networking.route.PortalEndpointProvider
import com.telranex.lib3.networking.domain.auth.AuthApi
import com.telranex.lib3.networking.retrofit.provider.DefaultBackendApiProvider
import javax.inject.Inject

/**
 * Signs the user in: downloads the portals available with the credentials, signs in on the
 * chosen portal (the one named, else the first) and, for a multiportal user, on every other
 * portal too, then keeps the identities. Only the chosen portal must accept the credentials.
 */
class AuthWithServerUseCase @Inject constructor(
    private val downloadServersUseCase: DownloadServersUseCase,
    private val credentialsManager: CredentialsManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<AuthWithServerUseCase.Param, TelranexServer> {

    /**
     * portalName selects a server by exact match; shouldSelectPortal makes that server the current
     * one once sign-in is done.
     */
    data class Param(
        val credentials: TelranexCredentials,
        val isMultiportal: Boolean,
        val portalName: String?,
        val shouldSelectPortal: Boolean,
    )

    override fun build(param: Param): TelranexCall<TelranexServer> = telranexCall {
        val servers = downloadServersUseCase.build(param.credentials).executeBlocking()
        /**
         * A named portal missing from the list fails with IllegalArgumentException; with no name,
         * an empty list fails with IllegalStateException. For example, servers A and B with no
         * name give A.
         */
        val server = if (param.portalName != null) {
            servers.firstOrNull { it.portalName == param.portalName }
                ?: throw IllegalArgumentException("No portal ${param.portalName} for ${param.credentials.login}")
        } else {
            servers.firstOrNull()
                ?: throw IllegalStateException("No portals for ${param.credentials.login}")
        }

        /**
         * Not wrapped in try, so an error here ends the call before any other portal is tried or
         * the current server changes.
         */
        authorize(server, param.credentials)
        if (param.isMultiportal) {
            // Every server not equal to the chosen one is tried in list order. Each Exception is
            // caught and logged, so one portal's rejection does not stop the rest.
            servers.filter { it != server }.forEach { other ->
                try {
                    authorize(other, param.credentials)
                } catch (e: Exception) {
                    logger.log(TAG, "Портал ${other.portalName} отклонил вход: ${e.message}", TelranexLogger.Level.WARNING)
                }
            }
        }
        /**
         * The current server is switched only when asked, and only after every sign-in attempt.
         */
        if (param.shouldSelectPortal) {
            credentialsManager.setCurrentServer(server.portalName)
        }
        /**
         * The chosen server is the result, even if some other portals rejected the credentials.
         */
        server
    }

    /**
     * The identity is stored only after the auth request returns, so a request that throws stores
     * nothing for that server.
     */
    private fun authorize(server: TelranexServer, credentials: TelranexCredentials) {
        val authData = authApiFor(server).auth(credentials.login, credentials.password, credentials.externalUserId)
        credentialsManager.updateIdentity(server, credentials, authData)
        logger.log(TAG, "Вход на портал ${server.portalName} выполнен", TelranexLogger.Level.INFO)
    }

    /**
     * A new provider is built for every authorization, pointed at the given server's endpoint,
     * with its own Retrofit cache, no interceptors, and AuthApi as its only API.
     */
    private fun authApiFor(server: TelranexServer): AuthApi =
        DefaultBackendApiProvider(
            identityProvider = NO_IDENTITY,
            apiEndpointProvider = PortalEndpointProvider(server),
            retrofitCache = RetrofitCache(),
            retrofitInterceptors = emptyList(),
            apis = setOf(AuthApi::class.java),
            logger = logger,
        ).apiFor(AuthApi::class.java)

    private companion object {
        const val TAG = "AuthWithServerUseCase"

        /**
         * Signing in is what gives the identity, so the request carries none.
         */
        val NO_IDENTITY = object : IdentityProvider {
            override fun identityHeaders(): Map<String, String> = emptyMap()
        }
    }
}
