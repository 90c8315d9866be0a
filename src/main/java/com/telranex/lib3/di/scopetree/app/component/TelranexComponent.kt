/*
 * Declares what the application graph offers its users: provision methods that return single
 * bindings, one members-injection method and a Builder. The Builder takes the Application and the
 * module instances that need constructor arguments before build is called. Portal graphs receive
 * this component through PortalComponent.Builder.telranexComponent and read application bindings
 * through its methods. Several bindings reach back into Telranex while they are provided: the
 * client, the internal client and the environment. So those methods give a usable result only once
 * the component is reachable through Telranex.
 */
package com.telranex.lib3.di.scopetree.app.component

import android.app.Application
import android.content.Context

import com.telranex.common.broadcaster.Broadcaster
import com.telranex.common.connectivity.manager.TelranexConnectivityManager
import com.telranex.common.documents.DocumentViewer
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.common.geo.Geolocator
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.support.ApiEndpointProvider
import com.telranex.common.networking.client.support.IdentityProvider
import com.telranex.common.screen.receiver.TelranexScreenReceiver
import com.telranex.common.serializer.Serializer
import com.telranex.common.storage.Storage
import com.telranex.common.wake.locker.TelranexWakeLocker
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.TelranexClientDefaultImpl
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexInternalClientDefaultImpl
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.dev.TelranexDev
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.common.hash.TelranexFileHashCalculator
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.di.domain.feature.module.FeaturesModule
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.di.domain.method.component.OpenMethodsComponent
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule
import com.telranex.lib3.di.domain.storage.module.StorageModule
import com.telranex.lib3.di.scopetree.app.module.TelranexModule
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.photo.PhotoAnalyzer
import com.telranex.lib3.domain.service.TelranexNotificationSource
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.TelranexOfflineDownloaderScheduler
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler
import com.telranex.lib3.domain.storage.CacheFileLoader
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.networking.retrofit.di.qualifier.StartEndpointQualifier
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase

/**
 * The application-wide graph, one per process, built by Telranex.initialize. The expose* methods
 * hand its bindings on to the portal graphs built on top of it.
 *
 * A plain interface: its implementation is the committed DaggerTelranexComponent, built from
 * [TelranexModule], [StorageModule], [CommonRestApiModule] and [FeaturesModule].
 */
internal interface TelranexComponent {

    fun exposeApplication(): Application
    /**
     * Unscoped in TelranexModule. Each call asks Telranex.getClient again instead of holding an
     * instance in the graph.
     */
    fun exposeClient(): TelranexClient
    /**
     * Resolved through Telranex.component().telranexInternalClientImpl(). Calling it before
     * Telranex holds this component cannot succeed.
     */
    fun exposeInternalClient(): TelranexInternalClient
    fun exposeSerializer(): Serializer
    fun exposeBroadcaster(): Broadcaster
    fun exposeExposedFileGenerator(): ExposedFileGenerator
    fun exposeSyncTimeManager(): DeferredJobDelayManager
    fun exposeMultiportalJobsCounter(): MultiportalJobsObserver
    fun exposeTelranexServiceScheduler(): TelranexServiceScheduler
    fun exposeTelranexOfflineDataDownloadScheduler(): TelranexOfflineDownloaderScheduler

    /**
     * The qualifier selects the start-endpoint identity. Portal graphs build their own unqualified
     * BackendApiProvider in ScopedBackendApiModule, so the two never collide.
     */
    @StartEndpointQualifier
    fun exposeStartEndpointIdentityProvider(): IdentityProvider

    @StartEndpointQualifier
    fun exposeStartEndpointBackendApiProvider(): BackendApiProvider
    fun exposeEventManager(): TelranexEventManager
    fun exposeConnectivityManager(): TelranexConnectivityManager
    fun exposeDocumentViewer(): DocumentViewer

    @StartEndpointQualifier
    fun exposeStartEndpointProvider(): ApiEndpointProvider
    fun exposeNotificationsSource(): TelranexNotificationSource
    fun exposeFileCacheManager(): RemoteFileCacheManager
    fun exposePersistedFileManager(): PersistedFileManager
    fun exposeFileHashCalculator(): TelranexFileHashCalculator
    fun exposeGeolocator(): Geolocator
    fun exposePhotoAnalyzer(): PhotoAnalyzer

    /**
     * The two loggers share one type and differ only by qualifier. Requesting TelranexLogger
     * without one gives the Logcat logger from TelranexModule.provideLogger.
     */
    @PrimaryLogger
    fun exposePrimaryLogger(): TelranexLogger

    @LogcatLoggerQualifier
    fun exposeLogcatLogger(): TelranexLogger
    fun exposeCarouselManager(): CarouselManager
    /**
     * Singleton in TelranexModule, so this and screenReceiver() return the same object within one
     * component.
     */
    fun exposeScreenReceiver(): TelranexScreenReceiver
    fun exposeWakeLocker(): TelranexWakeLocker
    fun exposeTelranexMessenger(): Messenger
    fun exposeGetPalomnaDownloadStateUseCase(): GetPalomnaDownloadStateUseCase

    fun dev(): TelranexDev
    fun telranexClientImpl(): TelranexClientDefaultImpl
    fun telranexInternalClientImpl(): TelranexInternalClientDefaultImpl
    /**
     * The Application itself, because TelranexModule.provideContext returns it.
     */
    fun appContext(): Context
    fun storage(): Storage
    /**
     * Comes from environment.features. The first call therefore also builds the lazy environment.
     */
    fun features(): TelranexFeatures
    fun environment(): TelranexEnvironment
    fun serviceManager(): DeferredJobServiceManager
    fun idGenerator(): TelranexIdGenerator
    fun cacheFileLoader(): CacheFileLoader
    fun credentialsManager(): CredentialsManager
    fun screenReceiver(): TelranexScreenReceiver
    /**
     * The unqualified logger, the same singleton that DeferredJobServiceManager receives.
     */
    fun telranexLogger(): TelranexLogger
    fun openMethodsComponent(): OpenMethodsComponent

    /**
     * Fills the injected members of an instance created outside the graph. It does not build a new
     * client.
     */
    fun inject(telranexClientDefaultImpl: TelranexClientDefaultImpl)

    /**
     * TelranexModule needs the Application and the features at construction, so it must be
     * supplied here before build.
     */
    interface Builder {
        fun application(application: Application): Builder
        fun telranexModule(telranexModule: TelranexModule): Builder
        fun commonRestApiModule(commonRestApiModule: CommonRestApiModule): Builder
        fun build(): TelranexComponent
    }
}
