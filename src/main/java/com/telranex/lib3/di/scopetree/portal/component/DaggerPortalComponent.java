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
import com.telranex.contract.domain.cleanup.TelranexCleaner;
import com.telranex.db.domain.brandblock.BrandBlockRepo;
import com.telranex.db.domain.file.FileRepo;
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
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo;
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.store.StoreSupportRepo;
import com.telranex.db.domain.task.TaskQuestionsRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource;
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AddScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AppManagement;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ChangeScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Matrix;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MatrixSelect;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MissReasons;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PalomnaSettings;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoEditor;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportFilters;
import com.telranex.lib3.domain.cleanup.TelranexCleanupManager;
import com.telranex.lib3.domain.cleanup.DataCleaner;
import com.telranex.lib3.domain.cleanup.DefaultCleanupManager;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.deferred.TelranexDeferredJobExecutorsSource;
import com.telranex.lib3.domain.deferred.executable.BroadcastExecutor;
import com.telranex.lib3.domain.deferred.executable.CleanupExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadAssortmentMatricesExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadAttachmentsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskDetailsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskIterationsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor;
import com.telranex.lib3.domain.photo.CameraResultSaver;
import com.telranex.lib3.domain.photo.DefaultCameraResultSaver;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi;
import com.telranex.lib3.networking.domain.matrices.MatricesApi;
import com.telranex.lib3.networking.domain.metrics.MetricsApi;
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
import com.telranex.lib3.queue.data.contract.DeferredJobExecutorsSource;
import com.telranex.lib3.queue.data.contract.DeferredJobsSource;
import com.telranex.lib3.queue.manager.DeferredJobManager;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase;
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase;
import com.telranex.lib3.usecase.offline.GetOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase;
import com.telranex.lib3.usecase.offline.PrepareOfflineMetricsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMatricesUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMetricsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadProductImagesUseCase;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase;
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoMetadataUseCase;
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase;
import com.telranex.lib3.usecase.report.DefaultJsonReportMaker;
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskIterationsUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.task.DownloadAttachmentsUseCase;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase;
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitProductGroupsUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Portal-level dependency graph behind PortalComponent. Every dependency is held as a
 * javax.inject.Provider, so nothing is built when a field is set; an instance is produced only
 * when get() is called. Whether repeated get() calls return the same object depends on the binding
 * behind each provider, not on the field type. None of the fields is final or given an initial
 * value, so each one is null until it is assigned, and calling get() on it before then throws a
 * NullPointerException.
 */
public final class DaggerPortalComponent implements PortalComponent {

    /**
     * Fields are matched to their bindings by name, not by type. Several types here have more than
     * one field, so moving a binding means finding it by field name.
     */
    private Provider<Application> exposeApplicationProvider;
    private Provider<Context> appContextProvider;
    private Provider<Broadcaster> exposeBroadcasterProvider;
    private Provider<TelranexDev> devProvider;
    private Provider<TelranexLogger> telranexLoggerProvider;
    /**
     * Three fields share the type Provider<TelranexLogger>: telranexLoggerProvider,
     * exposePrimaryLoggerProvider and exposeLogcatLoggerProvider. They are separate bindings, so a
     * consumer wired to one of them does not get the others' logger just because the type matches.
     */
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<TelranexLogger> exposeLogcatLoggerProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    /**
     * Holds a provider of the fragment subcomponent's Factory, not of the fragment or the
     * subcomponent. Each call to the Factory's create builds a new subcomponent for one fragment
     * instance.
     */
    private Provider<TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory> photoDetailsFragmentSubcomponentFactoryProvider;
    private Provider<BackendApiProvider> providePortalApiProvider;
    private Provider<ComponentHandler> provideComponentHandlerProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    /**
     * dataCleanerProvider holds the concrete DataCleaner type. dataCleanerProvider2 holds the
     * TelranexCleaner interface. Keep the suffix when renaming, because compositeCleanerProvider also
     * has the type Provider<TelranexCleaner>.
     */
    private Provider<DataCleaner> dataCleanerProvider;
    /**
     * One of two Provider<TelranexCleaner> fields. The other is dataCleanerProvider2. Swapping them
     * gives a consumer a different cleaner with the same type.
     */
    private Provider<TelranexCleaner> compositeCleanerProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<TelranexFeatures> featuresProvider;
    private Provider<CredentialsManager> credentialsManagerProvider;
    private Provider<ScenesApi> provideSceneApiProvider;
    private Provider<Geolocator> exposeGeolocatorProvider;
    private Provider<FileRepo> provideFilesRepoProvider;
    private Provider<RemoteFileCacheManager> exposeFileCacheManagerProvider;
    private Provider<PersistedFileManager> exposePersistedFileManagerProvider;
    private Provider<ExposedFileGenerator> exposeExposedFileGeneratorProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;
    private Provider<OfflineRecognitionDataRepo> provideOfflineRecognitionDataRepoProvider;
    private Provider<CarouselManager> exposeCarouselManagerProvider;
    private Provider<TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory> matrixSelectFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory> appManagementFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory> addSceneFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory> editSceneFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory> photoEditorFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory> matrixFragmentSubcomponentFactoryProvider;
    private Provider<ProductRepo> provideProductRepoProvider;
    private Provider<TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent.Factory> missReasonsFragmentSubcomponentFactoryProvider;
    private Provider<MissReasonRepo> provideMissReasonRepoProvider;
    private Provider<MissingProductRepo> provideMissingProductRepoProvider;
    private Provider<TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory> palomnaSettingsFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent.Factory> reportFiltersFragmentSubcomponentFactoryProvider;
    private Provider<SfaVisitRepo> provideSfaVisitRepoProvider;
    private Provider<VisitsApi> provideVisitsApiProvider;
    /**
     * The TelranexCleanupManager interface and DefaultCleanupManager are held in separate fields.
     * Callers that ask for the interface go through this field, not through
     * defaultCleanupManagerProvider.
     */
    private Provider<TelranexCleanupManager> cleanupManagerProvider;
    private Provider<TelranexCleaner> dataCleanerProvider2;
    private Provider<DefaultCleanupManager> defaultCleanupManagerProvider;
    private Provider<SceneRepo> provideSceneRepoProvider;
    private Provider<MetricsApi> provideMetricsApiProvider;
    private Provider<MetricsRepo> provideMetricsRepoProvider;
    private Provider<TelranexIdGenerator> idGeneratorProvider;
    private Provider<SfaTasksApi> provideSfaTasksApiProvider;
    private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;
    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;
    private Provider<TasksApi> provideTasksApiProvider;
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;
    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;
    private Provider<SfaTaskActionQuestionResultRepo> provideSfaTaskActionQuestionResultRepoProvider;
    private Provider<SfaTaskActionGpsCheckResultRepo> provideSfaTaskActionGpsCheckResultRepoProvider;
    private Provider<SfaTaskActionMetricValueRepo> provideSfaTaskActionMetricValueRepoProvider;
    private Provider<SfaTaskActionPhotoRepo> provideSfaTaskActionPhotoRepoProvider;
    private Provider<SfaTaskActionShelfAuditResultRepo> provideSfaTaskActionShelfAuditResultRepoProvider;
    private Provider<RetailTaskActionsRepo> provideRetailTaskActionsRepoProvider;
    private Provider<RetailTaskActionQuestionResultRepo> provideRetailTaskActionQuestionResultRepoProvider;
    private Provider<RetailTasksIterationRepo> provideRetailTasksIterationRepoProvider;
    private Provider<RoutesApi> provideRoutesApiProvider;
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;
    private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;
    private Provider<CheckIfNeedToSendIterationUseCase> checkIfNeedToSendIterationUseCaseProvider;
    private Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider;
    private Provider<DefaultJsonReportMaker> defaultJsonReportMakerProvider;
    private Provider<CreateVisitReportUseCase> createVisitReportUseCaseProvider;
    /**
     * CameraResultSaver and DefaultCameraResultSaver are held in separate fields, one for the
     * interface and one for the concrete class. Consumers of the interface read this field.
     */
    private Provider<CameraResultSaver> cameraResultSaverProvider;
    private Provider<DefaultCameraResultSaver> defaultCameraResultSaverProvider;
    private Provider<PhotoAnalyzer> exposePhotoAnalyzerProvider;
    private Provider<Serializer> exposeSerializerProvider;
    private Provider<PhotoOfflineRecognitionUseCase> photoOfflineRecognitionUseCaseProvider;
    private Provider<StateRepo> provideStateRepoProvider;
    private Provider<GetOfflineDataSetsUseCase> getOfflineDataSetsUseCaseProvider;
    private Provider<DownloadProductImagesUseCase> downloadProductImagesUseCaseProvider;
    private Provider<DownloadRealogramUseCase> downloadRealogramUseCaseProvider;
    /**
     * The DeferredJobRepo and the DeferredJobsSource built on top of it live in separate fields.
     * Jobs are read through provideDeferredJobSourceProvider, not directly from the repo field.
     */
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<DeferredJobsSource> provideDeferredJobSourceProvider;
    private Provider<BroadcastExecutor> broadcastExecutorProvider;
    private Provider<CleanupExecutor> cleanupExecutorProvider;
    private Provider<DeleteLocalSceneUseCase> deleteLocalSceneUseCaseProvider;
    private Provider<StoresApi> provideStoresApiProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<StoreSupportRepo> provideStoreSupportRepoProvider;
    private Provider<RoutesRepo> provideRoutesRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<DeleteLocalVisitUseCase> deleteLocalVisitUseCaseProvider;
    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;
    /**
     * TelranexRepo.Database is the nested Database type of TelranexRepo. It is held as its own binding
     * beside the individual repo providers.
     */
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<QueryPhotoMetadataUseCase> queryPhotoMetadataUseCaseProvider;
    private Provider<MatricesApi> provideMatricesApiProvider;
    private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;
    private Provider<PrepareOfflineMetricsUseCase> prepareOfflineMetricsUseCaseProvider;
    private Provider<OfflineDataSetsRepo> provideOfflineDataSetsRepoProvider;
    /**
     * Palomna is used as it stands in this code base. This provider is the one passed where the
     * Palomna download state is read.
     */
    private Provider<GetPalomnaDownloadStateUseCase> exposeGetPalomnaDownloadStateUseCaseProvider;
    private Provider<CatalogsSyncTimeStampSource> provideCatalogsSyncManagerProvider;
    private Provider<DownloadOfflineDataSetsUseCase> downloadOfflineDataSetsUseCaseProvider;
    private Provider<MatricesRepo> provideMatricesRepoProvider;
    private Provider<DownloadMatricesUseCase> downloadMatricesUseCaseProvider;
    private Provider<MetricPlanApi> provideMetricPlanApiProvider;
    private Provider<MetricPlanRepo> provideMetricPlanRepoProvider;
    private Provider<DownloadMetricsUseCase> downloadMetricsUseCaseProvider;
    private Provider<DownloadAllOfflineDataUseCase> downloadAllOfflineDataUseCaseProvider;
    private Provider<PhotosApi> providePhotosApiProvider;
    private Provider<DownloadPhotoRealogramExecutor> downloadPhotoRealogramExecutorProvider;
    private Provider<DownloadAssortmentMatricesExecutor> downloadAssortmentMatricesExecutorProvider;
    private Provider<SettingsApi> provideSettingsApiProvider;
    private Provider<GetTelranexLaunchModeUseCase> getTelranexLaunchModeUseCaseProvider;
    private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;
    /**
     * Map from a class to the provider of that class's AndroidInjector.Factory, as consumed by
     * DispatchingAndroidInjector. The map's values are providers, so a factory is fetched only
     * when an object of that class is injected. An object whose class has no entry cannot be
     * injected through the dispatching injector.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
    /**
     * DispatchingAndroidInjector picks the factory by the runtime class of the object passed to
     * inject. Its behaviour therefore depends entirely on which keys are present in the map above.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private Provider<TelranexClient> exposeClientProvider;
    private Provider<TelranexInternalClient> exposeInternalClientProvider;
    private Provider<BrandBlocksApi> provideBrandBlocksApiProvider;
    private Provider<BrandBlockRepo> provideBrandBlocksRepoProvider;
    /**
     * The field name says counter, but the type is MultiportalJobsObserver. Code that reads this
     * field gets an observer, whatever the name suggests.
     */
    private Provider<MultiportalJobsObserver> exposeMultiportalJobsCounterProvider;
    /**
     * TelranexDeferredJobExecutorsSource is the concrete type. provideExecutorsProvider exposes the
     * DeferredJobExecutorsSource contract. Consumers of the contract go through
     * provideExecutorsProvider.
     */
    private Provider<TelranexDeferredJobExecutorsSource> telranexDeferredJobExecutorsSourceProvider;
    private Provider<DeferredJobExecutorsSource> provideExecutorsProvider;
    /**
     * Each deferred-job executor has its own provider next to the provider of the use case it is
     * named after. The executor and the use case are separate bindings.
     */
    private Provider<DownloadVisitProductGroupsExecutor> downloadVisitProductGroupsExecutorProvider;
    private Provider<DownloadVisitProductGroupsUseCase> downloadVisitProductGroupsUseCaseProvider;
    private Provider<DownloadVisitWidgetsExecutor> downloadVisitWidgetsExecutorProvider;
    private Provider<DownloadAttachmentsExecutor> downloadAttachmentsExecutorProvider;
    private Provider<DownloadVisitWidgetsUseCase> downloadVisitWidgetsUseCaseProvider;
    private Provider<DownloadSfaTaskDetailsExecutor> downloadSfaTaskDetailsExecutorProvider;
    private Provider<DownloadSfaTaskIterationsExecutor> downloadSfaTaskIterationsExecutorProvider;
    private Provider<DownloadSfaTaskIterationsUseCase> downloadSfaTaskIterationsUseCaseProvider;
    private Provider<DownloadAttachmentsUseCase> downloadAttachmentsUseCaseProvider;
    private Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;
    private Provider<RefreshNextPhotoRealogramUseCase> refreshNextPhotoRealogramUseCaseProvider;
    /**
     * One of two Provider<DeferredJobManager> fields. This one is named for multiportal jobs, and
     * providePortalScopedDeferredJobManagerProvider is named portal-scoped. They share a type, so
     * using the wrong field compiles but hands out the other manager.
     */
    private Provider<DeferredJobManager> provideMultiportalDeferredJobManagerProvider;
    private Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider;
    /**
     * Portal-scoped counterpart of provideMultiportalDeferredJobManagerProvider. The two fields
     * are told apart only by name.
     */
    private Provider<DeferredJobManager> providePortalScopedDeferredJobManagerProvider;
}
