package com.telranex.lib3.di.scopetree.portal.component;

import android.app.Application;
import android.content.Context;

import com.telranex.common.broadcaster.Broadcaster;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.fileprovider.ExposedFileGenerator;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.mvp.di.ComponentHandler;
import com.telranex.common.serializer.Serializer;
import com.telranex.common.storage.Storage;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver;
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent;
import com.telranex.lib3.di.domain.method.component.MethodsComponent;
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.domain.service.TelranexService;
import com.telranex.lib3.domain.service.TelranexService_MembersInjector;
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler;
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.queue.manager.DeferredJobManager;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the portal-level Dagger component. It adds portal-bound job managers, a backend API
 * provider and a database on top of the app-wide TelranexComponent, and it injects the service and
 * scheduler workers.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private Provider<ComponentHandler> provideComponentHandlerProvider;
    private Provider<BackendApiProvider> providePortalApiProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    /**
     * This is the parent component. Every app-wide object used by this portal component is read
     * through it, both in the inject methods and in the nested providers below.
     */
    private final TelranexComponent telranexComponent;
    /**
     * This manager is injected only into TelranexService. The portal-scoped one below is what
     * portalBoundDeferredJobManager() returns. Both have the same type, so swapping the two fields
     * would still compile but would give the service the wrong queue.
     */
    private Provider<DeferredJobManager> provideMultiportalDeferredJobManagerProvider;
    /**
     * This is the per-portal job manager exposed through portalBoundDeferredJobManager().
     * TelranexService is not given this one.
     */
    private Provider<DeferredJobManager> providePortalScopedDeferredJobManagerProvider;

    /**
     * Collects the parent component and the modules for one portal component. Every setter rejects
     * null immediately, so a null can only show up as an unset field, which build() then checks.
     */
    private static final class Builder implements PortalComponent.Builder {
        private TelranexComponent telranexComponent;
        private QueueModule queueModule;
        private RoomDbModule roomDbModule;
        private ScopedBackendApiModule scopedBackendApiModule;

        @Override
        public Builder telranexComponent(TelranexComponent component) {
            // A null parent component is rejected here with NullPointerException, not later in
            // build().
            this.telranexComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder roomModule(RoomDbModule module) {
            this.roomDbModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder scopedBackendApiModule(ScopedBackendApiModule module) {
            this.scopedBackendApiModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PortalComponent build() {
            // The parent component and the Room module are mandatory. Dagger's
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so
            // build() fails before any binding is created.
            Preconditions.checkBuilderRequirement(telranexComponent, TelranexComponent.class);
            Preconditions.checkBuilderRequirement(roomDbModule, RoomDbModule.class);
            // QueueModule is the only optional module. A fresh default is made only if
            // syncModule() was not called before build(), so a caller-supplied module always wins.
            if (queueModule == null) {
                queueModule = new QueueModule();
            }
            // The scoped backend API module is mandatory as well. It is checked after the
            // QueueModule default is made, but either way a missing module stops build() with an
            // exception.
            Preconditions.checkBuilderRequirement(scopedBackendApiModule,
                ScopedBackendApiModule.class
            );
            // BackendApiModule, SupportModule and InjectionModule have no builder setters, so
            // every build() gets new instances of them and callers cannot replace them. The
            // argument order must match the constructor's parameter order.
            return new DaggerPortalComponent(
                roomDbModule,
                queueModule,
                new BackendApiModule(),
                scopedBackendApiModule,
                new SupportModule(),
                new InjectionModule(),
                telranexComponent
            );
        }

        /**
         * This sets queueModule even though the builder method is named syncModule. A null
         * argument throws at once instead of falling back to the default QueueModule.
         */
        @Override
        public Builder syncModule(QueueModule syncModule) {
            this.queueModule = Preconditions.checkNotNull(syncModule);
            return this;
        }
    }

    /**
     * This returns whatever the portal-scoped provider yields. Whether repeated calls share one
     * instance depends on how that provider was created.
     */
    @Override
    public DeferredJobManager portalBoundDeferredJobManager() {
        return providePortalScopedDeferredJobManagerProvider.get();
    }


    @Override
    public BackendApiProvider backendApiProvider() {
        return providePortalApiProvider.get();
    }

    @Override
    public TelranexRepo.Database database() {
        return provideDatabaseProvider.get();
    }

    @Override
    public ComponentHandler injector() {
        return provideComponentHandlerProvider.get();
    }

    /**
     * This injects into an TelranexService that already exists and does not construct one. The
     * returned instance from the helper is ignored.
     */
    @Override
    public void inject(TelranexService telranexService) {
        injectTelranexService(telranexService);
    }

    @Override
    public void inject(DefaultTelranexServiceScheduler.TelranexServiceStarter telranexServiceStarter) {
        injectTelranexServiceStarter(telranexServiceStarter);
    }

    @Override
    public void inject(DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader telranexOSDownloader) {
        injectTelranexOfflineDataSetsDownloader(telranexOSDownloader);
    }

    /**
     * Each call creates a new MethodsComponentImpl, so two calls never return the same object.
     * Callers must not rely on identity or keep state in it between calls.
     */
    @Override
    public MethodsComponent methods() {
        return new MethodsComponentImpl();
    }

    /**
     * Like methods(), every call returns a new InternalMethodsComponentImpl.
     */
    @Override
    public InternalMethodsComponent internalMethods() {
        return new InternalMethodsComponentImpl();
    }

    /**
     * The service gets the multiportal job manager, not the portal-scoped one. The event manager
     * and notification source come from the parent component on every injection. If either parent
     * method returns null, the NullPointerException carries the message shown rather than storing
     * null in the service.
     */
    private TelranexService injectTelranexService(TelranexService instance) {
        TelranexService_MembersInjector.injectManager(instance,
            provideMultiportalDeferredJobManagerProvider.get()
        );
        TelranexService_MembersInjector.injectEventManager(instance,
            Preconditions.checkNotNull(telranexComponent.exposeEventManager(),
                "Cannot return null from a non-@Nullable component method"
            )
        );
        TelranexService_MembersInjector.injectNotificationSource(instance,
            Preconditions.checkNotNull(telranexComponent.exposeNotificationsSource(),
                "Cannot return null from a non-@Nullable component method"
            )
        );
        return instance;
    }

    /**
     * The service manager, environment and connectivity manager are read from the parent component
     * at injection time and must not be null. The check-not-completed-photos use case is built
     * within this component on each injection.
     */
    private DefaultTelranexServiceScheduler.TelranexServiceStarter injectTelranexServiceStarter(
        DefaultTelranexServiceScheduler.TelranexServiceStarter instance
    ) {
        DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector.injectServiceManager(instance,
            Preconditions.checkNotNull(telranexComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method"
            )
        );
        DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector.injectEnvironment(instance,
            Preconditions.checkNotNull(telranexComponent.environment(),
                "Cannot return null from a non-@Nullable component method"
            )
        );
        DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector.injectConnectivityManager(instance,
            Preconditions.checkNotNull(telranexComponent.exposeConnectivityManager(),
                "Cannot return null from a non-@Nullable component method"
            )
        );
        DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector.injectCheckNotCompletedPhotosUseCase(instance,
            getCheckNotCompletedPhotosUseCase()
        );
        return instance;
    }

    /**
     * Only the download-all-data-sets use case is injected. A new one is obtained from this
     * component on every injection.
     */
    private DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader injectTelranexOfflineDataSetsDownloader(
        DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader instance
    ) {
        DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector.injectDownloadAllDataSetsUseCase(instance,
            getDownloadAllOfflineDataUseCase()
        );
        return instance;
    }

    /**
     * These nested providers adapt a parent component method to Provider so bindings in this
     * component can depend on it. Nothing is cached here: every get() calls the parent method
     * again, and a null result throws NullPointerException with the message shown.
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_environment
        implements Provider<TelranexEnvironment> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_environment(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexEnvironment get() {
            return Preconditions.checkNotNull(telranexComponent.environment(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * The class name refers to exposeMultiportalJobsCounter, but the type it supplies is
     * MultiportalJobsObserver. The name follows the parent method, not the type.
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeMultiportalJobsCounter
        implements Provider<MultiportalJobsObserver> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeMultiportalJobsCounter(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public MultiportalJobsObserver get() {
            return Preconditions.checkNotNull(telranexComponent.exposeMultiportalJobsCounter(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_features
        implements Provider<TelranexFeatures> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_features(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexFeatures get() {
            return Preconditions.checkNotNull(telranexComponent.features(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGeolocator
        implements Provider<Geolocator> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGeolocator(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Geolocator get() {
            return Preconditions.checkNotNull(telranexComponent.exposeGeolocator(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeSerializer
        implements Provider<Serializer> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeSerializer(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Serializer get() {
            return Preconditions.checkNotNull(telranexComponent.exposeSerializer(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_serviceManager
        implements Provider<DeferredJobServiceManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_serviceManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public DeferredJobServiceManager get() {
            return Preconditions.checkNotNull(telranexComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeCarouselManager
        implements Provider<CarouselManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeCarouselManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public CarouselManager get() {
            return Preconditions.checkNotNull(telranexComponent.exposeCarouselManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePhotoAnalyzer
        implements Provider<PhotoAnalyzer> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePhotoAnalyzer(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public PhotoAnalyzer get() {
            return Preconditions.checkNotNull(telranexComponent.exposePhotoAnalyzer(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * There are three TelranexLogger providers, backed by telranexLogger(), exposePrimaryLogger() and
     * exposeLogcatLogger(). They share a type but read different parent methods, so merging them
     * would change which logger a binding receives.
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_telranexLogger
        implements Provider<TelranexLogger> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_telranexLogger(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexLogger get() {
            return Preconditions.checkNotNull(telranexComponent.telranexLogger(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGetPalomnaDownloadStateUseCase
        implements Provider<GetPalomnaDownloadStateUseCase> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGetPalomnaDownloadStateUseCase(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public GetPalomnaDownloadStateUseCase get() {
            return Preconditions.checkNotNull(telranexComponent.exposeGetPalomnaDownloadStateUseCase(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePersistedFileManager
        implements Provider<PersistedFileManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePersistedFileManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public PersistedFileManager get() {
            return Preconditions.checkNotNull(telranexComponent.exposePersistedFileManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeExposedFileGenerator
        implements Provider<ExposedFileGenerator> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeExposedFileGenerator(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public ExposedFileGenerator get() {
            return Preconditions.checkNotNull(telranexComponent.exposeExposedFileGenerator(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_storage implements Provider<Storage> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_storage(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Storage get() {
            return Preconditions.checkNotNull(telranexComponent.storage(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeBroadcaster
        implements Provider<Broadcaster> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeBroadcaster(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Broadcaster get() {
            return Preconditions.checkNotNull(telranexComponent.exposeBroadcaster(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeClient
        implements Provider<TelranexClient> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeClient(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexClient get() {
            return Preconditions.checkNotNull(telranexComponent.exposeClient(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeInternalClient
        implements Provider<TelranexInternalClient> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeInternalClient(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexInternalClient get() {
            return Preconditions.checkNotNull(telranexComponent.exposeInternalClient(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev implements Provider<TelranexDev> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexDev get() {
            return Preconditions.checkNotNull(telranexComponent.dev(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_credentialsManager
        implements Provider<CredentialsManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_credentialsManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public CredentialsManager get() {
            return Preconditions.checkNotNull(telranexComponent.credentialsManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_idGenerator
        implements Provider<TelranexIdGenerator> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_idGenerator(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexIdGenerator get() {
            return Preconditions.checkNotNull(telranexComponent.idGenerator(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Application and Context are exposed through separate parent methods, exposeApplication() and
     * appContext(), so each has its own provider here.
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeApplication
        implements Provider<Application> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeApplication(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(telranexComponent.exposeApplication(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_appContext
        implements Provider<Context> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_appContext(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(telranexComponent.appContext(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * This is the second TelranexLogger source. It reads exposePrimaryLogger(), not telranexLogger().
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePrimaryLogger
        implements Provider<TelranexLogger> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePrimaryLogger(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexLogger get() {
            return Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * This is the third TelranexLogger source. It reads exposeLogcatLogger().
     */
    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeLogcatLogger
        implements Provider<TelranexLogger> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeLogcatLogger(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexLogger get() {
            return Preconditions.checkNotNull(telranexComponent.exposeLogcatLogger(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeFileCacheManager
        implements Provider<RemoteFileCacheManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeFileCacheManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public RemoteFileCacheManager get() {
            return Preconditions.checkNotNull(telranexComponent.exposeFileCacheManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeEventManager
        implements Provider<TelranexEventManager> {
        private final TelranexComponent telranexComponent;

        com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeEventManager(TelranexComponent telranexComponent) {
            this.telranexComponent = telranexComponent;
        }

        @Override
        public TelranexEventManager get() {
            return Preconditions.checkNotNull(telranexComponent.exposeEventManager(),
                "Cannot return null from a non-@Nullable component method"
            );
        }
    }

}
