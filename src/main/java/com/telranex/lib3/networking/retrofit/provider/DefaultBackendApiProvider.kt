/*
 * Builds one Retrofit-backed adapter for each requested BackendApi interface and hands them out by
 * interface class. During construction, each requested interface is mapped to its Retrofit service
 * class through the static servicesMap. A TelranexRetrofitClient is then built for exactly that
 * set of services, and each service it returns is wrapped in its matching Retrofit*Api adapter and
 * stored in map. apiFor reads from that map, and recreateApis rebuilds the client's services and
 * then every adapter. Any DeadTokenInterceptor among the interceptors is handed this provider
 * before the client exists.
 */
package com.telranex.lib3.networking.retrofit.provider

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.base.RetrofitCache
import com.telranex.common.networking.client.base.RetrofitClient
import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.networking.client.support.IdentityProvider
import com.telranex.common.serializer.impl.gson.GsonSerializer
import com.telranex.lib3.networking.api.BackendApi
import com.telranex.lib3.networking.domain.auth.AuthApi
import com.telranex.lib3.networking.domain.auth.ServersApi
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
import com.telranex.lib3.networking.retrofit.client.TelranexRetrofitClient
import com.telranex.lib3.networking.retrofit.client.DeadTokenInterceptor
import com.telranex.lib3.networking.retrofit.restapi.auth.api.RetrofitAuthApi
import com.telranex.lib3.networking.retrofit.restapi.auth.api.RetrofitServersApi
import com.telranex.lib3.networking.retrofit.restapi.auth.service.AuthService
import com.telranex.lib3.networking.retrofit.restapi.auth.service.ServersService
import com.telranex.lib3.networking.retrofit.restapi.brandblock.api.RetrofitBrandBlockApi
import com.telranex.lib3.networking.retrofit.restapi.brandblock.service.BrandBlockService
import com.telranex.lib3.networking.retrofit.restapi.files.api.RetrofitFilesApi
import com.telranex.lib3.networking.retrofit.restapi.files.service.FilesService
import com.telranex.lib3.networking.retrofit.restapi.matrices.api.RetrofitMatricesApi
import com.telranex.lib3.networking.retrofit.restapi.matrices.service.MatricesService
import com.telranex.lib3.networking.retrofit.restapi.metrics.api.RetrofitMetricsApi
import com.telranex.lib3.networking.retrofit.restapi.metrics.service.MetricsService
import com.telranex.lib3.networking.retrofit.restapi.metricsPlans.api.RetrofitMetricPlanApi
import com.telranex.lib3.networking.retrofit.restapi.metricsPlans.service.MetricPlanService
import com.telranex.lib3.networking.retrofit.restapi.notificationToken.api.RetrofitNotificationTokenApi
import com.telranex.lib3.networking.retrofit.restapi.notificationToken.service.NotificationTokenService
import com.telranex.lib3.networking.retrofit.restapi.passwordrecovery.api.RetrofitPasswordRecoveryApi
import com.telranex.lib3.networking.retrofit.restapi.passwordrecovery.service.PasswordRecoveryService
import com.telranex.lib3.networking.retrofit.restapi.photos.api.RetrofitPhotosApi
import com.telranex.lib3.networking.retrofit.restapi.photos.service.PhotosService
import com.telranex.lib3.networking.retrofit.restapi.routes.api.RetrofitRoutesApi
import com.telranex.lib3.networking.retrofit.restapi.routes.service.RoutesService
import com.telranex.lib3.networking.retrofit.restapi.scene.api.RetrofitScenesApi
import com.telranex.lib3.networking.retrofit.restapi.scene.service.ScenesService
import com.telranex.lib3.networking.retrofit.restapi.settings.api.RetrofitSettingsApi
import com.telranex.lib3.networking.retrofit.restapi.settings.service.SettingsService
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.api.RetrofitSfaTasksApi
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.service.SfaTasksService
import com.telranex.lib3.networking.retrofit.restapi.stores.api.RetrofitStoresApi
import com.telranex.lib3.networking.retrofit.restapi.stores.service.StoresService
import com.telranex.lib3.networking.retrofit.restapi.tasks.api.RetrofitTasksApi
import com.telranex.lib3.networking.retrofit.restapi.tasks.service.TasksService
import com.telranex.lib3.networking.retrofit.restapi.visits.api.RetrofitVisitsApi
import com.telranex.lib3.networking.retrofit.restapi.visits.service.VisitsService
import okhttp3.Interceptor

/**
 * Only the interface classes in apis can be fetched later. If any of them has no entry in
 * servicesMap, construction fails with IllegalStateException before the client is built.
 */
class DefaultBackendApiProvider(
    identityProvider: IdentityProvider,
    apiEndpointProvider: ApiEndpointProvider,
    retrofitCache: RetrofitCache,
    retrofitInterceptors: List<Interceptor>,
    private val apis: Set<Class<out BackendApi>>,
    private val logger: TelranexLogger,
) : BackendApiProvider {

    /**
     * Keys are the interface classes from apis, and values are the adapters built by
     * createApiForService. The map is replaced as a whole on each createApis call rather than
     * mutated, and it stays empty until the end of init.
     */
    private var map: Map<Class<out BackendApi>, Any> = emptyMap()
    /**
     * Assigned once in init, before createApis runs, because every adapter pulls its service from
     * this client.
     */
    private val retrofitClient: RetrofitClient

    /**
     * Runs first, while map is still empty, so an interceptor that calls apiFor before init
     * finishes gets IllegalArgumentException for every class.
     */
    init {
        // Dead-token interceptors need access to this provider to reach the auth API
        retrofitInterceptors.filterIsInstance<DeadTokenInterceptor>()
            .forEach { it.attachAuthApiSource(this) }

        // Resolves each requested interface to its service class, and that set is all the client
        // is told about. The lookup throws here if an interface is not in servicesMap.
        val services = apis.map { service -> service.findAssociatedService() }.toSet()
        retrofitClient = TelranexRetrofitClient(
            identityProvider,
            apiEndpointProvider,
            retrofitCache,
            retrofitInterceptors,
            services,
        )

        // Must stay after the retrofitClient assignment, since createApiForService calls
        // retrofitClient.serviceFor.
        createApis()
    }

    private fun createApis() {
        // Each call to serviceFor is made on the current client state, so calling this again after
        // recreateServices yields adapters over the new services. For example, apis = {AuthApi,
        // FilesApi} gives {AuthApi → RetrofitAuthApi(auth service, logger), FilesApi →
        // RetrofitFilesApi(files service)}.
        map = apis.associateWith { it.findAssociatedService().createApiForService() }
    }

    private fun Class<out BackendApi>.findAssociatedService(): Class<*> {
        // Only exact keys of servicesMap resolve. A BackendApi subtype, or any interface without
        // its own entry, throws here.
        return servicesMap[this] ?: throw IllegalStateException("$this has no associated RetrofitService")
    }

    @Suppress("CyclomaticComplexMethod")
    private fun Class<*>.createApiForService(): BackendApi {
        // Dispatches on the service class, not the interface. Every service listed in servicesMap
        // needs a branch here, or the else branch throws IllegalStateException during createApis,
        // which can happen during construction.
        return when (this) {
            // The auth adapter is the only one besides photos that also receives the logger.
            AuthService::class.java ->
                RetrofitAuthApi(
                    retrofitClient.serviceFor(this) as AuthService,
                    logger,
                )
            ServersService::class.java ->
                RetrofitServersApi(
                    retrofitClient.serviceFor(this) as ServersService,
                )
            // A new GsonSerializer is created for the photos adapter on every createApis call, so
            // it is never shared across rebuilds.
            PhotosService::class.java ->
                RetrofitPhotosApi(
                    retrofitClient.serviceFor(this) as PhotosService,
                    GsonSerializer(),
                    logger,
                )

            NotificationTokenService::class.java ->
                RetrofitNotificationTokenApi(
                    retrofitClient.serviceFor(this) as NotificationTokenService
                )

            FilesService::class.java ->
                RetrofitFilesApi(retrofitClient.serviceFor(this) as FilesService)
            ScenesService::class.java ->
                RetrofitScenesApi(retrofitClient.serviceFor(this) as ScenesService)
            SettingsService::class.java ->
                RetrofitSettingsApi(retrofitClient.serviceFor(this) as SettingsService)
            StoresService::class.java ->
                RetrofitStoresApi(retrofitClient.serviceFor(this) as StoresService)
            VisitsService::class.java ->
                RetrofitVisitsApi(retrofitClient.serviceFor(this) as VisitsService)
            TasksService::class.java ->
                RetrofitTasksApi(retrofitClient.serviceFor(this) as TasksService)
            RoutesService::class.java ->
                RetrofitRoutesApi(retrofitClient.serviceFor(this) as RoutesService)
            MetricPlanService::class.java ->
                RetrofitMetricPlanApi(retrofitClient.serviceFor(this) as MetricPlanService)
            SfaTasksService::class.java ->
                RetrofitSfaTasksApi(retrofitClient.serviceFor(this) as SfaTasksService)

            MatricesService::class.java ->
                RetrofitMatricesApi(retrofitClient.serviceFor(this) as MatricesService)
            MetricsService::class.java ->
                RetrofitMetricsApi(retrofitClient.serviceFor(this) as MetricsService)
            BrandBlockService::class.java ->
                RetrofitBrandBlockApi(retrofitClient.serviceFor(this) as BrandBlockService)
            PasswordRecoveryService::class.java ->
                RetrofitPasswordRecoveryApi(retrofitClient.serviceFor(this) as PasswordRecoveryService)

            else -> throw IllegalStateException("$this is not handled")
        }
    }

    override fun <T : BackendApi> apiFor(clazz: Class<T>): T {
        // The lookup uses the exact class as key. apiFor(AuthApi::class.java) succeeds only if
        // AuthApi was in apis, and asking for any other class throws IllegalArgumentException.
        val foundApi = map[clazz] ?: throw IllegalArgumentException("no $clazz in $this")

        // Checks the stored adapter against the requested type, so the unchecked cast below cannot
        // hand back a wrong type without this check failing first.
        if (!clazz.isInstance(foundApi))
            throw IllegalArgumentException("$foundApi is not $clazz")

        @Suppress("UNCHECKED_CAST")
        return foundApi as T
    }

    /**
     * The order is required: services are recreated first, then adapters are rebuilt to wrap them.
     * Objects returned by earlier apiFor calls are not updated and keep their old services,
     * because map is replaced rather than changed.
     */
    override fun recreateApis() {
        retrofitClient.recreateServices()
        createApis()
    }

    companion object {
        /**
         * Maps each public API interface to the Retrofit service that backs it. Adding an
         * interface here also needs a matching branch in createApiForService, and the interface
         * must be passed in apis to become reachable.
         */
        private val servicesMap = mapOf(
            AuthApi::class.java to AuthService::class.java,
            ServersApi::class.java to ServersService::class.java,
            FilesApi::class.java to FilesService::class.java,
            PhotosApi::class.java to PhotosService::class.java,
            ScenesApi::class.java to ScenesService::class.java,
            SettingsApi::class.java to SettingsService::class.java,
            StoresApi::class.java to StoresService::class.java,
            VisitsApi::class.java to VisitsService::class.java,
            TasksApi::class.java to TasksService::class.java,
            RoutesApi::class.java to RoutesService::class.java,
            MetricPlanApi::class.java to MetricPlanService::class.java,
            SfaTasksApi::class.java to SfaTasksService::class.java,
            MatricesApi::class.java to MatricesService::class.java,
            MetricsApi::class.java to MetricsService::class.java,
            BrandBlocksApi::class.java to BrandBlockService::class.java,
            PasswordRecoveryApi::class.java to PasswordRecoveryService::class.java,
            NotificationTokenApi::class.java to NotificationTokenService::class.java,
        )
    }
}
