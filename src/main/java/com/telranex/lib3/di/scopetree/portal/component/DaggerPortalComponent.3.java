package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.metricplan.MetricPlanRepo;
import com.telranex.db.domain.metrics.MetricsRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo;
import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.store.StoreSupportRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.networking.domain.matrices.MatricesApi;
import com.telranex.lib3.networking.domain.metrics.MetricsApi;
import com.telranex.lib3.networking.domain.photos.PhotosApi;
import com.telranex.lib3.networking.domain.scenes.ScenesApi;
import com.telranex.lib3.networking.domain.settings.SettingsApi;
import com.telranex.lib3.networking.domain.stores.StoresApi;
import com.telranex.lib3.networking.domain.tasks.TasksApi;
import com.telranex.lib3.networking.domain.visits.VisitsApi;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMatricesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricsApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvidePhotosApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSceneApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSettingsApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideStoresApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideTasksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideVisitsApiFactory;
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase;
import com.telranex.lib3.usecase.offline.GetOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase;
import com.telranex.lib3.usecase.offline.UpdateBrandBlockInRealogramUseCase;
import com.telranex.lib3.usecase.offline.WidgetsOfflineUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMatricesUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMetricsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadProductImagesUseCase;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.photo.CheckNotCompletedPhotosUseCase;
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase;
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskIterationsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendRetailTaskIterationUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase;
import com.telranex.lib3.usecase.sync.SyncProductsUseCase;
import com.telranex.lib3.usecase.sync.SyncSceneTypesUseCase;
import com.telranex.lib3.usecase.sync.SyncSegmentsUseCase;
import com.telranex.lib3.usecase.sync.SyncSettingsUseCase;
import com.telranex.lib3.usecase.sync.SyncStoresUseCase;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Portal-level component that wires use cases from repository providers, backend API clients and
 * the parent TelranexComponent. Each private getter builds a new object graph on every call, so no
 * use case instance is shared between two getter calls.
 */
public final class DaggerPortalComponent implements PortalComponent {
    /**
     * Parent component for app-wide dependencies such as storage, environment, event manager and
     * logger. Getters ask it again on every call instead of caching the results in fields.
     */
    private final TelranexComponent telranexComponent;

    /**
     * Kept as a field because every API getter passes it to the static factory method on each
     * call.
     */
    private final BackendApiModule backendApiModule;

    /**
     * Provider fields are not final and are not set by a field initializer. The getters
     * dereference them, so they must all be assigned before any getter runs.
     */
    private Provider<TelranexRepo.Database> provideDatabaseProvider;

    private Provider<RawEntityRepo> provideRawEntityRepoProvider;

    private Provider<PhotoRepo> providePhotoRepoProvider;

    private Provider<SceneRepo> provideSceneRepoProvider;

    private Provider<StoreRepo> provideStoreRepoProvider;

    private Provider<MatricesRepo> provideMatricesRepoProvider;

    private Provider<DeferredJobRepo> provideRequestsRepoProvider;

    private Provider<MetricsRepo> provideMetricsRepoProvider;

    private Provider<ProductRepo> provideProductRepoProvider;

    private Provider<StateRepo> provideStateRepoProvider;

    private Provider<VisitRepo> provideVisitRepoProvider;

    private Provider<OfflineRecognitionDataRepo> provideOfflineRecognitionDataRepoProvider;

    private Provider<OfflineDataSetsRepo> provideOfflineDataSetsRepoProvider;

    private Provider<MetricPlanRepo> provideMetricPlanRepoProvider;

    /**
     * Source for every backend API getter below. Each API getter calls get() on it again, so every
     * API client comes from whatever this provider returns at that moment.
     */
    private Provider<BackendApiProvider> providePortalApiProvider;

    private Provider<TaskTemplateRepo> provideTasksRepoProvider;

    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

    private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

    private Provider<StoreSupportRepo> provideStoreSupportRepoProvider;

    private Provider<RetailTasksIterationRepo> provideRetailTasksIterationRepoProvider;

    private Provider<MissingProductRepo> provideMissingProductRepoProvider;

    private Provider<CatalogsSyncTimeStampSource> provideCatalogsSyncManagerProvider;

    private DaggerPortalComponent(RoomDbModule roomDbModuleParam, QueueModule queueModuleParam,
            BackendApiModule backendApiModuleParam, ScopedBackendApiModule scopedBackendApiModuleParam,
            SupportModule supportModuleParam, InjectionModule injectionModuleParam, TelranexComponent telranexComponentParam) {
        // Both fields are assigned before the initialize steps so that anything run during
        // initialization already sees the parent component and the module.
        this.telranexComponent = telranexComponentParam;
        this.backendApiModule = backendApiModuleParam;
        // Initialization is split into three steps and they run in this order. A provider set in a
        // later step must not be needed by an earlier one.
        initialize(roomDbModuleParam, queueModuleParam, backendApiModuleParam, scopedBackendApiModuleParam,
                supportModuleParam, injectionModuleParam, telranexComponentParam);
        initialize2(roomDbModuleParam, queueModuleParam, backendApiModuleParam, scopedBackendApiModuleParam,
                supportModuleParam, injectionModuleParam, telranexComponentParam);
        initialize3(roomDbModuleParam, queueModuleParam, backendApiModuleParam, scopedBackendApiModuleParam,
                supportModuleParam, injectionModuleParam, telranexComponentParam);
    }

    /**
     * Each call returns a new builder, so builders are never shared between components.
     */
    public static PortalComponent.Builder builder() {
        return new DaggerPortalComponent.Builder();
    }

    /**
     * Returns a new use case on each call, built around the current PhotoRepo from its provider.
     */
    private CheckNotCompletedPhotosUseCase getCheckNotCompletedPhotosUseCase() {
        return new CheckNotCompletedPhotosUseCase(providePhotoRepoProvider.get());
    }

    /**
     * Every parent-component value goes through checkNotNull. If the parent returns null,
     * construction fails here with a NullPointerException carrying the message, rather than
     * failing later inside the use case.
     */
    private UpdatePalomnaDownloadStateUseCase getUpdatePalomnaDownloadStateUseCase() {
        return new UpdatePalomnaDownloadStateUseCase(Preconditions.checkNotNull(telranexComponent.storage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeGetPalomnaDownloadStateUseCase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds its own UpdatePalomnaDownloadStateUseCase, so it never shares one with the other
     * download use cases.
     */
    private DownloadOfflineDataSetsUseCase getDownloadOfflineDataSetsUseCase() {
        return new DownloadOfflineDataSetsUseCase(provideOfflineDataSetsRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeFileCacheManager(), "Cannot return null from a non-@Nullable component method"), getUpdatePalomnaDownloadStateUseCase());
    }

    /**
     * API clients are not stored. Each call runs the module factory again with a fresh get() from
     * the portal provider.
     */
    private MatricesApi getMatricesApi() {
        return BackendApiModule_ProvideMatricesApiFactory.provideMatricesApi(backendApiModule, providePortalApiProvider.get());
    }

    /**
     * The matrices repo, the matrices API and the database are passed in together. All three come
     * from this component, so the use case sees the same portal-level sources as the other sync
     * use cases.
     */
    private DownloadMatricesUseCase getDownloadMatricesUseCase() {
        return new DownloadMatricesUseCase(provideMatricesRepoProvider.get(), getMatricesApi(), provideDatabaseProvider.get(), getUpdatePalomnaDownloadStateUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MetricsApi getMetricsApi() {
        return BackendApiModule_ProvideMetricsApiFactory.provideMetricsApi(backendApiModule, providePortalApiProvider.get());
    }

    private DownloadMetricsUseCase getDownloadMetricsUseCase() {
        return new DownloadMetricsUseCase(provideMetricsRepoProvider.get(), getMetricsApi(), getUpdatePalomnaDownloadStateUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private DownloadProductImagesUseCase getDownloadProductImagesUseCase() {
        return new DownloadProductImagesUseCase(provideProductRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), provideStateRepoProvider.get(), getUpdatePalomnaDownloadStateUseCase(), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One call builds four sub use cases, and each of them creates its own
     * UpdatePalomnaDownloadStateUseCase. That makes four separate state-updater instances per
     * DownloadAllOfflineDataUseCase, plus five event-manager lookups on the parent component.
     */
    private DownloadAllOfflineDataUseCase getDownloadAllOfflineDataUseCase() {
        return new DownloadAllOfflineDataUseCase(getDownloadOfflineDataSetsUseCase(), getDownloadMatricesUseCase(), getDownloadMetricsUseCase(), getDownloadProductImagesUseCase(), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private GetTelranexLaunchModeUseCase getGetTelranexLaunchModeUseCase() {
        return new GetTelranexLaunchModeUseCase(Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private QueryTasksByStoreUseCase getQueryTasksByStoreUseCase() {
        // The launch-mode use case is built fresh here from the app context and is not shared with
        // other callers.
        return new QueryTasksByStoreUseCase(Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), provideTasksRepoProvider.get(), provideRawEntityRepoProvider.get(), provideVisitRepoProvider.get(), provideVisitTasksRepoProvider.get(), getGetTelranexLaunchModeUseCase());
    }

    private VisitsApi getVisitsApi() {
        return BackendApiModule_ProvideVisitsApiFactory.provideVisitsApi(backendApiModule, providePortalApiProvider.get());
    }

    private PhotosApi getPhotosApi() {
        return BackendApiModule_ProvidePhotosApiFactory.providePhotosApi(backendApiModule, providePortalApiProvider.get());
    }

    private StoresApi getStoresApi() {
        return BackendApiModule_ProvideStoresApiFactory.provideStoresApi(backendApiModule, providePortalApiProvider.get());
    }

    private GetOfflineDataSetsUseCase getGetOfflineDataSetsUseCase() {
        return new GetOfflineDataSetsUseCase(provideOfflineDataSetsRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Depends on GetOfflineDataSetsUseCase, so every call also builds a new one of those.
     */
    private PhotoOfflineRecognitionUseCase getPhotoOfflineRecognitionUseCase() {
        return new PhotoOfflineRecognitionUseCase(provideDatabaseProvider.get(), provideRawEntityRepoProvider.get(), providePhotoRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeSerializer(), "Cannot return null from a non-@Nullable component method"), provideProductRepoProvider.get(), provideOfflineRecognitionDataRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getGetOfflineDataSetsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private ScheduleGetVisitWidgetsUseCase getScheduleGetVisitWidgetsUseCase() {
        return new ScheduleGetVisitWidgetsUseCase(provideRequestsRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private DownloadRealogramUseCase getDownloadRealogramUseCase() {
        // Building this also builds a full PhotoOfflineRecognitionUseCase, its
        // GetOfflineDataSetsUseCase and a ScheduleGetVisitWidgetsUseCase. The whole chain is
        // rebuilt on each call.
        return new DownloadRealogramUseCase(provideDatabaseProvider.get(), getPhotosApi(), providePhotoRepoProvider.get(), provideVisitRepoProvider.get(), provideRawEntityRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getPhotoOfflineRecognitionUseCase(), getScheduleGetVisitWidgetsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private UpdateBrandBlockInRealogramUseCase getUpdateBrandBlockInRealogramUseCase() {
        return new UpdateBrandBlockInRealogramUseCase(provideRawEntityRepoProvider.get(), providePhotoRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.exposeSerializer(), "Cannot return null from a non-@Nullable component method"), providePhotoRepoProvider.get(), provideDatabaseProvider.get());
    }

    private WidgetsOfflineUseCase getWidgetsOfflineUseCase() {
        // The argument order must match the WidgetsOfflineUseCase constructor exactly. Several
        // arguments share a type, so a swap between two of them would still compile. Each call
        // also builds a new GetOfflineDataSetsUseCase and a new
        // UpdateBrandBlockInRealogramUseCase.
        return new WidgetsOfflineUseCase(provideRawEntityRepoProvider.get(), provideVisitRepoProvider.get(), providePhotoRepoProvider.get(), provideSceneRepoProvider.get(), provideProductRepoProvider.get(), provideStoreRepoProvider.get(), provideMetricsRepoProvider.get(), provideMatricesRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeSerializer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getGetOfflineDataSetsUseCase(), providePhotoRepoProvider.get(), provideDatabaseProvider.get(), getUpdateBrandBlockInRealogramUseCase(), provideMetricPlanRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private ScheduleSendRetailTaskIterationUseCase getScheduleSendRetailTaskIterationUseCase() {
        return new ScheduleSendRetailTaskIterationUseCase(provideDatabaseProvider.get(), provideRequestsRepoProvider.get());
    }

    private CheckIfNeedToSendIterationUseCase getCheckIfNeedToSendIterationUseCase() {
        // Builds its own ScheduleSendRetailTaskIterationUseCase. The deferred-job repo it
        // schedules through comes from the same provider as the other schedule use cases.
        return new CheckIfNeedToSendIterationUseCase(provideDatabaseProvider.get(), provideVisitRepoProvider.get(), provideRetailTasksIterationRepoProvider.get(), provideRawEntityRepoProvider.get(), getScheduleSendRetailTaskIterationUseCase());
    }

    private ScheduleUploadMissingProductsUseCase getScheduleUploadMissingProductsUseCase() {
        return new ScheduleUploadMissingProductsUseCase(provideRequestsRepoProvider.get());
    }

    private ScheduleDownloadSfaTaskIterationsUseCase getScheduleDownloadSfaTaskIterationsUseCase() {
        return new ScheduleDownloadSfaTaskIterationsUseCase(provideDatabaseProvider.get(), provideRequestsRepoProvider.get());
    }

    private DownloadVisitWidgetsUseCase getDownloadVisitWidgetsUseCase() {
        // This is the deepest graph in this class. One call builds WidgetsOfflineUseCase with its
        // two sub use cases, CheckIfNeedToSendIterationUseCase with its scheduler, and two more
        // schedule use cases. That is eight use case objects besides the result itself.
        return new DownloadVisitWidgetsUseCase(provideDatabaseProvider.get(), provideVisitRepoProvider.get(), getVisitsApi(), provideRawEntityRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getWidgetsOfflineUseCase(), getCheckIfNeedToSendIterationUseCase(), getScheduleUploadMissingProductsUseCase(), getScheduleDownloadSfaTaskIterationsUseCase(), provideMissingProductRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingsApi getSettingsApi() {
        return BackendApiModule_ProvideSettingsApiFactory.provideSettingsApi(backendApiModule, providePortalApiProvider.get());
    }

    private SyncSettingsUseCase getSyncSettingsUseCase() {
        // Settings sync takes the credentials manager from the parent. A null there stops
        // construction at this point.
        return new SyncSettingsUseCase(provideDatabaseProvider.get(), getSettingsApi(), provideRawEntityRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private ScenesApi getScenesApi() {
        return BackendApiModule_ProvideSceneApiFactory.provideSceneApi(backendApiModule, providePortalApiProvider.get());
    }

    private SyncSceneTypesUseCase getSyncSceneTypesUseCase() {
        return new SyncSceneTypesUseCase(provideDatabaseProvider.get(), provideSceneTypeRepoProvider.get(), getScenesApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncStoresUseCase getSyncStoresUseCase() {
        // Stores sync and products sync share the same catalogs sync timestamp provider. Both
        // record their sync through that one source type.
        return new SyncStoresUseCase(provideDatabaseProvider.get(), provideStoreRepoProvider.get(), getStoresApi(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), provideCatalogsSyncManagerProvider.get(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncSegmentsUseCase getSyncSegmentsUseCase() {
        // Segments are read through StoresApi, not a separate API, and are written to
        // StoreSupportRepo.
        return new SyncSegmentsUseCase(provideDatabaseProvider.get(), provideStoreSupportRepoProvider.get(), getStoresApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncProductsUseCase getSyncProductsUseCase() {
        return new SyncProductsUseCase(provideDatabaseProvider.get(), provideProductRepoProvider.get(), getStoresApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"), provideCatalogsSyncManagerProvider.get());
    }

    private TasksApi getTasksApi() {
        // Same per-call rule as the other API getters: a new factory call and a fresh get() from
        // the portal provider every time.
        return BackendApiModule_ProvideTasksApiFactory.provideTasksApi(backendApiModule, providePortalApiProvider.get());
    }
}
