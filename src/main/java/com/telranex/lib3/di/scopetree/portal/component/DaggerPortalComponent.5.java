package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.serializer.Serializer;
import com.telranex.db.domain.brandblock.BrandBlockRepo;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.metricplan.MetricPlanRepo;
import com.telranex.db.domain.metrics.MetricsRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.missreason.MissReasonRepo;
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo;
import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo;
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.store.StoreSupportRepo;
import com.telranex.db.domain.task.TaskQuestionsRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideBrandBlocksRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideCatalogsSyncManagerFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideDatabaseFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideMatricesRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideMetricPlanRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideMetricsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideMissReasonRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideMissingProductRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideOfflineDataSetsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideOfflineRecognitionDataRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvidePhotoRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideProductRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRawEntityRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRequestsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRetailTaskActionQuestionResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRetailTasksIterationRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRetailTasksRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRoutesRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSceneRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSceneTypeRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideStateRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideStoreRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideStoreSupportRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideTaskQuestionsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideTasksRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideVisitRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideVisitTasksRepoFactory;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule_ProvidePortalApiProviderFactory;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadChangedSceneTypeExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadCloseVisitExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadCreateVisitExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadDeletePhotoExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadDeleteSceneExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadPhotoExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadUpdateVisitExecutor_Factory;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi;
import com.telranex.lib3.networking.domain.metricsPlans.MetricPlanApi;
import com.telranex.lib3.networking.domain.photos.PhotosApi;
import com.telranex.lib3.networking.domain.routes.RoutesApi;
import com.telranex.lib3.networking.domain.scenes.ScenesApi;
import com.telranex.lib3.networking.domain.settings.SettingsApi;
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi;
import com.telranex.lib3.networking.domain.stores.StoresApi;
import com.telranex.lib3.networking.domain.tasks.TasksApi;
import com.telranex.lib3.networking.domain.visits.VisitsApi;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideBrandBlocksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricPlanApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvidePhotosApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideRoutesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSceneApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSettingsApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSfaTasksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideStoresApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideTasksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideVisitsApiFactory;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase_Factory;
import com.telranex.lib3.usecase.offline.GetOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.GetOfflineDataSetsUseCase_Factory;
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase;
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase_Factory;
import com.telranex.lib3.usecase.offline.PrepareOfflineMetricsUseCase;
import com.telranex.lib3.usecase.offline.PrepareOfflineMetricsUseCase_Factory;
import com.telranex.lib3.usecase.offline.UpdateBrandBlockInRealogramUseCase_Factory;
import com.telranex.lib3.usecase.offline.WidgetsOfflineUseCase_Factory;
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase;
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UpdateTaskPhotosRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UploadDeletePhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.UploadPhotoUseCase_Factory;
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase;
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase_Factory;
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase_Factory;
import com.telranex.lib3.usecase.scene.UploadDeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.scene.UploadSaveSceneUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleBroadcastUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadAttachmentsUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskIterationsUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendRetailTaskIterationUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncBrandBlocksUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncMetricPlansUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncProductsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncRoutesUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncSceneTypesUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncSegmentsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncSettingsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncStoresUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncTasksUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncVisitMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase_Factory;
import com.telranex.lib3.usecase.visit.DownloadVisitProductGroupsUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitProductGroupsUseCase_Factory;
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase_Factory;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadUpdateVisitUseCase_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Graph for the portal scope. Providers wrapped in DoubleCheck.provider hold one lazily built
 * instance per instance of this class. All others build a new object on every get(). Repositories
 * and the BackendApiProvider are therefore shared inside this scope, while use cases, executors
 * and API objects are not.
 */
public final class DaggerPortalComponent implements PortalComponent {

    /**
     * Every field is written exactly once in initialize and then only read. A factory created from
     * a field copies the Provider reference it holds at that moment. A field that is still null
     * when passed in stays null inside that factory.
     */
    private Provider<TelranexLogger> telranexLoggerProvider;
    private Provider<Context> appContextProvider;
    private Provider<CheckIfNeedToSendIterationUseCase> checkIfNeedToSendIterationUseCaseProvider;
    private Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider;
    private Provider<CredentialsManager> credentialsManagerProvider;
    private Provider<DownloadPhotoRealogramExecutor> downloadPhotoRealogramExecutorProvider;
    private Provider<DownloadRealogramUseCase> downloadRealogramUseCaseProvider;
    private Provider<DownloadVisitProductGroupsExecutor> downloadVisitProductGroupsExecutorProvider;
    private Provider<DownloadVisitProductGroupsUseCase> downloadVisitProductGroupsUseCaseProvider;
    private Provider<DownloadVisitWidgetsExecutor> downloadVisitWidgetsExecutorProvider;
    private Provider<DownloadVisitWidgetsUseCase> downloadVisitWidgetsUseCaseProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<PersistedFileManager> exposePersistedFileManagerProvider;
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<Serializer> exposeSerializerProvider;
    private Provider<GetOfflineDataSetsUseCase> getOfflineDataSetsUseCaseProvider;
    private Provider<TelranexIdGenerator> idGeneratorProvider;
    private Provider<PhotoOfflineRecognitionUseCase> photoOfflineRecognitionUseCaseProvider;
    private Provider<PrepareOfflineMetricsUseCase> prepareOfflineMetricsUseCaseProvider;
    private Provider<BrandBlocksApi> provideBrandBlocksApiProvider;
    private Provider<BrandBlockRepo> provideBrandBlocksRepoProvider;
    private Provider<CatalogsSyncTimeStampSource> provideCatalogsSyncManagerProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<MatricesRepo> provideMatricesRepoProvider;
    private Provider<MetricPlanApi> provideMetricPlanApiProvider;
    private Provider<MetricPlanRepo> provideMetricPlanRepoProvider;
    private Provider<MetricsRepo> provideMetricsRepoProvider;
    private Provider<MissReasonRepo> provideMissReasonRepoProvider;
    private Provider<MissingProductRepo> provideMissingProductRepoProvider;
    private Provider<OfflineDataSetsRepo> provideOfflineDataSetsRepoProvider;
    private Provider<OfflineRecognitionDataRepo> provideOfflineRecognitionDataRepoProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;
    private Provider<PhotosApi> providePhotosApiProvider;
    private Provider<BackendApiProvider> providePortalApiProvider;
    private Provider<ProductRepo> provideProductRepoProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<RetailTaskActionQuestionResultRepo> provideRetailTaskActionQuestionResultRepoProvider;
    private Provider<RetailTasksIterationRepo> provideRetailTasksIterationRepoProvider;
    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;
    private Provider<RoutesApi> provideRoutesApiProvider;
    private Provider<RoutesRepo> provideRoutesRepoProvider;
    private Provider<ScenesApi> provideSceneApiProvider;
    private Provider<SceneRepo> provideSceneRepoProvider;
    private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;
    private Provider<SettingsApi> provideSettingsApiProvider;
    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;
    private Provider<SfaTasksApi> provideSfaTasksApiProvider;
    private Provider<StateRepo> provideStateRepoProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<StoreSupportRepo> provideStoreSupportRepoProvider;
    private Provider<StoresApi> provideStoresApiProvider;
    private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;
    private Provider<TasksApi> provideTasksApiProvider;
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;
    private Provider<VisitsApi> provideVisitsApiProvider;
    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;
    private Provider<RefreshNextPhotoRealogramUseCase> refreshNextPhotoRealogramUseCaseProvider;

    /**
     * Only wires providers together. No repository, database, API or use case is built here.
     * DoubleCheck providers build on their first get(), and plain factories build on each get().
     * The module parameters and the parent component are handed to the factories unchecked, so a
     * null module shows up only when that provider is first asked for a value.
     */
    private void initialize(
        final RoomDbModule roomDbModuleParam,
        final QueueModule queueModuleParam,
        final BackendApiModule backendApiModuleParam,
        final ScopedBackendApiModule scopedBackendApiModuleParam,
        final SupportModule supportModuleParam,
        final InjectionModule injectionModuleParam,
        final TelranexComponent telranexComponentParam
    ) {
        // Values taken from the parent TelranexComponent are not wrapped in DoubleCheck here. Whether
        // repeated get() calls return the same object depends on the parent component, not on this
        // scope.
        this.environmentProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_environment(telranexComponentParam);
        // The database is scoped so that every repository and use case in this graph sees the same
        // TelranexRepo.Database instance. It is created on first access, not while this method runs.
        this.provideDatabaseProvider = DoubleCheck.provider(
            RoomDbModule_ProvideDatabaseFactory.create(roomDbModuleParam));
        this.provideVisitRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideVisitRepoFactory.create(roomDbModuleParam));
        this.provideStoreRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideStoreRepoFactory.create(roomDbModuleParam));
        this.credentialsManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_credentialsManager(telranexComponentParam);
        // Scoped: all backend APIs below are built from this single BackendApiProvider. It takes
        // credentials and environment from the parent component. If the factory reads them only
        // when the provider is built, a change to either after that first build is not seen within
        // this scope.
        this.providePortalApiProvider = DoubleCheck.provider(ScopedBackendApiModule_ProvidePortalApiProviderFactory
            .create(scopedBackendApiModuleParam, credentialsManagerProvider, environmentProvider));
        // Not scoped, so each get() asks the module for a VisitsApi again. Sharing comes only from
        // the scoped providePortalApiProvider underneath.
        this.provideVisitsApiProvider = BackendApiModule_ProvideVisitsApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.provideTasksRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideTasksRepoFactory.create(roomDbModuleParam));
        this.provideVisitTasksRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideVisitTasksRepoFactory.create(roomDbModuleParam));
        this.exposePrimaryLoggerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePrimaryLogger(telranexComponentParam);
        // Must follow every provider it lists: environment, database, visit, store and task repos,
        // VisitsApi and logger. Moving this assignment above any of them would hand the factory a
        // null provider.
        this.uploadCreateVisitUseCaseProvider = UploadCreateVisitUseCase_Factory.create(
            environmentProvider,
            provideDatabaseProvider,
            provideVisitRepoProvider,
            provideStoreRepoProvider,
            provideVisitsApiProvider,
            provideTasksRepoProvider,
            provideVisitTasksRepoProvider,
            exposePrimaryLoggerProvider
        );
        // Not scoped. Every get() builds a new executor around a new UploadCreateVisitUseCase,
        // while the VisitRepo underneath stays the scoped single instance.
        this.uploadCreateVisitExecutorProvider = UploadCreateVisitExecutor_Factory.create(
            uploadCreateVisitUseCaseProvider,
            provideVisitRepoProvider);
        this.uploadUpdateVisitUseCaseProvider = UploadUpdateVisitUseCase_Factory.create(
            environmentProvider,
            provideDatabaseProvider,
            provideVisitTasksRepoProvider,
            provideVisitRepoProvider,
            provideStoreRepoProvider,
            provideVisitsApiProvider,
            exposePrimaryLoggerProvider);
        this.uploadUpdateVisitExecutorProvider = UploadUpdateVisitExecutor_Factory.create(
            uploadUpdateVisitUseCaseProvider,
            provideVisitRepoProvider);
        // Assigned before the RawEntityRepo and MetricsRepo factories. Both take the serializer as
        // a constructor dependency.
        this.exposeSerializerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeSerializer(telranexComponentParam);
        // RawEntityRepo is scoped and reused by many use cases below. Keeping it scoped means they
        // all share one repository instance, including any state it keeps.
        this.provideRawEntityRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideRawEntityRepoFactory.create(roomDbModuleParam, exposeSerializerProvider));
        this.prepareOfflineMetricsUseCaseProvider = PrepareOfflineMetricsUseCase_Factory.create(
            provideVisitRepoProvider,
            provideRawEntityRepoProvider);
        this.uploadCloseVisitUseCaseProvider = UploadCloseVisitUseCase_Factory.create(
            provideDatabaseProvider,
            provideVisitRepoProvider,
            provideVisitsApiProvider,
            prepareOfflineMetricsUseCaseProvider,
            exposePrimaryLoggerProvider
        );
        this.uploadCloseVisitExecutorProvider = UploadCloseVisitExecutor_Factory.create(
            uploadCloseVisitUseCaseProvider,
            provideVisitRepoProvider);
        // PhotoRepo is built with this file manager, so this assignment has to come first.
        this.exposePersistedFileManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePersistedFileManager(telranexComponentParam);
        // PhotoRepo is the most widely shared repository in this graph. It is used by upload,
        // download, offline recognition, widget, scene and task use cases, and all of them get
        // this one scoped instance.
        this.providePhotoRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvidePhotoRepoFactory.create(roomDbModuleParam, exposePersistedFileManagerProvider));
        this.providePhotosApiProvider = BackendApiModule_ProvidePhotosApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.uploadDeletePhotoUseCaseProvider = UploadDeletePhotoUseCase_Factory.create(
            providePhotoRepoProvider,
            providePhotosApiProvider,
            exposePrimaryLoggerProvider);
        // Executor for photo deletion. It takes only the use case, so it has no direct repository
        // access of its own.
        this.uploadDeletePhotoExecutorProvider = UploadDeletePhotoExecutor_Factory.create(uploadDeletePhotoUseCaseProvider);
        this.provideSceneRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideSceneRepoFactory.create(roomDbModuleParam));
        this.provideSceneApiProvider = BackendApiModule_ProvideSceneApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.uploadDeleteSceneUseCaseProvider = UploadDeleteSceneUseCase_Factory.create(
            provideSceneRepoProvider,
            provideSceneApiProvider,
            exposePrimaryLoggerProvider);
        this.uploadDeleteSceneExecutorProvider = UploadDeleteSceneExecutor_Factory.create(uploadDeleteSceneUseCaseProvider);
        this.appContextProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_appContext(telranexComponentParam);
        this.provideProductRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideProductRepoFactory.create(roomDbModuleParam));
        this.provideOfflineRecognitionDataRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideOfflineRecognitionDataRepoFactory.create(roomDbModuleParam));
        this.provideOfflineDataSetsRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideOfflineDataSetsRepoFactory.create(roomDbModuleParam));
        // Used twice below, by offline recognition and by offline widgets. Because it is unscoped,
        // each of them gets its own GetOfflineDataSetsUseCase, both reading the same scoped
        // OfflineDataSetsRepo.
        this.getOfflineDataSetsUseCaseProvider = GetOfflineDataSetsUseCase_Factory.create(
            provideOfflineDataSetsRepoProvider,
            environmentProvider);
        this.photoOfflineRecognitionUseCaseProvider = PhotoOfflineRecognitionUseCase_Factory.create(
            provideDatabaseProvider,
            provideRawEntityRepoProvider,
            providePhotoRepoProvider,
            appContextProvider,
            exposeSerializerProvider,
            provideProductRepoProvider,
            provideOfflineRecognitionDataRepoProvider,
            environmentProvider,
            getOfflineDataSetsUseCaseProvider,
            exposePrimaryLoggerProvider
        );
        // DeferredJobRepo is scoped. Every Schedule*UseCase and several executors below write to
        // and read from the same job repository instance.
        this.provideRequestsRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideRequestsRepoFactory.create(roomDbModuleParam));
        this.exposeEventManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeEventManager(telranexComponentParam);
        this.scheduleGetVisitWidgetsUseCaseProvider = ScheduleGetVisitWidgetsUseCase_Factory.create(
            provideRequestsRepoProvider,
            exposeEventManagerProvider
        );
        // Depends on photoOfflineRecognitionUseCaseProvider and
        // scheduleGetVisitWidgetsUseCaseProvider. Both must be assigned above this line.
        this.downloadRealogramUseCaseProvider = DownloadRealogramUseCase_Factory.create(
            provideDatabaseProvider,
            providePhotosApiProvider,
            providePhotoRepoProvider,
            provideVisitRepoProvider,
            provideRawEntityRepoProvider,
            environmentProvider,
            photoOfflineRecognitionUseCaseProvider,
            scheduleGetVisitWidgetsUseCaseProvider,
            exposePrimaryLoggerProvider
        );
        // Gets the job repository directly, besides reaching it through the realogram use case
        // chain.
        this.downloadPhotoRealogramExecutorProvider = DownloadPhotoRealogramExecutor_Factory.create(
            downloadRealogramUseCaseProvider,
            providePhotoRepoProvider,
            provideRequestsRepoProvider,
            exposePrimaryLoggerProvider
        );
        // StoresApi is first needed by the product groups download. It is then reused by the
        // stores, segments and products syncs.
        this.provideStoresApiProvider = BackendApiModule_ProvideStoresApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.downloadVisitProductGroupsUseCaseProvider =
            DownloadVisitProductGroupsUseCase_Factory.create(provideDatabaseProvider,
                provideVisitRepoProvider,
                provideStoresApiProvider,
                provideRawEntityRepoProvider,
                exposePrimaryLoggerProvider
            );
        this.downloadVisitProductGroupsExecutorProvider = DownloadVisitProductGroupsExecutor_Factory.create(downloadVisitProductGroupsUseCaseProvider
        );
        // MetricsRepo takes the serializer, like RawEntityRepo.
        this.provideMetricsRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideMetricsRepoFactory.create(roomDbModuleParam, exposeSerializerProvider));
        this.provideMatricesRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideMatricesRepoFactory.create(roomDbModuleParam));
        // providePhotoRepoProvider is passed for two separate constructor slots here. Since that
        // provider is scoped, both slots receive the same PhotoRepo instance.
        this.updateBrandBlockInRealogramUseCaseProvider = UpdateBrandBlockInRealogramUseCase_Factory.create(
            provideRawEntityRepoProvider,
            providePhotoRepoProvider,
            exposeSerializerProvider,
            providePhotoRepoProvider,
            provideDatabaseProvider
        );
        this.provideMetricPlanRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideMetricPlanRepoFactory.create(roomDbModuleParam));
        this.widgetsOfflineUseCaseProvider = WidgetsOfflineUseCase_Factory.create(
            provideRawEntityRepoProvider,
            provideVisitRepoProvider,
            providePhotoRepoProvider,
            provideSceneRepoProvider,
            provideProductRepoProvider,
            provideStoreRepoProvider,
            provideMetricsRepoProvider,
            provideMatricesRepoProvider,
            appContextProvider,
            exposeSerializerProvider,
            exposeEventManagerProvider,
            environmentProvider,
            getOfflineDataSetsUseCaseProvider,
            providePhotoRepoProvider,
            provideDatabaseProvider,
            updateBrandBlockInRealogramUseCaseProvider,
            provideMetricPlanRepoProvider,
            exposePrimaryLoggerProvider
        );
        this.provideRetailTasksIterationRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideRetailTasksIterationRepoFactory.create(roomDbModuleParam));
        this.scheduleSendRetailTaskIterationUseCaseProvider =
            ScheduleSendRetailTaskIterationUseCase_Factory.create(
                provideDatabaseProvider,
                provideRequestsRepoProvider
            );
        this.checkIfNeedToSendIterationUseCaseProvider =
            CheckIfNeedToSendIterationUseCase_Factory.create(
                provideDatabaseProvider,
                provideVisitRepoProvider,
                provideRetailTasksIterationRepoProvider,
                provideRawEntityRepoProvider,
                scheduleSendRetailTaskIterationUseCaseProvider
            );
        this.scheduleUploadMissingProductsUseCaseProvider = ScheduleUploadMissingProductsUseCase_Factory
            .create(provideRequestsRepoProvider);
        this.scheduleDownloadSfaTaskIterationsUseCaseProvider =
            ScheduleDownloadSfaTaskIterationsUseCase_Factory.create(
                provideDatabaseProvider,
                provideRequestsRepoProvider
            );
        this.provideMissingProductRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideMissingProductRepoFactory.create(roomDbModuleParam));
        this.downloadVisitWidgetsUseCaseProvider = DownloadVisitWidgetsUseCase_Factory.create(
            provideDatabaseProvider,
            provideVisitRepoProvider,
            provideVisitsApiProvider,
            provideRawEntityRepoProvider,
            environmentProvider,
            widgetsOfflineUseCaseProvider,
            checkIfNeedToSendIterationUseCaseProvider,
            scheduleUploadMissingProductsUseCaseProvider,
            scheduleDownloadSfaTaskIterationsUseCaseProvider,
            provideMissingProductRepoProvider,
            exposePrimaryLoggerProvider
        );
        this.scheduleBroadcastUseCaseProvider = ScheduleBroadcastUseCase_Factory.create(provideRequestsRepoProvider);
        // Reads the job repository together with the photo, scene and visit repos, all of them
        // scoped single instances.
        this.checkIfVisitActionDoneUseCaseProvider = CheckIfVisitActionDoneUseCase_Factory.create(
            provideRequestsRepoProvider,
            providePhotoRepoProvider,
            provideSceneRepoProvider,
            provideVisitRepoProvider
        );
        this.provideTaskQuestionsRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideTaskQuestionsRepoFactory.create(roomDbModuleParam));
        // The last consumer of the widget download chain. Needs the broadcast schedule, the action
        // check and TaskQuestionsRepo from the lines just above.
        this.downloadVisitWidgetsExecutorProvider = DownloadVisitWidgetsExecutor_Factory.create(
            downloadVisitWidgetsUseCaseProvider,
            scheduleBroadcastUseCaseProvider,
            checkIfVisitActionDoneUseCaseProvider,
            provideTaskQuestionsRepoProvider,
            providePhotoRepoProvider,
            exposeEventManagerProvider
        );
        this.provideSfaTaskResultRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideSfaTaskResultRepoFactory.create(roomDbModuleParam));
        // The id generator comes from the parent component. In this graph it is used only by
        // UploadPhotoUseCase.
        this.idGeneratorProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_idGenerator(telranexComponentParam);
        this.queryVisitPhotoCountersUseCaseProvider = QueryVisitPhotoCountersUseCase_Factory.create(
            provideDatabaseProvider,
            providePhotoRepoProvider
        );
        // Shared by the realogram refresh, photo upload and task photo update use cases. Each
        // captures this same factory, but each get() creates a new schedule use case.
        this.scheduleDownloadPhotoRealogramUseCaseProvider = ScheduleDownloadPhotoRealogramUseCase_Factory
            .create(
                provideDatabaseProvider,
                provideRequestsRepoProvider
            );
        this.refreshNextPhotoRealogramUseCaseProvider = RefreshNextPhotoRealogramUseCase_Factory.create(
            providePhotoRepoProvider,
            provideRawEntityRepoProvider,
            scheduleDownloadPhotoRealogramUseCaseProvider,
            environmentProvider
        );
        this.scheduleSendSfaTaskResultUseCaseProvider = ScheduleSendSfaTaskResultUseCase_Factory.create(
            provideDatabaseProvider,
            provideRequestsRepoProvider
        );
        this.provideSfaTasksApiProvider =
            BackendApiModule_ProvideSfaTasksApiFactory.create(backendApiModuleParam,
                providePortalApiProvider);
        this.provideRetailTaskActionQuestionResultRepoProvider =
            DoubleCheck.provider(
                RoomDbModule_ProvideRetailTaskActionQuestionResultRepoFactory.create(
                    roomDbModuleParam));
        this.uploadRetailTaskIterationUseCaseProvider =
            UploadRetailTaskIterationUseCase_Factory.create(
                provideDatabaseProvider,
                provideVisitRepoProvider,
                provideRetailTasksIterationRepoProvider,
                provideSfaTasksApiProvider,
                provideRetailTaskActionQuestionResultRepoProvider,
                exposeEventManagerProvider,
                providePhotoRepoProvider,
                exposePrimaryLoggerProvider
            );
        // Has the widest dependency list in this graph. It needs
        // downloadVisitWidgetsUseCaseProvider, refreshNextPhotoRealogramUseCaseProvider,
        // scheduleSendSfaTaskResultUseCaseProvider and uploadRetailTaskIterationUseCaseProvider,
        // so it must stay below all of them.
        this.uploadPhotoUseCaseProvider = UploadPhotoUseCase_Factory.create(
            provideDatabaseProvider,
            provideRawEntityRepoProvider,
            provideSceneRepoProvider,
            provideStoreRepoProvider,
            provideVisitRepoProvider,
            providePhotoRepoProvider,
            provideOfflineRecognitionDataRepoProvider,
            provideSfaTaskResultRepoProvider,
            providePhotosApiProvider,
            environmentProvider,
            idGeneratorProvider,
            photoOfflineRecognitionUseCaseProvider,
            provideVisitTasksRepoProvider,
            queryVisitPhotoCountersUseCaseProvider,
            downloadVisitWidgetsUseCaseProvider,
            scheduleDownloadPhotoRealogramUseCaseProvider,
            refreshNextPhotoRealogramUseCaseProvider,
            scheduleSendSfaTaskResultUseCaseProvider,
            uploadRetailTaskIterationUseCaseProvider,
            exposeEventManagerProvider,
            exposePrimaryLoggerProvider
        );
        // A second TelranexLogger source, separate from exposePrimaryLoggerProvider. It is used only
        // by the photo upload executor on the next line.
        this.telranexLoggerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_telranexLogger(telranexComponentParam);
        // Uses the job repository directly in addition to the use case chain.
        this.uploadPhotoExecutorProvider = UploadPhotoExecutor_Factory.create(uploadPhotoUseCaseProvider, provideRequestsRepoProvider, telranexLoggerProvider);
        this.provideRetailTasksRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideRetailTasksRepoFactory.create(roomDbModuleParam));
        // Unscoped. The task photo update and scene save use cases each get their own instance.
        this.resetVisitWidgetsUseCaseProvider =
            ResetVisitWidgetsUseCase_Factory.create(
                provideVisitRepoProvider,
                provideRawEntityRepoProvider
            );
        this.updateTaskPhotosRealogramUseCaseProvider =
            UpdateTaskPhotosRealogramUseCase_Factory.create(
                exposeEventManagerProvider,
                provideRetailTasksRepoProvider,
                provideTasksRepoProvider,
                providePhotoRepoProvider,
                scheduleDownloadPhotoRealogramUseCaseProvider,
                resetVisitWidgetsUseCaseProvider
            );
        this.uploadSaveSceneUseCaseProvider =
            UploadSaveSceneUseCase_Factory.create(
                provideDatabaseProvider,
                provideVisitRepoProvider,
                provideSceneRepoProvider,
                providePhotoRepoProvider,
                provideSceneApiProvider,
                updateTaskPhotosRealogramUseCaseProvider,
                resetVisitWidgetsUseCaseProvider,
                scheduleGetVisitWidgetsUseCaseProvider,
                exposePrimaryLoggerProvider
            );
        // The executor for changed scene types reuses the scene save use case. It has no separate
        // upload path of its own.
        this.uploadChangedSceneTypeExecutorProvider = UploadChangedSceneTypeExecutor_Factory.create(
            uploadSaveSceneUseCaseProvider
        );
        this.provideSettingsApiProvider = BackendApiModule_ProvideSettingsApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.syncSettingsUseCaseProvider = SyncSettingsUseCase_Factory.create(
            provideDatabaseProvider, provideSettingsApiProvider, provideRawEntityRepoProvider,
            credentialsManagerProvider, exposePrimaryLoggerProvider
        );
        this.provideSceneTypeRepoProvider =
            DoubleCheck.provider(RoomDbModule_ProvideSceneTypeRepoFactory.create(
                roomDbModuleParam));
        this.syncSceneTypesUseCaseProvider =
            SyncSceneTypesUseCase_Factory.create(
                provideDatabaseProvider,
                provideSceneTypeRepoProvider,
                provideSceneApiProvider,
                exposePrimaryLoggerProvider
            );
        // Scoped StateRepo backs the scoped catalogs sync time stamp source. The stores and
        // products syncs and the catalog sync then share one time stamp source.
        this.provideStateRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideStateRepoFactory.create(roomDbModuleParam));
        this.provideCatalogsSyncManagerProvider = DoubleCheck.provider(
            RoomDbModule_ProvideCatalogsSyncManagerFactory.create(roomDbModuleParam,
                provideStateRepoProvider)
        );
        this.syncStoresUseCaseProvider = SyncStoresUseCase_Factory.create(
            provideDatabaseProvider,
            provideStoreRepoProvider,
            provideStoresApiProvider,
            environmentProvider,
            provideCatalogsSyncManagerProvider,
            exposePrimaryLoggerProvider
        );
        this.provideStoreSupportRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideStoreSupportRepoFactory.create(roomDbModuleParam));
        this.syncSegmentsUseCaseProvider = SyncSegmentsUseCase_Factory.create(
            provideDatabaseProvider,
            provideStoreSupportRepoProvider,
            provideStoresApiProvider,
            exposePrimaryLoggerProvider
        );
        this.syncProductsUseCaseProvider = SyncProductsUseCase_Factory.create(
            provideDatabaseProvider,
            provideProductRepoProvider,
            provideStoresApiProvider,
            exposePrimaryLoggerProvider,
            provideCatalogsSyncManagerProvider
        );
        this.provideTasksApiProvider = BackendApiModule_ProvideTasksApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        // Scheduling attachment downloads needs only the job repository.
        this.scheduleDownloadAttachmentsUseCaseProvider = ScheduleDownloadAttachmentsUseCase_Factory.create(
             provideRequestsRepoProvider
        );
        this.syncTasksUseCaseProvider = SyncTasksUseCase_Factory.create(
            provideDatabaseProvider,
            provideTasksRepoProvider,
            provideTasksApiProvider,
            scheduleDownloadAttachmentsUseCaseProvider,
            exposePrimaryLoggerProvider
        );
        this.provideMetricPlanApiProvider = BackendApiModule_ProvideMetricPlanApiFactory.create(backendApiModuleParam,
            providePortalApiProvider);
        this.syncMetricPlansUseCaseProvider = SyncMetricPlansUseCase_Factory.create(
            provideDatabaseProvider,
            provideMetricPlanRepoProvider,
            provideMetricPlanApiProvider,
            exposePrimaryLoggerProvider
        );
        this.provideMissReasonRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideMissReasonRepoFactory.create(roomDbModuleParam));
        this.syncVisitMissReasonsUseCaseProvider = SyncVisitMissReasonsUseCase_Factory.create(
            provideDatabaseProvider,
            provideMissReasonRepoProvider,
            provideVisitsApiProvider,
            exposePrimaryLoggerProvider
        );
        this.syncSfaTasksUseCaseProvider =
            SyncSfaTasksUseCase_Factory.create(
                provideDatabaseProvider,
                provideRetailTasksRepoProvider,
                provideSceneTypeRepoProvider,
                provideSfaTasksApiProvider,
                credentialsManagerProvider,
                exposePrimaryLoggerProvider
            );
        this.provideBrandBlocksRepoProvider =
            DoubleCheck.provider(RoomDbModule_ProvideBrandBlocksRepoFactory.create(
                roomDbModuleParam));
        this.provideBrandBlocksApiProvider =
            BackendApiModule_ProvideBrandBlocksApiFactory.create(
                backendApiModuleParam,
                providePortalApiProvider
            );
        this.syncBrandBlocksUseCaseProvider =
            SyncBrandBlocksUseCase_Factory.create(
                provideDatabaseProvider,
                provideBrandBlocksRepoProvider,
                provideBrandBlocksApiProvider,
                exposePrimaryLoggerProvider
            );
        this.provideRoutesRepoProvider = DoubleCheck.provider(
            RoomDbModule_ProvideRoutesRepoFactory.create(roomDbModuleParam));
        this.provideRoutesApiProvider = BackendApiModule_ProvideRoutesApiFactory.create(
            backendApiModuleParam,
            providePortalApiProvider
        );
        this.syncRoutesUseCaseProvider = SyncRoutesUseCase_Factory.create(
            provideRoutesRepoProvider, provideRoutesApiProvider, exposePrimaryLoggerProvider);
        // This must be the last assignment because it captures all twelve sync use case providers
        // assigned above. It also gets the scoped catalog sync source and the task, miss reason
        // and scene type repos directly. Adding a new catalog sync means assigning its provider
        // before this block.
        this.syncCatalogsUseCaseProvider = SyncCatalogsUseCase_Factory
            .create(
                syncSettingsUseCaseProvider,
                syncSceneTypesUseCaseProvider,
                syncStoresUseCaseProvider,
                syncSegmentsUseCaseProvider,
                syncProductsUseCaseProvider,
                syncTasksUseCaseProvider,
                syncMetricPlansUseCaseProvider,
                syncVisitMissReasonsUseCaseProvider,
                provideCatalogsSyncManagerProvider,
                syncSfaTasksUseCaseProvider,
                syncBrandBlocksUseCaseProvider,
                syncRoutesUseCaseProvider,
                provideTasksRepoProvider,
                provideMissReasonRepoProvider,
                provideSceneTypeRepoProvider,
                environmentProvider,
                exposePrimaryLoggerProvider
            );
    }
}
