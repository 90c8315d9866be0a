/*
 * Builds and holds the object graph behind TelranexComponent and hands out the objects it makes.
 * The Builder collects the application, TelranexModule and CommonRestApiModule. The constructor
 * stores the modules that later methods call directly, then runs initialize once, which assigns
 * every Provider field in dependency order. After that, each accessor does one of three things:
 * reads a cached Provider, calls a module method directly, or builds a fresh object from private
 * helper methods. OpenMethodsComponentImpl is a child graph made on each request; it reuses the
 * outer cached providers to assemble the get-servers and init methods.
 */
package com.telranex.lib3.di.scopetree.app.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.telranex.common.broadcaster.Broadcaster;
import com.telranex.common.connectivity.manager.TelranexConnectivityManager;
import com.telranex.common.documents.DocumentViewer;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.fileprovider.ExposedFileGenerator;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.networking.client.support.ApiEndpointProvider;
import com.telranex.common.networking.client.support.IdentityProvider;
import com.telranex.common.notifications.TelranexNotificationMaker;
import com.telranex.common.screen.receiver.TelranexScreenReceiver;
import com.telranex.common.serializer.Serializer;
import com.telranex.common.storage.Storage;
import com.telranex.common.wake.locker.TelranexWakeLocker;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexClientDefaultImpl;
import com.telranex.lib3.api.client.TelranexClientDefaultImpl_Factory;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.TelranexInternalClientDefaultImpl;
import com.telranex.lib3.api.client.TelranexInternalClientDefaultImpl_Factory;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.client.method.domain.getservers.TelranexMethodGetServers;
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.api.dev.TelranexDevImpl;
import com.telranex.lib3.api.dev.TelranexDevImpl_Factory;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.api.method.getservers.impl.MethodGetServersImpl;
import com.telranex.lib3.api.method.init.impl.MethodInitImpl;
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager;
import com.telranex.lib3.common.files.common.format.PersistedFileFormatter;
import com.telranex.lib3.common.files.common.hash.TelranexFileHashCalculator;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.common.messenger.Messenger;
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver;
import com.telranex.lib3.di.domain.feature.module.FeaturesModule;
import com.telranex.lib3.di.domain.feature.module.FeaturesModule_CompositeLoggerFactory;
import com.telranex.lib3.di.domain.feature.module.FeaturesModule_LogcatLoggerFactory;
import com.telranex.lib3.di.domain.method.component.OpenMethodsComponent;
import com.telranex.lib3.di.domain.method.module.OpenMethodsModule;
import com.telranex.lib3.di.domain.method.module.OpenMethodsModule_GetServersFactory;
import com.telranex.lib3.di.domain.method.module.OpenMethodsModule_InitFactory;
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule;
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule_ProvideStartEndpointApiProviderFactory;
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule_ProvideStartEndpointIdentityProviderFactory;
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule_ProvideStartEndpointProviderFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideCacheManagerFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideCacheRootPathFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideFileHashCalculatorFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideFileManagerFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideFilesRootPathFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvidePersistedFileFormatterFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideSerializerFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideSharedPreferencesFactory;
import com.telranex.lib3.di.domain.storage.module.StorageModule_ProvideStorageFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideTelranexIdGeneratorFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideTelranexMessengerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideBroadcasterFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideCacheFileLoaderFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideCarouselManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideCarouselResourceProviderFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideClientFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideConnectivityManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideContextFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideCredentialsManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideDeferredJobServiceSchedulerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideDevFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideDocumentViewerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideEnvironmentFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideEventManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideExposedFileGeneratorFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideFeaturesFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideGeolocatorFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideInternalClientFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideLoggerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideMultiportalCounterFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideNotificationMakerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideNotificationSourceFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideOfflineDataDownloadSchedulerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvidePhotoAnalyzerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideResourcesFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideScreenReceiverFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideServiceManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideSyncTimeManagerFactory;
import com.telranex.lib3.di.scopetree.app.module.TelranexModule_ProvideWakeLockerFactory;
import com.telranex.lib3.domain.carousels.CarouselResourceProvider;
import com.telranex.lib3.domain.carousels.DefaultCarouselManager;
import com.telranex.lib3.domain.carousels.DefaultCarouselResourceProvider;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.credentials.persisted.DefaultCredentialsManager;
import com.telranex.lib3.domain.credentials.persisted.DefaultCredentialsManager_Factory;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.domain.networking.route.StartEndpointProvider;
import com.telranex.lib3.domain.networking.route.StartEndpointProvider_Factory;
import com.telranex.lib3.domain.photo.OcvPhotoAnalyzer;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.domain.service.TelranexNotificationSource;
import com.telranex.lib3.domain.service.DefaultTelranexNotificationSource;
import com.telranex.lib3.domain.service.DefaultTelranexNotificationSource_Factory;
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.TelranexOfflineDownloaderScheduler;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler;
import com.telranex.lib3.domain.storage.CacheFileLoader;
import com.telranex.lib3.domain.storage.DefaultCacheFileLoader;
import com.telranex.lib3.domain.storage.DefaultCacheFileLoader_Factory;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.toolkit.DefaultDocumentViewer;
import com.telranex.lib3.usecase.auth.AuthWithServerUseCase;
import com.telranex.lib3.usecase.auth.DownloadServersUseCase;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase_Factory;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph behind TelranexComponent. Entries wrapped in DoubleCheck.provider are created on the
 * first get() and that same instance is returned on every later get(), from any thread. Entries
 * built inside a method body, or through an unwrapped factory, are created again on each call.
 */
public final class DaggerTelranexComponent implements TelranexComponent {
    private Provider<TelranexClientDefaultImpl> telranexClientDefaultImplProvider;

    /**
     * Cached, and built from the event manager and the exposed-file generator. Its first get()
     * also creates those two shared instances if nothing has requested them yet.
     */
    private Provider<TelranexInternalClientDefaultImpl> telranexInternalClientDefaultImplProvider;

    private Provider<TelranexOfflineDownloaderScheduler> provideOfflineDataDownloadSchedulerProvider;

    private Provider<TelranexScreenReceiver> provideScreenReceiverProvider;

    /**
     * Cached. The same instance backs exposeTelranexServiceScheduler() and is also passed into the
     * service manager's factory, so both see one scheduler.
     */
    private Provider<TelranexServiceScheduler> provideDeferredJobServiceSchedulerProvider;

    private Provider<TelranexWakeLocker> provideWakeLockerProvider;

    private Provider<CacheFileLoader> provideCacheFileLoaderProvider;

    /**
     * Cached wrapper around the uncached defaultCredentialsManagerProvider. One CredentialsManager
     * is therefore shared by credentialsManager(), the cache manager, the service manager and the
     * open-methods use cases.
     */
    private Provider<CredentialsManager> provideCredentialsManagerProvider;

    private Provider<DeferredJobServiceManager>
            provideServiceManagerProvider;

    private Provider<IdentityProvider>
            provideStartEndpointIdentityProvider;

    private Provider<ApiEndpointProvider>
            provideStartEndpointProvider;

    /**
     * Cached, and built from the identity provider, the start-endpoint provider and the
     * environment. One instance is shared by exposeStartEndpointBackendApiProvider(),
     * TelranexDevImpl and every DownloadServersUseCase.
     */
    private Provider<BackendApiProvider>
            provideStartEndpointApiProvider;

    private Provider<DeferredJobDelayManager> provideSyncTimeManagerProvider;

    private Provider<DefaultTelranexNotificationSource>
            defaultTelranexNotificationSourceProvider;

    private Provider<TelranexDevImpl> telranexDevImplProvider;

    /**
     * Not cached, so each get() would build a new DefaultCredentialsManager. Its only reader is
     * provideCredentialsManagerProvider, which keeps the first result, so in practice one is
     * built.
     */
    private Provider<DefaultCredentialsManager>
            defaultCredentialsManagerProvider;

    private Provider<TelranexConnectivityManager>
            provideConnectivityManagerProvider;

    /**
     * Cached application context. Most Android-facing providers take this provider, so initialize
     * assigns it right after the serializer and before any of them.
     */
    private Provider<Context> provideContextProvider;

    private Provider<String> provideCacheRootPathProvider;

    private Provider<String> provideFilesRootPathProvider;

    private Provider<PersistedFileFormatter>
            providePersistedFileFormatterProvider;

    /**
     * Not cached. Each get() builds a new use case, which receives a fresh
     * GetPalomnaDownloadStateUseCase from getPalomnaDownloadStateUseCaseProvider.
     */
    private Provider<UpdatePalomnaDownloadStateUseCase>
            updatePalomnaDownloadStateUseCaseProvider;

    private Provider<RemoteFileCacheManager> provideCacheManagerProvider;

    /**
     * Not cached. It is reached only through provideCacheFileLoaderProvider, which holds on to the
     * first loader it gets.
     */
    private Provider<DefaultCacheFileLoader>
            defaultCacheFileLoaderProvider;

    private Provider<TelranexEventManager> provideEventManagerProvider;

    private Provider<Broadcaster> provideBroadcasterProvider;

    /**
     * Not cached, so every get() returns a new instance. exposeGetPalomnaDownloadStateUseCase()
     * does not read this field; it constructs its own use case instead.
     */
    private Provider<GetPalomnaDownloadStateUseCase>
            getPalomnaDownloadStateUseCaseProvider;

    private Provider<Geolocator> provideGeolocatorProvider;

    private Provider<TelranexIdGenerator> provideTelranexIdGeneratorProvider;

    /**
     * Logger supplied by TelranexModule, used by telranexLogger() and the service manager. It is a
     * different provider from logcatLoggerProvider, and neither of them is the composite returned
     * by exposePrimaryLogger().
     */
    private Provider<TelranexLogger> provideLoggerProvider;

    private Provider<MultiportalJobsObserver>
            provideMultiportalCounterProvider;

    private Provider<TelranexNotificationMaker>
            provideNotificationMakerProvider;

    private Provider<TelranexNotificationSource>
            provideNotificationSourceProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<Serializer> provideSerializerProvider;

    private Provider<Storage> provideStorageProvider;

    /**
     * Not cached. Its only reader is the cached provideStartEndpointProvider, so one
     * StartEndpointProvider is built and then reused.
     */
    private Provider<StartEndpointProvider> startEndpointProvider;

    private Provider<TelranexLogger> logcatLoggerProvider;

    private Provider<ExposedFileGenerator>
            provideExposedFileGeneratorProvider;

    private Provider<TelranexFileHashCalculator>
            provideFileHashCalculatorProvider;

    private Provider<PersistedFileManager>
            provideFileManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TelranexDev> provideDevProvider;

    /**
     * Not cached, and read only by the factories set up in initialize. The public methods call
     * TelranexModule_ProvideEnvironmentFactory.provideEnvironment on the module instead, so
     * whether every consumer sees one environment object is up to the module.
     */
    private Provider<TelranexEnvironment> provideEnvironmentProvider;

    /**
     * The three final fields serve methods that call module methods directly after construction.
     * StorageModule and CommonRestApiModule are not kept, because only the factories created in
     * initialize use them.
     */
    private final FeaturesModule featuresModule;

    private final Application application;

    private final TelranexModule telranexModule;

    /**
     * Only reachable through Builder.build(). Because initialize runs inside the constructor,
     * every Provider field is already non-null when any accessor can first be called.
     */
    private DaggerTelranexComponent(TelranexModule telranexModuleParam,
            StorageModule storageModuleParam, CommonRestApiModule commonRestApiModuleParam,
            FeaturesModule featuresModuleParam, Application applicationParam) {
        this.application = applicationParam;
        this.telranexModule = telranexModuleParam;
        this.featuresModule = featuresModuleParam;
        // The fields above are assigned first, although initialize itself reads only its
        // parameters, not those fields.
        initialize(telranexModuleParam, storageModuleParam, commonRestApiModuleParam,
                featuresModuleParam, applicationParam);
    }

    /**
     * Callers must set application, telranexModule and commonRestApiModule on the returned builder
     * before calling build(), or build() throws.
     */
    public static TelranexComponent.Builder builder() {
        return new DaggerTelranexComponent.Builder();
    }

    /**
     * Builds a new viewer on each call from three cached instances: context, cache manager and
     * exposed-file generator. exposeDocumentViewer then passes it to the module, which decides
     * what is returned.
     */
    private DefaultDocumentViewer getDefaultDocumentViewer() {
        return new DefaultDocumentViewer(this.provideContextProvider.get(),
                this.provideCacheManagerProvider.get(),
                this.provideExposedFileGeneratorProvider.get());
    }

    /**
     * A new analyzer on every call, and each one gets its own new VisitGeolocationValidator.
     */
    private OcvPhotoAnalyzer getOcvPhotoAnalyzer() {
        return new OcvPhotoAnalyzer(this.provideContextProvider.get(),
                getVisitGeolocationValidator());
    }

    private VisitGeolocationValidator getVisitGeolocationValidator() {
        // The environment is requested from the module when this method runs, not taken from a
        // cached provider field.
        return new VisitGeolocationValidator(TelranexModule_ProvideEnvironmentFactory
                .provideEnvironment(this.telranexModule));
    }

    /**
     * A new manager is built on every call. The first call also creates the cached TelranexDev, which
     * in turn creates the start-endpoint API provider and its identity and endpoint providers.
     */
    private DefaultCarouselManager getDefaultCarouselManager() {
        return new DefaultCarouselManager(getCarouselResourceProvider(),
                TelranexModule_ProvideEnvironmentFactory.provideEnvironment(this.telranexModule),
                this.provideDevProvider.get());
    }

    private CarouselResourceProvider getCarouselResourceProvider() {
        // The module receives the freshly built default provider and returns the
        // CarouselResourceProvider that the carousel manager actually gets.
        return TelranexModule_ProvideCarouselResourceProviderFactory
                .provideCarouselResourceProvider(this.telranexModule,
                        getDefaultCarouselResourceProvider());
    }

    private DefaultCarouselResourceProvider getDefaultCarouselResourceProvider() {
        // New on each call; only the context it wraps is shared.
        return new DefaultCarouselResourceProvider(this.provideContextProvider.get());
    }

    /**
     * Assigns every Provider field exactly once. Each create(...) call receives the current value
     * of the fields passed to it, so a field must be assigned before any factory that takes it;
     * moving a line above its inputs would give that factory a null provider. For example, storage
     * needs shared preferences and the serializer, and shared preferences need the context, so the
     * order is serializer, then context, then preferences, then storage. Only factory wrappers are
     * made here; DoubleCheck defers building each provided object until its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TelranexModule telranexModuleParam, final StorageModule storageModuleParam, final CommonRestApiModule commonRestApiModuleParam, final FeaturesModule featuresModuleParam, final Application applicationParam) {
        // First in line because it has no provider inputs, yet storage and the credentials factory
        // both take it.
        this.provideSerializerProvider = DoubleCheck.provider(StorageModule_ProvideSerializerFactory.create(storageModuleParam));
        this.provideContextProvider = DoubleCheck.provider(TelranexModule_ProvideContextFactory.create(telranexModuleParam));
        this.provideBroadcasterProvider = DoubleCheck.provider(TelranexModule_ProvideBroadcasterFactory.create(telranexModuleParam, provideContextProvider));
        this.provideExposedFileGeneratorProvider = DoubleCheck.provider(TelranexModule_ProvideExposedFileGeneratorFactory.create(telranexModuleParam, provideContextProvider));
        this.provideSyncTimeManagerProvider = DoubleCheck.provider(TelranexModule_ProvideSyncTimeManagerFactory.create(telranexModuleParam));
        // Shared preferences are derived from the cached context and then combined with the
        // serializer into Storage.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferencesFactory.create(storageModuleParam, provideContextProvider));
        // Storage feeds many later providers: the multiportal counter, the start endpoint, both
        // download-state use cases, credentials, dev and the id generator. It must therefore
        // precede all of them.
        this.provideStorageProvider = DoubleCheck.provider(StorageModule_ProvideStorageFactory.create(storageModuleParam, provideSharedPreferencesProvider, provideSerializerProvider));
        // The service manager's factory later receives this same cached counter instance.
        this.provideMultiportalCounterProvider = DoubleCheck.provider(TelranexModule_ProvideMultiportalCounterFactory.create(telranexModuleParam, provideStorageProvider));
        // Assigned before the first factory that takes it (the job scheduler) and left unwrapped,
        // so each get() asks the module again.
        this.provideEnvironmentProvider = TelranexModule_ProvideEnvironmentFactory.create(telranexModuleParam);
        this.provideDeferredJobServiceSchedulerProvider = DoubleCheck.provider(TelranexModule_ProvideDeferredJobServiceSchedulerFactory.create(telranexModuleParam, provideContextProvider, provideEnvironmentProvider));
        this.provideOfflineDataDownloadSchedulerProvider = DoubleCheck.provider(TelranexModule_ProvideOfflineDataDownloadSchedulerFactory.create(telranexModuleParam, provideContextProvider));
        // Start of the start-endpoint chain: identity provider, then resources, then the raw
        // endpoint, then its cached adapter, and finally the API provider that needs both identity
        // and endpoint.
        this.provideStartEndpointIdentityProvider = DoubleCheck.provider(CommonRestApiModule_ProvideStartEndpointIdentityProviderFactory.create(commonRestApiModuleParam, provideEnvironmentProvider));
        this.provideResourcesProvider = DoubleCheck.provider(TelranexModule_ProvideResourcesFactory.create(telranexModuleParam));
        // The raw StartEndpointProvider factory is uncached. The next line puts the module's
        // cached adapter around it.
        this.startEndpointProvider = StartEndpointProvider_Factory.create(provideResourcesProvider, provideStorageProvider);
        this.provideStartEndpointProvider = DoubleCheck.provider(CommonRestApiModule_ProvideStartEndpointProviderFactory.create(commonRestApiModuleParam, startEndpointProvider));
        this.provideStartEndpointApiProvider = DoubleCheck.provider(CommonRestApiModule_ProvideStartEndpointApiProviderFactory.create(commonRestApiModuleParam, provideStartEndpointIdentityProvider, provideStartEndpointProvider, provideEnvironmentProvider));
        // The event manager has to exist before the connectivity manager, geolocator,
        // download-state use cases and internal client, because all of them take it.
        this.provideEventManagerProvider = DoubleCheck.provider(TelranexModule_ProvideEventManagerFactory.create(telranexModuleParam));
        this.provideConnectivityManagerProvider = DoubleCheck.provider(TelranexModule_ProvideConnectivityManagerFactory.create(telranexModuleParam, provideContextProvider, provideEventManagerProvider));
        // Both root paths are cached strings taken from the context. The formatter needs both, and
        // the cache manager and file manager both take the formatter.
        this.provideCacheRootPathProvider = DoubleCheck.provider(StorageModule_ProvideCacheRootPathFactory.create(storageModuleParam, provideContextProvider));
        this.provideFilesRootPathProvider = DoubleCheck.provider(StorageModule_ProvideFilesRootPathFactory.create(storageModuleParam, provideContextProvider));
        this.providePersistedFileFormatterProvider = DoubleCheck.provider(StorageModule_ProvidePersistedFileFormatterFactory.create(storageModuleParam, provideCacheRootPathProvider, provideFilesRootPathProvider));
        // A chain of uncached factories: Get feeds Update, and Update feeds
        // DefaultCredentialsManager. The first credentialsManager() call builds one of each; later
        // calls return the cached manager without rebuilding any of them.
        this.getPalomnaDownloadStateUseCaseProvider = GetPalomnaDownloadStateUseCase_Factory.create(provideStorageProvider);
        this.updatePalomnaDownloadStateUseCaseProvider = UpdatePalomnaDownloadStateUseCase_Factory.create(provideStorageProvider, provideEventManagerProvider, getPalomnaDownloadStateUseCaseProvider);
        this.defaultCredentialsManagerProvider = DefaultCredentialsManager_Factory.create(provideStorageProvider, provideSerializerProvider, updatePalomnaDownloadStateUseCaseProvider);
        this.provideCredentialsManagerProvider = DoubleCheck.provider(TelranexModule_ProvideCredentialsManagerFactory.create(telranexModuleParam, defaultCredentialsManagerProvider));
        // The cache manager takes the credentials manager, so the credentials chain has to be
        // wired before this line.
        this.provideCacheManagerProvider = DoubleCheck.provider(StorageModule_ProvideCacheManagerFactory.create(storageModuleParam, provideCacheRootPathProvider, providePersistedFileFormatterProvider, provideCredentialsManagerProvider));
        // Notification maker first, then the default source that uses it, then the module's
        // provider on top of that; every layer is cached.
        this.provideNotificationMakerProvider = DoubleCheck.provider(TelranexModule_ProvideNotificationMakerFactory.create(telranexModuleParam, provideContextProvider));
        this.defaultTelranexNotificationSourceProvider = DoubleCheck.provider(DefaultTelranexNotificationSource_Factory.create(provideNotificationMakerProvider, provideContextProvider));
        this.provideNotificationSourceProvider = DoubleCheck.provider(TelranexModule_ProvideNotificationSourceFactory.create(telranexModuleParam, defaultTelranexNotificationSourceProvider));
        this.provideFileManagerProvider = DoubleCheck.provider(StorageModule_ProvideFileManagerFactory.create(storageModuleParam, provideFilesRootPathProvider, providePersistedFileFormatterProvider, provideContextProvider));
        this.provideFileHashCalculatorProvider = DoubleCheck.provider(StorageModule_ProvideFileHashCalculatorFactory.create(storageModuleParam));
        this.provideGeolocatorProvider = DoubleCheck.provider(TelranexModule_ProvideGeolocatorFactory.create(telranexModuleParam, provideContextProvider, provideEventManagerProvider));
        // This is the only cached provider built from FeaturesModule. exposePrimaryLogger reads it
        // and combines it into a composite on every call.
        this.logcatLoggerProvider = DoubleCheck.provider(FeaturesModule_LogcatLoggerFactory.create(featuresModuleParam));
        // Needs storage, resources and the start-endpoint API provider. dev() and
        // getDefaultCarouselManager share the single instance made through provideDevProvider.
        this.telranexDevImplProvider = DoubleCheck.provider(TelranexDevImpl_Factory.create(provideStorageProvider, provideResourcesProvider, provideStartEndpointApiProvider));
        this.provideDevProvider = DoubleCheck.provider(TelranexModule_ProvideDevFactory.create(telranexModuleParam, telranexDevImplProvider));
        this.provideScreenReceiverProvider = DoubleCheck.provider(TelranexModule_ProvideScreenReceiverFactory.create(telranexModuleParam, provideEnvironmentProvider));
        this.provideWakeLockerProvider = DoubleCheck.provider(TelranexModule_ProvideWakeLockerFactory.create(telranexModuleParam, provideContextProvider));
        // This factory takes no dependencies. The instance is created once, on the first
        // telranexClientImpl() call.
        this.telranexClientDefaultImplProvider = DoubleCheck.provider(TelranexClientDefaultImpl_Factory.create());
        this.telranexInternalClientDefaultImplProvider = DoubleCheck.provider(TelranexInternalClientDefaultImpl_Factory.create(provideEventManagerProvider, provideExposedFileGeneratorProvider));
        // The TelranexModule logger must be set before the service manager, whose factory takes it
        // together with the context, counter, scheduler and credentials manager.
        this.provideLoggerProvider = DoubleCheck.provider(TelranexModule_ProvideLoggerFactory.create(telranexModuleParam));
        this.provideServiceManagerProvider = DoubleCheck.provider(TelranexModule_ProvideServiceManagerFactory.create(telranexModuleParam, provideContextProvider, provideMultiportalCounterProvider, provideDeferredJobServiceSchedulerProvider, provideCredentialsManagerProvider, provideLoggerProvider));
        this.provideTelranexIdGeneratorProvider = DoubleCheck.provider(TelranexModule_ProvideTelranexIdGeneratorFactory.create(telranexModuleParam, provideStorageProvider));
        // This default loader is uncached; the module's cached provider on the next line wraps it.
        this.defaultCacheFileLoaderProvider = DefaultCacheFileLoader_Factory.create(provideCacheManagerProvider);
        this.provideCacheFileLoaderProvider = DoubleCheck.provider(TelranexModule_ProvideCacheFileLoaderFactory.create(telranexModuleParam, defaultCacheFileLoaderProvider));
    }

    @Override
    public Application exposeApplication() {
        // Returns the instance passed to Builder.application, held in a plain field rather than a
        // provider.
        return application;
    }

    @Override
    public TelranexClient exposeClient() {
        // Goes to the module directly on each call and does not use
        // telranexClientDefaultImplProvider. Whether both paths return the same object is decided by
        // the module.
        return TelranexModule_ProvideClientFactory.provideClient(telranexModule);
    }

    @Override
    public TelranexInternalClient exposeInternalClient() {
        // Same arrangement as exposeClient: the module is asked directly, not
        // telranexInternalClientDefaultImplProvider.
        return TelranexModule_ProvideInternalClientFactory.provideInternalClient(telranexModule);
    }

    @Override
    public Serializer exposeSerializer() {
        return provideSerializerProvider.get();
    }

    @Override
    public Broadcaster exposeBroadcaster() {
        return provideBroadcasterProvider.get();
    }

    @Override
    public ExposedFileGenerator exposeExposedFileGenerator() {
        return provideExposedFileGeneratorProvider.get();
    }

    @Override
    public DeferredJobDelayManager exposeSyncTimeManager() {
        return provideSyncTimeManagerProvider.get();
    }

    @Override
    public MultiportalJobsObserver exposeMultiportalJobsCounter() {
        return provideMultiportalCounterProvider.get();
    }

    @Override
    public TelranexServiceScheduler exposeTelranexServiceScheduler() {
        return provideDeferredJobServiceSchedulerProvider.get();
    }

    @Override
    public TelranexOfflineDownloaderScheduler exposeTelranexOfflineDataDownloadScheduler() {
        return provideOfflineDataDownloadSchedulerProvider.get();
    }

    @Override
    public IdentityProvider exposeStartEndpointIdentityProvider() {
        return provideStartEndpointIdentityProvider.get();
    }

    @Override
    public BackendApiProvider exposeStartEndpointBackendApiProvider() {
        // The first call here pulls in the whole start-endpoint chain, including resources and
        // storage.
        return provideStartEndpointApiProvider.get();
    }

    @Override
    public TelranexEventManager exposeEventManager() {
        return provideEventManagerProvider.get();
    }

    @Override
    public TelranexConnectivityManager exposeConnectivityManager() {
        return provideConnectivityManagerProvider.get();
    }

    @Override
    public DocumentViewer exposeDocumentViewer() {
        // A new DefaultDocumentViewer is built on every call before the module sees it, even if
        // the module returns something else.
        return TelranexModule_ProvideDocumentViewerFactory
                .provideDocumentViewer(this.telranexModule, getDefaultDocumentViewer());
    }

    @Override
    public ApiEndpointProvider exposeStartEndpointProvider() {
        return provideStartEndpointProvider.get();
    }

    @Override
    public TelranexNotificationSource exposeNotificationsSource() {
        return provideNotificationSourceProvider.get();
    }

    @Override
    public RemoteFileCacheManager exposeFileCacheManager() {
        // The first call also builds the credentials chain and both the cache root path and the
        // formatter, because the cache manager depends on them.
        return provideCacheManagerProvider.get();
    }

    @Override
    public PersistedFileManager exposePersistedFileManager() {
        return provideFileManagerProvider.get();
    }

    @Override
    public TelranexFileHashCalculator exposeFileHashCalculator() {
        return provideFileHashCalculatorProvider.get();
    }

    @Override
    public Geolocator exposeGeolocator() {
        return provideGeolocatorProvider.get();
    }

    @Override
    public PhotoAnalyzer exposePhotoAnalyzer() {
        // Same pattern as the document viewer: a fresh OcvPhotoAnalyzer, with its own validator,
        // is built on every call and handed to the module.
        return TelranexModule_ProvidePhotoAnalyzerFactory
                .providePhotoAnalyzer(this.telranexModule, getOcvPhotoAnalyzer());
    }

    @Override
    public TelranexLogger exposePrimaryLogger() {
        // The composite is requested from FeaturesModule on every call rather than cached here.
        // Its inputs are the environment the module returns at that moment and the single cached
        // logcat logger. The init path of the open-methods component also calls this.
        return FeaturesModule_CompositeLoggerFactory.compositeLogger(this.featuresModule, TelranexModule_ProvideEnvironmentFactory.provideEnvironment(this.telranexModule), logcatLoggerProvider.get());
    }

    @Override
    public TelranexLogger exposeLogcatLogger() {
        return logcatLoggerProvider.get();
    }

    @Override
    public CarouselManager exposeCarouselManager() {
        // For example, two calls build two DefaultCarouselManager and two
        // DefaultCarouselResourceProvider instances, yet both managers hold the same TelranexDev.
        return TelranexModule_ProvideCarouselManagerFactory
                .provideCarouselManager(this.telranexModule, getDefaultCarouselManager());
    }

    @Override
    public TelranexScreenReceiver exposeScreenReceiver() {
        // Returns the same cached instance as screenReceiver().
        return provideScreenReceiverProvider.get();
    }

    @Override
    public TelranexWakeLocker exposeWakeLocker() {
        return provideWakeLockerProvider.get();
    }

    @Override
    public Messenger exposeTelranexMessenger() {
        // Not cached here. The module is asked on every call, given the cached context.
        return TelranexModule_ProvideTelranexMessengerFactory.provideTelranexMessenger(this.telranexModule, provideContextProvider.get());
    }

    @Override
    public GetPalomnaDownloadStateUseCase exposeGetPalomnaDownloadStateUseCase() {
        // Constructed directly with the cached storage, bypassing
        // getPalomnaDownloadStateUseCaseProvider, so each call yields a new use case.
        return new GetPalomnaDownloadStateUseCase(this.provideStorageProvider.get());
    }

    @Override
    public TelranexDev dev() {
        // Cached. The first call creates TelranexDevImpl and, through it, the start-endpoint API
        // provider together with its storage and resources inputs.
        return provideDevProvider.get();
    }

    @Override
    public TelranexClientDefaultImpl telranexClientImpl() {
        return telranexClientDefaultImplProvider.get();
    }

    @Override
    public TelranexInternalClientDefaultImpl telranexInternalClientImpl() {
        // Cached; later calls return the instance made on the first call.
        return telranexInternalClientDefaultImplProvider.get();
    }

    @Override
    public Context appContext() {
        return provideContextProvider.get();
    }

    @Override
    public Storage storage() {
        return provideStorageProvider.get();
    }

    @Override
    public TelranexFeatures features() {
        // Both the features object and the environment it is built from are requested from the
        // module on each call.
        return TelranexModule_ProvideFeaturesFactory.provideFeatures(this.telranexModule, TelranexModule_ProvideEnvironmentFactory.provideEnvironment(this.telranexModule));
    }

    @Override
    public TelranexEnvironment environment() {
        // Does not go through provideEnvironmentProvider either, so every call reaches the module.
        return TelranexModule_ProvideEnvironmentFactory.provideEnvironment(this.telranexModule);
    }

    @Override
    public DeferredJobServiceManager serviceManager() {
        // The first call builds the counter, scheduler, credentials and module-logger instances it
        // depends on, unless they already exist.
        return provideServiceManagerProvider.get();
    }

    @Override
    public TelranexIdGenerator idGenerator() {
        return provideTelranexIdGeneratorProvider.get();
    }

    @Override
    public CacheFileLoader cacheFileLoader() {
        // Cached. The first get() also creates the cache manager, which in turn needs the
        // credentials manager.
        return provideCacheFileLoaderProvider.get();
    }

    @Override
    public CredentialsManager credentialsManager() {
        return provideCredentialsManagerProvider.get();
    }

    @Override
    public TelranexScreenReceiver screenReceiver() {
        return provideScreenReceiverProvider.get();
    }

    @Override
    public TelranexLogger telranexLogger() {
        // TelranexModule's logger, separate from the objects returned by exposeLogcatLogger and
        // exposePrimaryLogger.
        return provideLoggerProvider.get();
    }

    @Override
    public OpenMethodsComponent openMethodsComponent() {
        // A new child graph on every call, each with its own OpenMethodsModule. The cached outer
        // objects are still shared among all such children.
        return new OpenMethodsComponentImpl();
    }

    @Override
    public void inject(TelranexClientDefaultImpl telranexClientDefaultImpl) {
    }

    /**
     * Only the application, TelranexModule and CommonRestApiModule can be supplied. StorageModule and
     * FeaturesModule are always created with their no-argument constructors in build().
     */
    private static final class Builder implements TelranexComponent.Builder {
        /**
         * Stays null until its setter is called; build() rejects any field that is still unset.
         */
        private Application application;

        private TelranexModule telranexModule;

        private CommonRestApiModule commonRestApiModule;

        @Override
        public DaggerTelranexComponent.Builder application(Application application) {
            // checkNotNull throws NullPointerException for a null argument, so a field is never
            // reset to null through a setter.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public DaggerTelranexComponent.Builder telranexModule(TelranexModule telranexModule) {
            this.telranexModule = Preconditions.checkNotNull(telranexModule);
            return this;
        }

        @Override
        public DaggerTelranexComponent.Builder commonRestApiModule(
                CommonRestApiModule commonRestApiModule) {
            this.commonRestApiModule = Preconditions.checkNotNull(commonRestApiModule);
            return this;
        }

        @Override
        public TelranexComponent build() {
            // Each check throws IllegalStateException if the matching setter was never called, so
            // all three values are required.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(telranexModule, TelranexModule.class);
            Preconditions.checkBuilderRequirement(commonRestApiModule, CommonRestApiModule.class);
            // The builder is not cleared. Calling build() again makes a second, independent
            // component with its own caches, built from the same application and modules.
            return new DaggerTelranexComponent(telranexModule, new StorageModule(), commonRestApiModule, new FeaturesModule(), application);
        }
    }

    // ########################################################################
    //
    // OPEN METHODS COMPONENT IMPLEMENTATION
    //
    // ########################################################################

    private final class OpenMethodsComponentImpl implements OpenMethodsComponent {
        /**
         * One module per child instance. The class is a non-static inner class, so the helpers
         * below can read the outer provider fields.
         */
        private final OpenMethodsModule openMethodsModule = new OpenMethodsModule();

        private DownloadServersUseCase getDownloadServersUseCase() {
            // A new use case on each call, built from the outer cached API provider and
            // credentials manager.
            return new DownloadServersUseCase(provideStartEndpointApiProvider.get(),
                    provideCredentialsManagerProvider.get());
        }

        private MethodGetServersImpl getMethodGetServersImpl() {
            return new MethodGetServersImpl(getDownloadServersUseCase());
        }

        private AuthWithServerUseCase getAuthWithServerUseCase() {
            // Builds its own DownloadServersUseCase and asks the outer exposePrimaryLogger() for
            // the logger, so each call gets a new composite request.
            return new AuthWithServerUseCase(getDownloadServersUseCase(),
                    provideCredentialsManagerProvider.get(), exposePrimaryLogger());
        }

        private MethodInitImpl getMethodInitImpl() {
            return new MethodInitImpl(getAuthWithServerUseCase());
        }

        @Override
        public TelranexMethodGetServers getServers() {
            // For example, calling getServers() and then init() on one child builds two
            // DownloadServersUseCase objects, one per method. Both still hold the same
            // BackendApiProvider and CredentialsManager from the outer graph.
            return OpenMethodsModule_GetServersFactory
                    .getServers(this.openMethodsModule, getMethodGetServersImpl());
        }

        @Override
        public TelranexMethodInit init() {
            // Each call builds MethodInitImpl, AuthWithServerUseCase and DownloadServersUseCase
            // afresh before the module receives the result.
            return OpenMethodsModule_InitFactory
                    .init(this.openMethodsModule, getMethodInitImpl());
        }
    }
}
