/*
 * Dagger module that binds fourteen backend API interfaces, each taken from the injected
 * BackendApiProvider through apiFor. None of the methods is scoped, so every injection calls
 * apiFor again and receives whatever the provider holds at that moment, including APIs rebuilt by
 * recreateApis. An interface the provider was not built with throws IllegalArgumentException at
 * injection time, not at its first call. AuthApi, ServersApi and FilesApi have no binding here.
 */
package com.telranex.lib3.networking.retrofit.di.module

import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi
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
import dagger.Module
import dagger.Provides

/**
 * Hands out the APIs of the current portal, each from the portal's BackendApiProvider.
 */
@Module
class BackendApiModule {

    /**
     * Every MatricesApi injection asks the provider again, so nothing is cached here between
     * injections.
     */
    @Provides
    fun provideMatricesApi(provider: BackendApiProvider): MatricesApi = provider.apiFor(MatricesApi::class.java)

    @Provides
    fun provideMetricsApi(provider: BackendApiProvider): MetricsApi = provider.apiFor(MetricsApi::class.java)

    @Provides
    fun provideVisitsApi(provider: BackendApiProvider): VisitsApi = provider.apiFor(VisitsApi::class.java)

    @Provides
    fun providePhotosApi(provider: BackendApiProvider): PhotosApi = provider.apiFor(PhotosApi::class.java)

    @Provides
    fun provideStoresApi(provider: BackendApiProvider): StoresApi = provider.apiFor(StoresApi::class.java)

    @Provides
    fun provideSettingsApi(provider: BackendApiProvider): SettingsApi = provider.apiFor(SettingsApi::class.java)

    /**
     * Dagger binds by return type, so this provides ScenesApi, whatever the method's name.
     */
    @Provides
    fun provideSceneApi(provider: BackendApiProvider): ScenesApi = provider.apiFor(ScenesApi::class.java)

    /**
     * TasksApi carries the visit answer and close-task calls, so injecting it needs the provider
     * to have been built with TasksApi.
     */
    @Provides
    fun provideTasksApi(provider: BackendApiProvider): TasksApi = provider.apiFor(TasksApi::class.java)

    @Provides
    fun provideMetricPlanApi(provider: BackendApiProvider): MetricPlanApi = provider.apiFor(MetricPlanApi::class.java)

    @Provides
    fun provideSfaTasksApi(provider: BackendApiProvider): SfaTasksApi = provider.apiFor(SfaTasksApi::class.java)

    @Provides
    fun provideBrandBlocksApi(provider: BackendApiProvider): BrandBlocksApi = provider.apiFor(BrandBlocksApi::class.java)

    @Provides
    fun provideRoutesApi(provider: BackendApiProvider): RoutesApi = provider.apiFor(RoutesApi::class.java)

    @Provides
    fun provideNotificationTokenApi(provider: BackendApiProvider): NotificationTokenApi = provider.apiFor(NotificationTokenApi::class.java)

    /**
     * Any new BackendApi interface needs its own method like this one before it can be injected.
     */
    @Provides
    fun providePasswordRecoveryApi(provider: BackendApiProvider): PasswordRecoveryApi = provider.apiFor(PasswordRecoveryApi::class.java)
}
