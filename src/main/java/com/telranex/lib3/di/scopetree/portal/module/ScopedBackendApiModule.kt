/*
 * Builds the BackendApiProvider of one portal, identified by the name given to the module's
 * constructor. The provider reads the token and the address from the CredentialsManager on every
 * call rather than once at build time. A sign-in or a change in the portal list therefore affects
 * the next request without rebuilding the graph. One logger is shared by the provider and the
 * token interceptor. The set of API interfaces the provider serves is fixed in the companion
 * object.
 */
package com.telranex.lib3.di.scopetree.portal.module

import com.telranex.common.logger.LogcatTelranexLogger
import com.telranex.common.networking.client.base.RetrofitCache
import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.networking.client.support.IdentityProvider
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.logs.CompositeTelranexLogger
import com.telranex.lib3.domain.networking.auth.LegacyDeadTokenInterceptor
import com.telranex.lib3.networking.api.BackendApi
import com.telranex.lib3.networking.domain.auth.AuthApi
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi
import com.telranex.lib3.networking.domain.files.FilesApi
import com.telranex.lib3.networking.domain.matrices.MatricesApi
import com.telranex.lib3.networking.domain.metrics.MetricsApi
import com.telranex.lib3.networking.domain.metricsPlans.MetricPlanApi
import com.telranex.lib3.networking.domain.notificationToken.NotificationTokenApi
import com.telranex.lib3.networking.domain.passwordrecovery.PasswordRecoveryApi
import com.telranex.lib3.networking.domain.photos.PhotosApi
import com.telranex.lib3.networking.domain.routes.RoutesApi
import com.telranex.lib3.networking.domain.scenes.ScenesApi
import com.telranex.lib3.networking.domain.settings.SettingsApi
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import com.telranex.lib3.networking.domain.stores.StoresApi
import com.telranex.lib3.networking.domain.tasks.TasksApi
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.networking.retrofit.provider.DefaultBackendApiProvider

import dagger.Module
import dagger.Provides

/**
 * The APIs of one portal: its address from the portal list, the user's token on that portal, and
 * a new sign-in when the portal rejects the token.
 */
@Module
class ScopedBackendApiModule(
    private val portalName: String,
) {

    @Provides
    @PortalScope
    fun providePortalApiProvider(
        credentialsManager: CredentialsManager,
        environment: TelranexEnvironment,
    ): BackendApiProvider {
        // A Logcat logger combined with the feature loggers from the environment's features. The
        // same instance goes to the interceptor and the provider.
        val logger = CompositeTelranexLogger.withFeatureLoggers(LogcatTelranexLogger(), environment.features)
        // The provider is kept once per portal graph, and so is the new RetrofitCache passed in
        // below.
        return DefaultBackendApiProvider(
            identityProvider = object : IdentityProvider {
                // If the portal has no auth state or no token, the map is empty and requests go
                // out without an auth header. With token abc, the map is TOKEN_HEADER to "Bearer
                // abc".
                override fun identityHeaders(): Map<String, String> =
                    credentialsManager.getAuthStateForServer(portalName)?.authData?.token
                        ?.let { mapOf(LegacyDeadTokenInterceptor.TOKEN_HEADER to "Bearer $it") }
                        .orEmpty()
            },
            apiEndpointProvider = object : ApiEndpointProvider {
                // The apiClass is not consulted, so every API of this portal uses the same URL.
                // The first server whose portalName matches wins. With no match, the lookup throws
                // IllegalStateException when an endpoint is requested.
                override fun endpointForApi(apiClass: Class<*>): String =
                    credentialsManager.getServers().firstOrNull { it.portalName == portalName }?.url
                        ?: throw IllegalStateException("No portal $portalName in the portal list")
            },
            retrofitCache = RetrofitCache(),
            retrofitInterceptors = listOf(LegacyDeadTokenInterceptor(credentialsManager = credentialsManager, logger = logger)),
            apis = PORTAL_APIS,
            logger = logger,
        )
    }

    private companion object {
        /**
         * Sixteen API interfaces, all served from the one portal URL above.
         */
        val PORTAL_APIS: Set<Class<out BackendApi>> = setOf(
            AuthApi::class.java,
            FilesApi::class.java,
            PhotosApi::class.java,
            ScenesApi::class.java,
            SettingsApi::class.java,
            StoresApi::class.java,
            VisitsApi::class.java,
            TasksApi::class.java,
            RoutesApi::class.java,
            MetricPlanApi::class.java,
            SfaTasksApi::class.java,
            MatricesApi::class.java,
            MetricsApi::class.java,
            BrandBlocksApi::class.java,
            PasswordRecoveryApi::class.java,
            NotificationTokenApi::class.java,
        )
    }
}
