/*
 * Provides the application-wide objects, most of them singletons built from the Application
 * context and the shared event manager or storage. The module holds the Application and the
 * features passed in by the host. It builds the environment lazily, because the environment reads
 * other bindings back through Telranex.component(). A module cannot receive injected values
 * itself, so the environment has to fetch them from the finished graph. Several bindings have no
 * scope and return a new object, or a fresh lookup, on every request. Others delegate to
 * implementations with injectable constructors.
 */
package com.telranex.lib3.di.scopetree.app.module

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.telranex.common.broadcaster.Broadcaster
import com.telranex.common.connectivity.manager.TelranexConnectivityManager
import com.telranex.common.documents.DocumentViewer
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.common.geo.Geolocator
import com.telranex.common.geo.TelranexGeolocator
import com.telranex.common.logger.LogcatTelranexLogger
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.messenger.impl.AlertDialogMessenger
import com.telranex.common.messenger.impl.ResourcesContentSource
import com.telranex.common.notifications.TelranexNotificationMaker
import com.telranex.common.screen.receiver.TelranexScreenReceiver
import com.telranex.common.storage.Storage
import com.telranex.common.wake.locker.TelranexWakeLocker
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexOfflineRecognitionInfo
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.dev.TelranexDev
import com.telranex.lib3.api.dev.TelranexDevImpl
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.db.room.domain.deferred.observer.PersistedMultiportalJobsObserver
import com.telranex.lib3.domain.carousels.CarouselResourceProvider
import com.telranex.lib3.domain.carousels.DefaultCarouselManager
import com.telranex.lib3.domain.carousels.DefaultCarouselResourceProvider
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.credentials.persisted.DefaultCredentialsManager
import com.telranex.lib3.domain.deferred.timemanager.impl.DefaultJobDelayManager
import com.telranex.lib3.domain.environment.DefaultTelranexEnvironment
import com.telranex.lib3.domain.photo.OcvPhotoAnalyzer
import com.telranex.lib3.domain.photo.PhotoAnalyzer
import com.telranex.lib3.domain.service.DefaultTelranexNotificationSource
import com.telranex.lib3.domain.service.TelranexNotificationSource
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.TelranexOfflineDownloaderScheduler
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler
import com.telranex.lib3.domain.storage.CacheFileLoader
import com.telranex.lib3.domain.storage.DefaultCacheFileLoader
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.ui.toolkit.DefaultDocumentViewer

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application-wide bindings. The client, the internal client and the environment are the
 * ones Telranex hands out, so the graph and the host see the same objects.
 */
@Module
internal class TelranexModule(
    private val application: Application,
    private val features: TelranexFeatures,
) {

    /**
     * Built on first use, after Telranex.initialize has finished building the graph it reads from.
     */
    private val environment: TelranexEnvironment by lazy {
        // Reading the component here means the first request for the environment must come after
        // the graph is reachable through Telranex. If it comes during the build, the lookup runs
        // before the graph exists. Kotlin's default lazy runs this block once, even when several
        // threads ask at the same time.
        val component = Telranex.component()
        DefaultTelranexEnvironment(
            context = application,
            features = features,
            credentialsManager = component.credentialsManager(),
            storage = component.storage(),
            telranexEventManager = component.exposeEventManager(),
            offlineRecognitionInfo = TelranexOfflineRecognitionInfo(),
        )
    }

    @Provides
    @Singleton
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun provideResources(): Resources = application.resources

    /**
     * No scope: every request calls Telranex.getClient, so the graph always hands out the object
     * Telranex currently returns.
     */
    @Provides
    fun provideClient(): TelranexClient = Telranex.getClient()

    /**
     * Goes back into the component, so the result is the component's own
     * telranexInternalClientImpl binding rather than a second instance.
     */
    @Provides
    fun provideInternalClient(): TelranexInternalClient = Telranex.component().telranexInternalClientImpl()

    /**
     * Unscoped, but the lazy property makes every request return the one environment object.
     */
    @Provides
    fun provideEnvironment(): TelranexEnvironment = environment

    /**
     * Taken from the environment instead of the constructor's features field. The first request
     * for features therefore builds the environment.
     */
    @Provides
    fun provideFeatures(environment: TelranexEnvironment): TelranexFeatures = environment.features

    /**
     * The only unqualified logger binding, shared by everything that asks for TelranexLogger
     * without a qualifier.
     */
    @Provides
    @Singleton
    fun provideLogger(): TelranexLogger = LogcatTelranexLogger()

    @Provides
    @Singleton
    fun provideEventManager(): TelranexEventManager = TelranexEventManager()

    @Provides
    @Singleton
    fun provideBroadcaster(context: Context): Broadcaster = Broadcaster(context)

    @Provides
    @Singleton
    fun provideExposedFileGenerator(context: Context): ExposedFileGenerator = ExposedFileGenerator(context)

    @Provides
    @Singleton
    fun provideConnectivityManager(
        context: Context,
        eventManager: TelranexEventManager,
    ): TelranexConnectivityManager = TelranexConnectivityManager(context, eventManager)

    @Provides
    @Singleton
    fun provideGeolocator(context: Context, eventManager: TelranexEventManager): Geolocator =
        TelranexGeolocator(context, eventManager)

    /**
     * Depends on the environment, so creating the screen receiver triggers the lazy environment
     * build and its Telranex.component() call.
     */
    @Provides
    @Singleton
    fun provideScreenReceiver(environment: TelranexEnvironment): TelranexScreenReceiver =
        TelranexScreenReceiver(environment)

    @Provides
    @Singleton
    fun provideWakeLocker(context: Context): TelranexWakeLocker = TelranexWakeLocker(context)

    @Provides
    @Singleton
    fun provideTelranexIdGenerator(storage: Storage): TelranexIdGenerator = TelranexIdGenerator(storage)

    /**
     * No scope: each request builds a new AlertDialogMessenger from the given context.
     */
    @Provides
    fun provideTelranexMessenger(context: Context): Messenger =
        AlertDialogMessenger(context, ResourcesContentSource(context))

    @Provides
    @Singleton
    fun provideNotificationMaker(context: Context): TelranexNotificationMaker = TelranexNotificationMaker(context)

    /**
     * Interface bindings to implementations whose constructors are injected. Singleton keeps one
     * implementation object per component.
     */
    @Provides
    @Singleton
    fun provideNotificationSource(impl: DefaultTelranexNotificationSource): TelranexNotificationSource = impl

    @Provides
    @Singleton
    fun provideCredentialsManager(impl: DefaultCredentialsManager): CredentialsManager = impl

    @Provides
    @Singleton
    fun provideCacheFileLoader(impl: DefaultCacheFileLoader): CacheFileLoader = impl

    /**
     * Unscoped bindings: whether a new viewer, analyzer or carousel object is made per request
     * depends on the implementation class.
     */
    @Provides
    fun provideDocumentViewer(impl: DefaultDocumentViewer): DocumentViewer = impl

    @Provides
    fun providePhotoAnalyzer(impl: OcvPhotoAnalyzer): PhotoAnalyzer = impl

    @Provides
    fun provideCarouselResourceProvider(impl: DefaultCarouselResourceProvider): CarouselResourceProvider = impl

    @Provides
    fun provideCarouselManager(impl: DefaultCarouselManager): CarouselManager = impl

    @Provides
    @Singleton
    fun provideDev(impl: TelranexDevImpl): TelranexDev = impl

    @Provides
    @Singleton
    fun provideSyncTimeManager(): DeferredJobDelayManager = DefaultJobDelayManager()

    /**
     * Built on the shared Storage, the same one the id generator uses.
     */
    @Provides
    @Singleton
    fun provideMultiportalCounter(storage: Storage): MultiportalJobsObserver =
        PersistedMultiportalJobsObserver(storage)

    /**
     * Also needs the environment, so the first request for the scheduler reads from the component
     * through the lazy block.
     */
    @Provides
    @Singleton
    fun provideDeferredJobServiceScheduler(
        context: Context,
        environment: TelranexEnvironment,
    ): TelranexServiceScheduler = DefaultTelranexServiceScheduler(context, environment)

    @Provides
    @Singleton
    fun provideOfflineDataDownloadScheduler(context: Context): TelranexOfflineDownloaderScheduler =
        DefaultOfflineDownloaderScheduler(context)

    /**
     * Built from the singletons above. The observer, scheduler, credentials and logger it receives
     * are the same instances other consumers get.
     */
    @Provides
    @Singleton
    fun provideServiceManager(
        context: Context,
        multiportalJobsObserver: MultiportalJobsObserver,
        serviceScheduler: TelranexServiceScheduler,
        credentialsManager: CredentialsManager,
        logger: TelranexLogger,
    ): DeferredJobServiceManager = DeferredJobServiceManager(
        context,
        multiportalJobsObserver,
        serviceScheduler,
        credentialsManager,
        logger,
    )
}
