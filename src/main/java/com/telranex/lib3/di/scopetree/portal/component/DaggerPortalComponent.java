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
import com.telranex.common.storage.Storage;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOsa;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogram;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogramErrorProducts;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportsViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetailsComment;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SceneActions;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SendPhotos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetailsComment;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SkuViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosCombined;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosCombinedHome;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosMetrics;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreSfaDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReport;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportHome;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportStatus;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_TaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Visit;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_VisitPhotos;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.cleanup.VisitsCleaner;
import com.telranex.lib3.domain.deferred.executable.SyncCatalogsExecutor;
import com.telranex.lib3.domain.deferred.executable.SyncPalomnaExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadAllMissingProductsExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadChangedSceneTypeExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadCloseTaskExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadCloseVisitExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadCreateVisitExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadDeletePhotoExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadDeleteSceneExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadFinishVisitExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadPhotoExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadRetailTaskIterationExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskActionPhotoExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskResultExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskStartExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadTaskQuestionsAnswersExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadUpdateVisitExecutor;
import com.telranex.lib3.domain.deferred.executable.UploadVisitMissingProductsExecutor;
import com.telranex.lib3.domain.session.SessionViewsState;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.usecase.missReasons.UploadAllMissReasonsUseCase;
import com.telranex.lib3.usecase.offline.UpdateBrandBlockInRealogramUseCase;
import com.telranex.lib3.usecase.offline.WidgetsOfflineUseCase;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase;
import com.telranex.lib3.usecase.photo.UpdateTaskPhotosRealogramUseCase;
import com.telranex.lib3.usecase.photo.UploadDeletePhotoUseCase;
import com.telranex.lib3.usecase.photo.UploadPhotoUseCase;
import com.telranex.lib3.usecase.report.ReportMaker;
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase;
import com.telranex.lib3.usecase.scene.UploadDeleteSceneUseCase;
import com.telranex.lib3.usecase.scene.UploadSaveSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleBroadcastUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCleanupUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadAttachmentsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskDetailsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskIterationsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendRetailTaskIterationUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskResultUseCase;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskStartUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.UploadSfaTaskActionPhotoUseCase;
import com.telranex.lib3.usecase.sync.SyncAssortmentMatricesUseCase;
import com.telranex.lib3.usecase.sync.SyncBrandBlocksUseCase;
import com.telranex.lib3.usecase.sync.SyncCatalogsUseCase;
import com.telranex.lib3.usecase.sync.SyncMetricPlansUseCase;
import com.telranex.lib3.usecase.sync.SyncProductsUseCase;
import com.telranex.lib3.usecase.sync.SyncRoutesUseCase;
import com.telranex.lib3.usecase.sync.SyncSceneTypesUseCase;
import com.telranex.lib3.usecase.sync.SyncSegmentsUseCase;
import com.telranex.lib3.usecase.sync.SyncSettingsUseCase;
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase;
import com.telranex.lib3.usecase.sync.SyncStoresUseCase;
import com.telranex.lib3.usecase.sync.SyncTasksUseCase;
import com.telranex.lib3.usecase.sync.SyncVisitMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.visit.SaveSendAnswersSignalUseCase;
import com.telranex.lib3.usecase.visit.SendVisitWidgetsReceivedBroadcast;
import com.telranex.lib3.usecase.visit.UploadCloseTaskUseCase;
import com.telranex.lib3.usecase.visit.UploadCloseVisitUseCase;
import com.telranex.lib3.usecase.visit.UploadCreateVisitUseCase;
import com.telranex.lib3.usecase.visit.UploadFinishVisitUseCase;
import com.telranex.lib3.usecase.visit.UploadTaskQuestionsAnswersUseCase;
import com.telranex.lib3.usecase.visit.UploadUpdateVisitUseCase;
import com.telranex.lib3.usecase.visit.UploadVisitMissingProductsUseCase;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMatricesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricsApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvidePhotosApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSceneApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSettingsApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideStoresApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideTasksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideVisitsApiFactory;
import com.telranex.lib3.usecase.photo.CheckNotCompletedPhotosUseCase;
import dagger.internal.Preconditions;
import com.telranex.lib3.networking.domain.notificationToken.NotificationTokenApi;
import com.telranex.lib3.networking.domain.passwordrecovery.PasswordRecoveryApi;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideBrandBlocksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricPlanApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideNotificationTokenApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvidePasswordRecoveryApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideRoutesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSfaTasksApiFactory;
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
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule_ProvidePortalApiProviderFactory;
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadChangedSceneTypeExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadCloseVisitExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadCreateVisitExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadDeletePhotoExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadDeleteSceneExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadPhotoExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadUpdateVisitExecutor_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase_Factory;
import com.telranex.lib3.usecase.offline.GetOfflineDataSetsUseCase_Factory;
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase_Factory;
import com.telranex.lib3.usecase.offline.PrepareOfflineMetricsUseCase_Factory;
import com.telranex.lib3.usecase.offline.UpdateBrandBlockInRealogramUseCase_Factory;
import com.telranex.lib3.usecase.offline.WidgetsOfflineUseCase_Factory;
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UpdateTaskPhotosRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UploadDeletePhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.UploadPhotoUseCase_Factory;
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
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase_Factory;
import com.telranex.lib3.usecase.visit.DownloadVisitProductGroupsUseCase_Factory;
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase_Factory;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadUpdateVisitUseCase_Factory;
import dagger.internal.DoubleCheck;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideDeferredJobSourceFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideFilesRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionMetricValueRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionPhotoRepoFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_CompositeCleanerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_DataCleanerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_ReportsFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_VisitsCleanerFactory;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule_ProvidePortalScopedDeferredJobManagerFactory;
import com.telranex.lib3.domain.cleanup.DataCleaner_Factory;
import com.telranex.lib3.domain.cleanup.VisitsCleaner_Factory;
import com.telranex.lib3.domain.deferred.TelranexDeferredJobExecutorsSource_Factory;
import com.telranex.lib3.domain.deferred.executable.BroadcastExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.CleanupExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadAssortmentMatricesExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadAttachmentsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskDetailsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskIterationsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.SyncCatalogsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.SyncPalomnaExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadAllMissingProductsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadCloseTaskExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadFinishVisitExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadRetailTaskIterationExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskActionPhotoExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskResultExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskStartExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadTaskQuestionsAnswersExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.UploadVisitMissingProductsExecutor_Factory;
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase_Factory;
import com.telranex.lib3.usecase.missReasons.UploadAllMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadMatricesUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadMetricsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadOfflineDataSetsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadProductImagesUseCase_Factory;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase_Factory;
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoMetadataUseCase_Factory;
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase_Factory;
import com.telranex.lib3.usecase.report.DefaultJsonReportMaker_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskIterationsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskResultUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskStartUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.UploadSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncAssortmentMatricesUseCase_Factory;
import com.telranex.lib3.usecase.task.DownloadAttachmentsUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase_Factory;
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.SaveSendAnswersSignalUseCase_Factory;
import com.telranex.lib3.usecase.visit.SendVisitWidgetsReceivedBroadcast_Factory;
import com.telranex.lib3.usecase.visit.UploadCloseTaskUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadFinishVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadTaskQuestionsAnswersUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadVisitMissingProductsUseCase_Factory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRetailTaskActionsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionGpsCheckResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionQuestionResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionShelfAuditResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaVisitRepoFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_CameraResultSaverFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_CleanupManagerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_SessionViewsStateFactory;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule_ProvideComponentHandlerFactory;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule_ProvideMultiportalDeferredJobManagerFactory;
import com.telranex.lib3.domain.cleanup.DefaultCleanupManager_Factory;
import com.telranex.lib3.domain.photo.DefaultCameraResultSaver_Factory;
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment;
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment;
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment;
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment;
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment;
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment;
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment;
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment;
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment;
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment;
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment;
import com.telranex.lib3.usecase.schedule.ScheduleCleanupUseCase_Factory;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent;
import com.telranex.lib3.di.domain.method.component.MethodsComponent;
import com.telranex.lib3.domain.service.TelranexService;
import com.telranex.lib3.domain.service.TelranexService_MembersInjector;
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler;
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector;
import com.telranex.lib3.api.client.method.domain.cleanvisits.TelranexMethodCleanVisits;
import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs;
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit;
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports;
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit;
import com.telranex.lib3.api.client.method.domain.logout.TelranexMethodLogout;
import com.telranex.lib3.api.client.method.domain.requestsynccatalogs.TelranexMethodSyncCatalogs;
import com.telranex.lib3.api.client.method.domain.sendMissReasons.TelranexMethodSendMissReasons;
import com.telranex.lib3.api.client.method.domain.setnotificationtoken.TelranexMethodSetNotificationToken;
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal;
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart;
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport;
import com.telranex.lib3.api.client.method.domain.syncpalomna.TelranexMethodSyncPalomna;
import com.telranex.lib3.api.method.cleanvisits.TelranexMethodCleanVisitsImpl;
import com.telranex.lib3.api.method.finishvisit.impl.MethodFinishVisitImpl;
import com.telranex.lib3.api.method.init.impl.MethodInitImpl;
import com.telranex.lib3.api.method.logout.impl.MethodLogoutImpl;
import com.telranex.lib3.api.method.reports.impl.MethodReportsImpl;
import com.telranex.lib3.api.method.sendMissReasons.impl.MethodSendMissReasonsImpl;
import com.telranex.lib3.api.method.setnotificationtoken.impl.MethodSetNotificationTokenImpl;
import com.telranex.lib3.api.method.setportal.impl.MethodSetPortalImpl;
import com.telranex.lib3.api.method.start.impl.MethodStartImpl;
import com.telranex.lib3.api.method.summaryreport.impl.MethodSummaryReportImpl;
import com.telranex.lib3.api.method.synccatalogs.impl.MethodSyncCatalogsImpl;
import com.telranex.lib3.api.method.syncdata.impl.MethodExecuteDeferredJobsImpl;
import com.telranex.lib3.api.method.syncpalomna.impl.MethodSyncPalomnaImpl;
import com.telranex.lib3.di.domain.method.module.MethodsModule;
import com.telranex.lib3.di.domain.method.module.MethodsModule_CleanVisitsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_ExecuteDeferredJobsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_FinishVisitFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_InitFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_LogoutFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_ReportsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SendMissReasonsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SetNotificationTokenFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SetPortalFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_StartFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SummaryReportFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SyncCatalogsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SyncPalomnaFactory;
import com.telranex.lib3.usecase.auth.AuthWithServerUseCase;
import com.telranex.lib3.usecase.auth.DownloadServersUseCase;
import com.telranex.lib3.usecase.missReasons.SendMissReasonsUseCase;
import com.telranex.lib3.usecase.notificationToken.UploadNotificationTokenUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleFinishVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSyncCatalogsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedUploadPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitHistoricalUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitUseCase;
import com.telranex.db.domain.store.TelranexStoreDependency;
import com.telranex.db.domain.store.TelranexStoreSelect;
import com.telranex.db.repo.PaginationFilter;
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod;
import com.telranex.lib3.api.data.model.auth.TelranexServer;
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus;
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState;
import com.telranex.lib3.api.internal.method.domain.matrix.TelranexInternalMethodMatrixSelect;
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator;
import com.telranex.lib3.api.internal.method.domain.store.TelranexInternalMethodStoreDetails;
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator;
import com.telranex.lib3.api.methodinternal.appmanagement.impl.MethodInternalAppManagement;
import com.telranex.lib3.api.methodinternal.carousels.impl.MethodInternalGetCarouselSource;
import com.telranex.lib3.api.methodinternal.palomna.impl.MethodInternalSyncPalomna;
import com.telranex.lib3.api.methodinternal.passwordrecovery.impl.MethodInternalPasswordRecovery;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetActiveRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetAllRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTask;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalRetailTaskDetails;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalSyncSfaTasks;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetAllRoutes;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteInfo;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteStores;
import com.telranex.lib3.api.methodinternal.savedportals.impl.MethodInternalGetSavedPortals;
import com.telranex.lib3.api.methodinternal.sfaTask.impl.MethodInternalSfaTaskDetails;
import com.telranex.lib3.api.methodinternal.sfaTaskActions.impl.MethodInternalSfaTaskActionDetails;
import com.telranex.lib3.api.methodinternal.state.MethodInternalCheckClientState;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetActiveStores;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStore;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStoreDependencies;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStores;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalMatrixSelect;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalStoreDetails;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalTaskDetails;
import com.telranex.lib3.api.methodinternal.sync.MethodInternalCleanUpPortalDatabase;
import com.telranex.lib3.api.methodinternal.sync.MethodInternalSyncSettings;
import com.telranex.lib3.api.methodinternal.upload.missreasons.impl.MethodInternalUploadOosMissReasons;
import com.telranex.lib3.api.methodinternal.visitPhotos.impl.MethodInternalVisitPhotos;
import com.telranex.lib3.api.retailTaskActions.impl.MethodInternalRetailTaskActionDetails;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_CheckInternalStateFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetActiveStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_MatrixSelectFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SavedPortalsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SfaTaskDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_StoreDependenciesFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_StoreDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_TaskDetailsFactory;
import com.telranex.lib3.usecase.passwordrecovery.PasswordRecoveryUseCase;
import com.telranex.lib3.usecase.retailTask.QueryActiveRetailTaskUseCase;
import com.telranex.lib3.usecase.retailTask.QueryRetailTaskUseCase;
import com.telranex.lib3.usecase.retailTask.QueryRetailTasksUseCase;
import com.telranex.lib3.usecase.routes.GetRouteInfoUseCase;
import com.telranex.lib3.usecase.routes.QueryRoutesUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckLogoutStateUseCase;
import com.telranex.lib3.usecase.state.CheckStoresQuantityUseCase;
import com.telranex.lib3.usecase.store.QueryActiveStoresUseCase;
import com.telranex.lib3.usecase.store.QueryStoreDependenciesUseCase;
import com.telranex.lib3.usecase.store.QueryStoreUseCase;
import com.telranex.lib3.usecase.store.QueryStoresUseCase;
import java.util.List;
import kotlin.Pair;
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect;
import com.telranex.lib3.api.client.TelranexSettings;
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask;
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore;
import com.telranex.lib3.api.internal.method.domain.appmanagement.TelranexInternalClientMethodAppManagement;
import com.telranex.lib3.api.internal.method.domain.missreasons.TelranexInternalMethodUploadMissReasons;
import com.telranex.lib3.api.internal.method.domain.palomna.TelranexInternalMethodSyncPalomna;
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.TelranexInternalMethodPasswordRecovery;
import com.telranex.lib3.api.internal.method.domain.retailTask.TelranexInternalMethodGetActiveRetailTasks;
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator;
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator;
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetAllRoutes;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteInfo;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteStores;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_AppManagementFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_CleanUpFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetActiveRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetAllRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetAllRoutesFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetCarouselSourceFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRetailTaskFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRouteInfoFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRouteStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetStoreFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_PasswordRecoveryFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_RetailTaskActionDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_RetailTaskDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SfaTaskActionDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncPalomnaFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncSettingsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncSfaTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_UploadOssMissReasonsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_VisitPhotosFactory;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.PalomnaSettingsContract;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di.PalomnaSettingsModule;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di.PalomnaSettingsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.presenter.PalomnaSettingsPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di.SendPhotoModule;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di.SendPhotoModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter.SendPhotoPresenter;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter.SendPhotoPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.GetPhotosAndReportsCounterUseCase;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.GetPhotosAndReportsCounterUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.SyncAwaitingPhotosUseCase;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.SyncAwaitingPhotosUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase;
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase_Factory;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_RouterFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_TechSupportFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider_Factory;
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase;
import dagger.internal.InstanceFactory;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsPresenter;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsResourceProvider;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskStateUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskStateUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.StartSfaTaskUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.StartSfaTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.UpdateSfaTaskCommentUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.UpdateSfaTaskCommentUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di.SfaTaskDetailsCommentModule;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di.SfaTaskDetailsCommentModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter.SfaTaskDetailCommentPresenter;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter.SfaTaskDetailCommentPresenter_Factory;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskStartUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskStartUseCase_Factory;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsPresenter;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsResourceProvider;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskIterationStateUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskIterationStateUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskStatusUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskStatusUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CompleteRetailTaskUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CompleteRetailTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.GetRetailTaskStateUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.GetRetailTaskStateUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.StartRetailTaskUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.StartRetailTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di.RetailTaskDetailsCommentModule;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di.RetailTaskDetailsCommentModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter.RetailTaskDetailCommentPresenter;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter.RetailTaskDetailCommentPresenter_Factory;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase_Factory;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.matrix.MatrixContract;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_PresenterFactory;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_RouterFactory;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment_MembersInjector;
import com.telranex.lib3.ui.scene.matrix.presenter.MatrixPresenter;
import com.telranex.lib3.ui.scene.matrix.presenter.MatrixPresenter_Factory;
import com.telranex.lib3.ui.scene.matrix.usecase.PrepareMatrixUseCase;
import com.telranex.lib3.ui.scene.matrix.usecase.PrepareMatrixUseCase_Factory;
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule_PresenterFactory;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule_RouterFactory;
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment_MembersInjector;
import com.telranex.lib3.ui.scene.matrixselect.presenter.MatrixSelectPresenter;
import com.telranex.lib3.ui.scene.matrixselect.presenter.MatrixSelectPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule;
import com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter;
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadTaskQuestionsAnswersUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase;
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase;
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase;
import com.telranex.lib3.usecase.task.TaskCloseUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization_Factory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_FailureResourcesFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.CheckIfTaskAnswersRequiredUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadTaskQuestionsAnswersUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase_Factory;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase_Factory;
import com.telranex.lib3.usecase.task.TaskCloseUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase_Factory;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractorImpl_Factory;
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract;
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule;
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter;
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportfiltersnew.presenter.ReportFiltersPresenter;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportAvailabilityFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportBrandFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportBrandOwnerFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportDateFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportMatrixFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportOnlyMatrixFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportStoreFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportTaskFilterUseCase;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di.ReportPlanogramErrorProductsModule;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di.ReportPlanogramErrorProductsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di.ReportPlanogramErrorProductsModule_ProvideErrorDataExtractorFactory;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.di.ReportPlanogramErrorProductsModule_RouterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter.ReportPlanogramErrorProductsPresenter;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter.ReportPlanogramErrorProductsPresenter_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase.GetPlanogramErrorItemsUseCase;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase.GetPlanogramErrorItemsUseCase_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule_RouterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportplanogram.summary.presenter.ReportPlanogramSummaryPresenter;
import com.telranex.lib3.ui.scene.reportplanogram.summary.presenter.ReportPlanogramSummaryPresenter_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.usecase.GetStorePlanogramWidgetUseCase;
import com.telranex.lib3.ui.scene.reportplanogram.summary.usecase.GetStorePlanogramWidgetUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract;
import com.telranex.lib3.ui.scene.missreason.android.di.MissReasonsModule;
import com.telranex.lib3.ui.scene.missreason.android.di.MissReasonsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.missreason.presenter.MissReasonsPresenter;
import com.telranex.lib3.ui.scene.missreason.presenter.MissReasonsPresenter_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.GetSelectableMissReasonsUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.GetSelectableMissReasonsUseCase_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.multiple.GetMultipleProductItemsUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.multiple.GetMultipleProductItemsUseCase_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.single.GetSingleProductItemUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.single.GetSingleProductItemUseCase_Factory;
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract;
import com.telranex.lib3.ui.scene.photodetails.android.boxes.BoxPaintProvider;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule;
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter;
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase;
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase;
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter_Factory;
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule_RouterFactory;
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportstatus.presenter.SummaryReportStatusPresenter;
import com.telranex.lib3.ui.scene.reportstatus.presenter.SummaryReportStatusPresenter_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.ForceSummaryReportProcessingUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.ForceSummaryReportProcessingUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportActionsUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportActionsUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportStatsUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportStatsUseCase_Factory;
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase;
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_BoxPaintProviderFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_TechSupportFactory;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase_Factory;
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase_Factory;
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule_PresenterFactory;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule_RouterFactory;
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment_MembersInjector;
import com.telranex.lib3.ui.scene.photoeditor.presenter.PhotoEditorPresenter;
import com.telranex.lib3.ui.scene.photoeditor.presenter.PhotoEditorPresenter_Factory;
import com.telranex.lib3.ui.scene.photoeditor.usecase.PrepareEditorPhotoDescriptionUseCase;
import com.telranex.lib3.ui.scene.photoeditor.usecase.PrepareEditorPhotoDescriptionUseCase_Factory;
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract;
import com.telranex.lib3.ui.scene.sceneactions.android.data.DefaultSceneActionsResourceProvider;
import com.telranex.lib3.ui.scene.sceneactions.android.data.DefaultSceneActionsResourceProvider_Factory;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsPresenter;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsPresenter_Factory;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsResourceProvider;
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UpdatePhotoFilesUseCase;
import com.telranex.lib3.usecase.photo.UpdatePhotoFilesUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase_Factory;
import com.telranex.lib3.filters.filter.selected.DefaultSelectedFiltersImpl_Factory;
import com.telranex.lib3.filters.filter.selected.SelectedFilters;
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_SelectedFiltersKeeperFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.oos.presenter.ReportOosPresenter;
import com.telranex.lib3.ui.scene.report.children.oos.presenter.ReportOosPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.oos.usecase.GetOosUseCase;
import com.telranex.lib3.ui.scene.report.children.oos.usecase.GetOosUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.oos.usecase.SaveToScheduleUploadMissingProductsUseCase;
import com.telranex.lib3.ui.scene.report.children.oos.usecase.SaveToScheduleUploadMissingProductsUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract;
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule;
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule_SelectedFiltersKeeperFactory;
import com.telranex.lib3.ui.scene.report.children.osa.android.di.ReportOsaModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.osa.presenter.ReportOsaPresenter;
import com.telranex.lib3.ui.scene.report.children.osa.presenter.ReportOsaPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.osa.usecase.GetOsaUseCase;
import com.telranex.lib3.ui.scene.report.children.osa.usecase.GetOsaUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetFacingReportTypeUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetFacingReportTypeUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetDefaultFiltersUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetDefaultFiltersUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetFilterCategoriesUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetFilterCategoriesUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetStoreFiltersOnSelectedUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetStoreFiltersOnSelectedUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportDateFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportMatrixFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportTaskFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.combined.presenter.SosCombinedPresenter;
import com.telranex.lib3.ui.scene.report.children.sos.combined.presenter.SosCombinedPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.usecase.GetSosCombinedForKpiUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.combined.usecase.GetSosCombinedForKpiUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase;
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_RouterFactory;
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomePresenter;
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomePresenter_Factory;
import com.telranex.lib3.ui.scene.reporthome.presenter.SummaryReportHomeResourceProvider;
import com.telranex.lib3.ui.scene.reporthome.usecase.GetSummaryReportStateUseCase;
import com.telranex.lib3.ui.scene.reporthome.usecase.GetSummaryReportStateUseCase_Factory;
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract;
import com.telranex.lib3.ui.scene.skuviewer.android.di.SkuViewerModule;
import com.telranex.lib3.ui.scene.skuviewer.android.di.SkuViewerModule_PresenterFactory;
import com.telranex.lib3.ui.scene.skuviewer.android.di.SkuViewerModule_ProvideErrorDataExtractorFactory;
import com.telranex.lib3.ui.scene.skuviewer.android.di.SkuViewerModule_RouterFactory;
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment_MembersInjector;
import com.telranex.lib3.ui.scene.skuviewer.presenter.SkuViewerPresenter;
import com.telranex.lib3.ui.scene.skuviewer.presenter.SkuViewerPresenter_Factory;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductErrorUseCase;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductErrorUseCase_Factory;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductRealogrammUseCase;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductRealogrammUseCase_Factory;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuUseCase;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuUseCase_Factory;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuWithErrorUseCase;
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductSkuWithErrorUseCase_Factory;
import com.telranex.lib3.ui.scene.report.SummaryReportContract;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter.SosMetricsPresenter;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter.SosMetricsPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase.GetStoreSosKpiWidgetsUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase.GetStoreSosKpiWidgetsUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase_Factory;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportPresenter;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportResourceProvider;
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule_ProvideStringProviderFactory;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.di.ReportsViewerModule_TechSupportFactory;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerPresenter;
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerPresenter_Factory;
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerResourceProvider;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetOosReportHeaderUseCase;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetOosReportHeaderUseCase_Factory;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetOsaReportHeaderUseCase;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetOsaReportHeaderUseCase_Factory;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetReportHeadersUseCase;
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetReportHeadersUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOosWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOsaWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStorePeWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosKpiWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetSummaryReportUseCase;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.SfaVisitFinalization;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportPresenter_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOosWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOsaWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStorePeWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosKpiWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetSummaryReportUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsPresenter;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.StartStoreSfaVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseSfaVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateSfaVisitUseCase;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase;
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase;
import com.telranex.lib3.usecase.sfaVisit.UpdateSfaVisitDurationUseCase;
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ConnectionSwitcherFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ConnectionSwitcherResourceFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_FailureResourceFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_SfaVisitFinalizationFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.StartStoreSfaVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase_Factory;
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaVisit.UpdateSfaVisitDurationUseCase_Factory;
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsPresenter;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryVisitScoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase;
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ConnectionSwitcherFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ConnectionSwitcherResourceFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_FailureResourceFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryVisitScoreUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase_Factory;
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase_Factory;
import com.telranex.lib3.ui.scene.addscene.AddSceneContract;
import com.telranex.lib3.ui.scene.addscene.android.di.AddSceneModule;
import com.telranex.lib3.ui.scene.addscene.android.di.AddSceneModule_PresenterFactory;
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment_MembersInjector;
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter;
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter_Factory;
import com.telranex.lib3.ui.scene.editscene.EditSceneContract;
import com.telranex.lib3.ui.scene.editscene.android.di.EditSceneModule;
import com.telranex.lib3.ui.scene.editscene.android.di.EditSceneModule_PresenterFactory;
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment_MembersInjector;
import com.telranex.lib3.ui.scene.editscene.presenter.EditScenePresenter;
import com.telranex.lib3.ui.scene.editscene.presenter.EditScenePresenter_Factory;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.visit.VisitContract;
import com.telranex.lib3.ui.scene.visit.android.support.PhonePositionObserver;
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitWidgetsIfNeedUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.QueryScenePhotosUseCase;
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule_PresenterFactory;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule_RouterFactory;
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment_MembersInjector;
import com.telranex.lib3.ui.scene.visitphotos.presenter.VisitPhotosPresenter;
import com.telranex.lib3.ui.scene.visitphotos.presenter.VisitPhotosPresenter_Factory;
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase_Factory;
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase;
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule;
import com.telranex.lib3.ui.scene.visit.android.viewstate.VisitViewUiState;
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter;
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterPhotoDelegate;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.StartNewSceneUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.StartVisitUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateVisitSceneTypeUseCase;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_FailureResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PhonePositionObserverFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PhotoFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PresenterFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_RouterFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_TechSupportManagerFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_VisitViewUiStateFactory;
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter_Factory;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterPhotoDelegate_Factory;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitWidgetsIfNeedUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.QueryScenePhotosUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.StartNewSceneUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.StartVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateVisitSceneTypeUseCase_Factory;
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment_MembersInjector;

/**
 * Holds the providers for bindings shared across the portal graph. VisitFragmentSubcomponentImpl
 * reads them through DaggerPortalComponent.this, so each one must be assigned before a
 * subcomponent's initialize runs.
 */
/**
 * Implements PortalComponent; the nested class below gives each visit screen its own object graph.
 */
/**
 * The Dagger-generated component that wires the portal's shared providers and its scene and
 * visit fragment subcomponents.
 */
/**
 * Root graph for the portal scope. Its provider fields hold app-wide bindings that the nested
 * store details subcomponent reads through DaggerPortalComponent.this. Each one must be assigned
 * before that subcomponent is initialized, because the factories there capture the Provider
 * reference at create time.
 */
/**
 * Component for the portal scope. Each store details fragment gets its own subcomponent from a
 * factory, so bindings made for one fragment go away with that subcomponent.
 */
/**
 * Holds the component-wide providers that the nested subcomponent reads as outer fields. These
 * fields are not final and are shared by every subcomponent instance created from this component.
 */
/**
 * Root component holding the app-wide providers. The fragment subcomponents read these fields
 * while building their own graphs, so every one must be assigned before any subcomponent is
 * created. Otherwise the factories inside would capture null.
 */
/**
 * Component for the portal report screens. Each fragment gets its own subcomponent, built from a
 * factory below, and all of them read the shared providers held in this class.
 */
/**
 * Root component for the portal scope. App-wide dependencies are kept in provider fields, and the
 * nested fragment subcomponents read them through DaggerPortalComponent.this. The nested classes
 * are inner, not static, so they can reach these fields. The fields must be set before any
 * subcomponent is built, because initialize reads them once and captures whatever they hold then.
 */
/**
 * Builds the portal's fragment subcomponents. The OSA and OOS report subcomponents each wire their
 * own copy of the report filter use cases, so nothing below the outer repositories is shared
 * between them.
 */
/**
 * Root component for the portal screens. Its providers are read by the inner subcomponents when
 * they initialize, so every one of them must be assigned before any subcomponent is created.
 */
/**
 * Holds the app-wide providers. Every subcomponent reads them through DaggerPortalComponent.this
 * when its initialize runs, so these fields must be assigned before any subcomponent is created. A
 * subcomponent built earlier would capture null providers.
 */
/**
 * Portal-level component. Its repository providers are read by the nested fragment subcomponents,
 * which are inner classes of this one, so these fields must be set before any subcomponent is
 * created or initialized.
 */
/**
 * Dagger component implementation that keeps the shared providers (repositories, client,
 * environment, loggers, id generator) for the screens it builds. Each field is a factory, not an
 * instance. A value is created only when get() is called on it.
 */
/**
 * Root of the portal scope. The provider fields below are shared by every fragment subcomponent
 * created through the nested factories.
 */
/**
 * Root graph for the retail task screens. It builds one subcomponent per fragment, and each
 * subcomponent borrows the provider fields below instead of building its own.
 */
/**
 * Inner subcomponents read these provider fields when they are built, so the fields must already
 * be assigned before any subcomponent factory creates one.
 */
/**
 * Portal-level component. The subcomponents are inner classes that read this component's providers
 * directly, so each subcomponent lives within one DaggerPortalComponent.
 */
/**
 * Wires the portal scope: its own repository providers plus the values the enclosing app component
 * exposes. No getter in the shown code caches what it builds; sharing comes only from what each
 * provider's get() returns.
 */
/**
 * Component for the portal scope. It keeps the parent TelranexComponent for app-wide dependencies and
 * holds one Provider per portal-level repository or service. MethodsComponentImpl reads these
 * fields every time it builds a method, so none of them may be null by then.
 */
/**
 * This is the portal-level Dagger component. It adds portal-bound job managers, a backend API
 * provider and a database on top of the app-wide TelranexComponent, and it injects the service and
 * scheduler workers.
 */
/**
 * Portal-scoped injector. It holds one Provider per binding and wires them up from the parent
 * TelranexComponent and the portal modules. Providers wrapped in DoubleCheck give one instance per
 * component instance. Plain factories and parent delegates build or fetch a value on every get().
 */
/**
 * Portal-scope object graph. Fields marked with DoubleCheck hold one instance for the life of this
 * component; every other provider builds a new object on each get(). The unchecked suppression
 * covers the raw provider casts this wiring relies on.
 */
/**
 * Graph for the portal scope. Providers wrapped in DoubleCheck.provider hold one lazily built
 * instance per instance of this class. All others build a new object on every get(). Repositories
 * and the BackendApiProvider are therefore shared inside this scope, while use cases, executors
 * and API objects are not.
 */
/**
 * Wires the portal-level objects out of the parent TelranexComponent and the BackendApiModule. Each
 * private get* method builds a new object on every call; only the Provider fields decide whether
 * an underlying repo or API provider is shared.
 */
/**
 * Portal-level component that wires use cases from repository providers, backend API clients and
 * the parent TelranexComponent. Each private getter builds a new object graph on every call, so no
 * use case instance is shared between two getter calls.
 */
/**
 * Implements PortalComponent for the portal scope. Its dependencies reach this class either
 * through the parent TelranexComponent or through BackendApiModule. Every other binding is held as a
 * javax.inject.Provider, so an instance is obtained only when get() is called, not when the
 * component is built.
 */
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

  /**
   * These fields are not final. They are read when a subcomponent initializes, so they must hold
   * their providers before any factory's create is called.
   */
  /**
   * These outer providers are shared by every subcomponent. initialize reads their current values
   * when a subcomponent is created, so they must already be set by then.
   */
    private Provider<Context> appContextProvider;

    private Provider<Broadcaster> exposeBroadcasterProvider;

    private Provider<TelranexDev> devProvider;

    /**
     * Logger used by the visit score query. The primary logger in exposePrimaryLoggerProvider is a
     * separate binding, used by the catalog sync and SFA completion.
     */
    /**
     * These shared providers are passed straight into factories inside each subcomponent's
     * initialize, so they must be assigned before the first subcomponent is created. A null held
     * here at that moment stays null in the factory that captured it.
     */
    /**
     * These providers are read by every subcomponent's initialize, so they must be assigned before
     * the first subcomponent is created.
     */
    /**
     * Every field is written exactly once in initialize and then only read. A factory created from
     * a field copies the Provider reference it holds at that moment. A field that is still null
     * when passed in stays null inside that factory.
     */
    private Provider<TelranexLogger> telranexLoggerProvider;

  /**
   * A separate binding from telranexLoggerProvider. Photo deletion logs through this one, while the
   * photo editor uses the other.
   */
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

    /**
     * Source for every backend API getter below. Each API getter calls get() on it again, so every
     * API client comes from whatever this provider returns at that moment.
     */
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

  /**
   * These component-wide providers are shared by every fragment subcomponent below. Each
   * subcomponent copies the references when it is built, so they must be assigned before any
   * factory creates one. A provider swapped in afterwards would not reach subcomponents that
   * already exist.
   */
  /**
   * These fields are not final. They are assigned after construction and then read by the
   * subcomponents' initialize methods, so they must be set before any subcomponent or
   * InternalMethodsComponentImpl is used.
   */
    private Provider<TelranexEnvironment> environmentProvider;

    private Provider<TelranexFeatures> featuresProvider;

    private Provider<CredentialsManager> credentialsManagerProvider;

    private Provider<ScenesApi> provideSceneApiProvider;

    private Provider<Geolocator> exposeGeolocatorProvider;

    /**
     * Memoized, so the photo deletion use case and the JSON report maker read and write through
     * the same FileRepo instance.
     */
    private Provider<FileRepo> provideFilesRepoProvider;

    private Provider<RemoteFileCacheManager> exposeFileCacheManagerProvider;

    private Provider<PersistedFileManager> exposePersistedFileManagerProvider;

    private Provider<ExposedFileGenerator> exposeExposedFileGeneratorProvider;

    private Provider<PhotoRepo> providePhotoRepoProvider;

    private Provider<OfflineRecognitionDataRepo> provideOfflineRecognitionDataRepoProvider;

    private Provider<CarouselManager> exposeCarouselManagerProvider;

    private Provider<TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory> matrixSelectFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory> appManagementFragmentSubcomponentFactoryProvider;

    /**
     * Each field is assigned once during initialization and read later by factories and
     * subcomponents; a field read before it is assigned stays null inside whatever captured it.
     */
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

    /**
     * Holds the same DataCleaner as dataCleanerProvider but bound by SupportModule as an
     * TelranexCleaner and memoized, so the composite cleaner sees one instance.
     */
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

    /**
     * Provides the TaskTemplateRepo, which is passed to the start visit use case.
     */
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

    /**
     * Shared by the start visit use case and the answers check.
     */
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
     * Provides the DeferredJobRepo despite the field name. The miss reasons check and the close
     * and create scheduling all take it.
     */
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

    /**
     * These provider fields are not final and are dereferenced without a null check, so each must
     * be assigned before any internal method is built, or the build throws NullPointerException.
     */
    private Provider<StoreRepo> provideStoreRepoProvider;

    private Provider<StoreSupportRepo> provideStoreSupportRepoProvider;

    private Provider<RoutesRepo> provideRoutesRepoProvider;

    private Provider<VisitRepo> provideVisitRepoProvider;

    private Provider<DeleteLocalVisitUseCase> deleteLocalVisitUseCaseProvider;

    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

  /**
   * The report-filter use cases take the database handle directly, alongside the visit, raw
   * entity, product, store and task repositories.
   */
    /**
     * Passed to nearly every use case that writes several repos together; the provider is shared,
     * so every one of them gets what this single provider returns.
     */
    /**
     * Provider fields are not final and are not set by a field initializer. The getters
     * dereference them, so they must all be assigned before any getter runs.
     */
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
     * This manager is injected only into TelranexService. The portal-scoped one below is what
     * portalBoundDeferredJobManager() returns. Both have the same type, so swapping the two fields
     * would still compile but would give the service the wrong queue.
     */
    /**
     * One of two Provider<DeferredJobManager> fields. This one is named for multiportal jobs, and
     * providePortalScopedDeferredJobManagerProvider is named portal-scoped. They share a type, so
     * using the wrong field compiles but hands out the other manager.
     */
    private Provider<DeferredJobManager> provideMultiportalDeferredJobManagerProvider;

    private Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider;

    /**
     * This is the per-portal job manager exposed through portalBoundDeferredJobManager().
     * TelranexService is not given this one.
     */
    /**
     * Portal-scoped counterpart of provideMultiportalDeferredJobManagerProvider. The two fields
     * are told apart only by name.
     */
    private Provider<DeferredJobManager> providePortalScopedDeferredJobManagerProvider;

  /**
   * Parent component that supplies the logger and document viewer directly, outside the cached
   * providers.
   */
  /**
   * Called directly on each injection for the document viewer. The result is not cached here, so
   * every injected fragment gets whatever this component returns at that moment.
   */
    /**
     * The parent component, used here to fetch the document viewer each time a task details
     * fragment is injected.
     */
  /**
   * The parent component supplies values that are read directly instead of through a stored
   * provider, such as the document viewer.
   */
    /**
     * Every environment, context, logger and credentials lookup goes through this app component
     * and is null-checked at each use.
     */
    /**
     * This is the parent component. Every app-wide object used by this portal component is read
     * through it, both in the inject methods and in the nested providers below.
     */
    /**
     * Parent component for app-wide dependencies such as storage, environment, event manager and
     * logger. Getters ask it again on every call instead of caching the results in fields.
     */
    /**
     * Parent component for this scope. It is final, so a PortalComponent stays tied to a single
     * TelranexComponent for its whole life. Swapping the parent means building a new PortalComponent.
     */
    private final TelranexComponent telranexComponent;

    /**
     * Kept as a field because every API getter passes it to the static factory method on each
     * call.
     */
    /**
     * Module instance kept by the component. It is final and, like the parent, fixed for the
     * component's lifetime.
     */
    private final BackendApiModule backendApiModule;

    /**
     * The Provider fields from here on are not final, so they can be assigned after the
     * constructor has set the two final fields above. A provider can refer to another provider
     * that appears later in the list. This means the order of the field declarations carries no
     * meaning; only the order in which they are assigned does.
     */
    private Provider<SyncCatalogsExecutor> syncCatalogsExecutorProvider;

    private Provider<UpdatePalomnaDownloadStateUseCase> updatePalomnaDownloadStateUseCaseProvider;

    private Provider<SyncPalomnaUseCase> syncPalomnaUseCaseProvider;

    private Provider<SyncPalomnaExecutor> syncPalomnaExecutorProvider;

  /**
   * These providers are read when a subcomponent's initialize runs and are captured into the
   * factories at that point. They must all be assigned before any subcomponent is constructed; one
   * still null then stays null inside that subcomponent's factories.
   */
    private Provider<Storage> storageProvider;

    /**
     * The suffix 2 marks a field separate from visitsCleanerProvider further down. This one is
     * typed as the TelranexCleaner contract, while the other is typed as VisitsCleaner itself.
     * Consumers of the contract type read this field and consumers of the concrete type read the
     * other, so the two cannot be merged by name without changing what each side sees.
     */
    private Provider<TelranexCleaner> visitsCleanerProvider2;

    private Provider<UpdateTaskPhotosRealogramUseCase> updateTaskPhotosRealogramUseCaseProvider;

    private Provider<ScheduleGetVisitWidgetsUseCase> scheduleGetVisitWidgetsUseCaseProvider;

    private Provider<ResetVisitWidgetsUseCase> resetVisitWidgetsUseCaseProvider;

    private Provider<SaveSendAnswersSignalUseCase> saveSendAnswersSignalUseCaseProvider;

    private Provider<SendVisitWidgetsReceivedBroadcast> sendVisitWidgetsReceivedBroadcastProvider;

    private Provider<UploadCreateVisitUseCase> uploadCreateVisitUseCaseProvider;

    private Provider<UploadUpdateVisitUseCase> uploadUpdateVisitUseCaseProvider;

    private Provider<UploadFinishVisitUseCase> uploadFinishVisitUseCaseProvider;

    private Provider<UploadCloseVisitUseCase> uploadCloseVisitUseCaseProvider;

    /**
     * Provider of SessionViewsState. Whether each get() returns a shared state object or a fresh
     * one depends on how the binding is scoped, not on this field.
     */
    private Provider<SessionViewsState> sessionViewsStateProvider;

    private Provider<UploadSaveSceneUseCase> uploadSaveSceneUseCaseProvider;

    private Provider<UploadDeleteSceneUseCase> uploadDeleteSceneUseCaseProvider;

    private Provider<SyncProductsUseCase> syncProductsUseCaseProvider;

    private Provider<ScheduleCleanupUseCase> scheduleCleanupUseCaseProvider;

    private Provider<ScheduleDownloadPhotoRealogramUseCase> scheduleDownloadPhotoRealogramUseCaseProvider;

    /**
     * The name says "serviceManager" while the type is DeferredJobServiceManager. Search by type
     * when looking for where this binding is used.
     */
    private Provider<DeferredJobServiceManager> serviceManagerProvider;

    private Provider<WidgetsOfflineUseCase> widgetsOfflineUseCaseProvider;

    /**
     * The executor providers below come from the deferred executable package, and most share a
     * name with an upload or sync use case held in a separate field. Keeping the executor and the
     * use case apart lets either binding change without touching the other.
     */
    private Provider<UploadAllMissingProductsExecutor> uploadAllMissingProductsExecutorProvider;

    private Provider<ScheduleUploadMissingProductsUseCase> scheduleUploadMissingProductsUseCaseProvider;

    private Provider<UpdateBrandBlockInRealogramUseCase> updateBrandBlockInRealogramUseCaseProvider;

    private Provider<VisitsCleaner> visitsCleanerProvider;

    private Provider<ScheduleBroadcastUseCase> scheduleBroadcastUseCaseProvider;

    private Provider<ScheduleDownloadAttachmentsUseCase> scheduleDownloadAttachmentsUseCaseProvider;

    private Provider<ScheduleSendRetailTaskIterationUseCase> scheduleSendRetailTaskIterationUseCaseProvider;

    private Provider<ScheduleDownloadSfaTaskIterationsUseCase> scheduleDownloadSfaTaskIterationsUseCaseProvider;

    private Provider<UploadChangedSceneTypeExecutor> uploadChangedSceneTypeExecutorProvider;

    private Provider<UploadUpdateVisitExecutor> uploadUpdateVisitExecutorProvider;

    private Provider<UploadCreateVisitExecutor> uploadCreateVisitExecutorProvider;

    private Provider<UploadFinishVisitExecutor> uploadFinishVisitExecutorProvider;

    private Provider<UploadCloseVisitExecutor> uploadCloseVisitExecutorProvider;

    private Provider<UploadVisitMissingProductsExecutor> uploadVisitMissingProductsExecutorProvider;

    private Provider<UploadDeletePhotoExecutor> uploadDeletePhotoExecutorProvider;

    private Provider<UploadPhotoExecutor> uploadPhotoExecutorProvider;

    private Provider<UploadDeleteSceneExecutor> uploadDeleteSceneExecutorProvider;

    private Provider<UploadCloseTaskExecutor> uploadCloseTaskExecutorProvider;

    private Provider<UploadTaskQuestionsAnswersExecutor> uploadTaskQuestionsAnswersExecutorProvider;

    private Provider<UploadRetailTaskIterationExecutor> uploadRetailTaskIterationExecutorProvider;

    private Provider<SyncCatalogsUseCase> syncCatalogsUseCaseProvider;

    private Provider<SyncMetricPlansUseCase> syncMetricPlansUseCaseProvider;

    private Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

    private Provider<SyncSegmentsUseCase> syncSegmentsUseCaseProvider;

    private Provider<SyncSettingsUseCase> syncSettingsUseCaseProvider;

    private Provider<SyncSfaTasksUseCase> syncSfaTasksUseCaseProvider;

    private Provider<SyncBrandBlocksUseCase> syncBrandBlocksUseCaseProvider;

    private Provider<SyncStoresUseCase> syncStoresUseCaseProvider;

    private Provider<ScheduleDownloadSfaTaskDetailsUseCase> scheduleDownloadSfaTaskDetailsUseCaseProvider;

    private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;

    private Provider<SyncSceneTypesUseCase> syncSceneTypesUseCaseProvider;

    private Provider<UploadSfaTaskActionPhotoUseCase> uploadSfaTaskActionPhotoUseCaseProvider;

    private Provider<UploadSfaTaskResultUseCase> uploadSfaTaskResultUseCaseProvider;

    private Provider<UploadSfaTaskStartUseCase> uploadSfaTaskStartUseCaseProvider;

    private Provider<SyncTasksUseCase> syncTasksUseCaseProvider;

    private Provider<SyncVisitMissReasonsUseCase> syncVisitMissReasonsUseCaseProvider;

    private Provider<UploadAllMissReasonsUseCase> uploadAllMissReasonsUseCaseProvider;

    private Provider<UploadRetailTaskIterationUseCase> uploadRetailTaskIterationUseCaseProvider;

    private Provider<UploadTaskQuestionsAnswersUseCase> uploadTaskQuestionsAnswersUseCaseProvider;

    private Provider<UploadCloseTaskUseCase> uploadCloseTaskUseCaseProvider;

    private Provider<UploadDeletePhotoUseCase> uploadDeletePhotoUseCaseProvider;

    private Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

    /**
     * These three task executors are declared apart from the other executors above. They are still
     * ordinary Provider fields, so being listed near their use cases has no effect on how they are
     * created.
     */
    private Provider<UploadSfaTaskActionPhotoExecutor> uploadSfaTaskActionPhotoExecutorProvider;

    private Provider<UploadSfaTaskStartExecutor> uploadSfaTaskStartExecutorProvider;

    private Provider<UploadSfaTaskResultExecutor> uploadSfaTaskResultExecutorProvider;

    private Provider<UploadVisitMissingProductsUseCase> uploadVisitMissingProductsUseCaseProvider;

    private Provider<SyncAssortmentMatricesUseCase> syncAssortmentMatricesUseCaseProvider;

    /**
     * The name says "reports" while the type is ReportMaker. Search by type when tracing this
     * binding.
     */
    private Provider<ReportMaker> reportsProvider;

    /**
     * From here on, each field provides a Factory for a per-fragment subcomponent, one per screen
     * module named TelranexUiModule_*. Holding the factory behind a Provider defers getting it until
     * a fragment of that kind asks to be injected. A new screen needs a matching field here of the
     * same shape.
     */
    private Provider<TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent.Factory> reportOosFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent.Factory> reportOsaFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent.Factory> reportPlanogramErrorProductsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent.Factory> reportPlanogramSummaryFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent.Factory> reportsViewerFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent.Factory> retailTaskActionDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent.Factory> retailTaskDetailCommentFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent.Factory> retailTaskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent.Factory> sceneActionsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory> sendPhotoFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory> sfaTaskActionDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory> sfaTaskDetailCommentFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory> sfaTaskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent.Factory> skuViewerFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent.Factory> sosCombinedFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent.Factory> sosCombinedHomeFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent.Factory> sosMetricsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent.Factory> storeDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent.Factory> storeSfaDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SummaryReportFilters.SummaryReportFiltersFragmentSubcomponent.Factory> summaryReportFiltersFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent.Factory> summaryReportFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent.Factory> summaryReportHomeFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_SummaryReportStatus.SummaryReportStatusFragmentSubcomponent.Factory> summaryReportStatusFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent.Factory> taskDetailsFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_Visit.VisitFragmentSubcomponent.Factory> visitFragmentSubcomponentFactoryProvider;

    private Provider<TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent.Factory> visitPhotosFragmentSubcomponentFactoryProvider;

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

    /**
     * A fresh instance per call, so each SyncTasksUseCase gets its own scheduler over the shared
     * DeferredJobRepo provider.
     */
    private ScheduleDownloadAttachmentsUseCase getScheduleDownloadAttachmentsUseCase() {
        return new ScheduleDownloadAttachmentsUseCase(provideRequestsRepoProvider.get());
    }

    private SyncTasksUseCase getSyncTasksUseCase() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the parent
        // component returns null. Construction fails here instead of inside the use case later.
        return new SyncTasksUseCase(provideDatabaseProvider.get(), provideTasksRepoProvider.get(),
                getTasksApi(),
                getScheduleDownloadAttachmentsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The API object is created per call from the module and whatever BackendApiProvider the
     * portal provider returns at that moment.
     */
    private MetricPlanApi getMetricPlanApi() {
        return BackendApiModule_ProvideMetricPlanApiFactory.provideMetricPlanApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncMetricPlansUseCase getSyncMetricPlansUseCase() {
        return new SyncMetricPlansUseCase(provideDatabaseProvider.get(), provideMetricPlanRepoProvider.get(), getMetricPlanApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncVisitMissReasonsUseCase getSyncVisitMissReasonsUseCase() {
        // Miss reasons are fetched through getVisitsApi(), not an API of their own.
        return new SyncVisitMissReasonsUseCase(provideDatabaseProvider.get(), provideMissReasonRepoProvider.get(), getVisitsApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SfaTasksApi getSfaTasksApi() {
        return BackendApiModule_ProvideSfaTasksApiFactory.provideSfaTasksApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncSfaTasksUseCase getSyncSfaTasksUseCase() {
        // Unlike the other sync use cases, this one also needs the credentials manager, which is
        // null-checked the same way.
        return new SyncSfaTasksUseCase(provideDatabaseProvider.get(), provideRetailTasksRepoProvider.get(), provideSceneTypeRepoProvider.get(), getSfaTasksApi(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrandBlocksApi getBrandBlocksApi() {
        return BackendApiModule_ProvideBrandBlocksApiFactory.provideBrandBlocksApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncBrandBlocksUseCase getSyncBrandBlocksUseCase() {
        return new SyncBrandBlocksUseCase(provideDatabaseProvider.get(), provideBrandBlocksRepoProvider.get(), getBrandBlocksApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private RoutesApi getRoutesApi() {
        return BackendApiModule_ProvideRoutesApiFactory.provideRoutesApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncRoutesUseCase getSyncRoutesUseCase() {
        // Routes sync takes no database handle, unlike the other catalog sync use cases.
        return new SyncRoutesUseCase(provideRoutesRepoProvider.get(), getRoutesApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncCatalogsUseCase getSyncCatalogsUseCase() {
        // Builds the whole set of sync use cases again on every call, so nothing is reused between
        // two SyncCatalogsUseCase instances except what the Provider fields hand out. The tasks,
        // miss-reason and scene-type repos come from the same Providers the nested use cases use.
        // Arguments are evaluated left to right, so a null environment or logger throws only after
        // all nested use cases have been built.
        return new SyncCatalogsUseCase(getSyncSettingsUseCase(), getSyncSceneTypesUseCase(),
                getSyncStoresUseCase(), getSyncSegmentsUseCase(), getSyncProductsUseCase(),
                getSyncTasksUseCase(), getSyncMetricPlansUseCase(),
                getSyncVisitMissReasonsUseCase(), provideCatalogsSyncManagerProvider.get(),
                getSyncSfaTasksUseCase(), getSyncBrandBlocksUseCase(), getSyncRoutesUseCase(), provideTasksRepoProvider.get(), provideMissReasonRepoProvider.get(), provideSceneTypeRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncPalomnaUseCase getSyncPalomnaUseCase() {
        // Both parent-component values are null-checked; the offline-data use case in between is
        // built locally.
        return new SyncPalomnaUseCase(Preconditions.checkNotNull(telranexComponent.exposeGetPalomnaDownloadStateUseCase(), "Cannot return null from a non-@Nullable component method"), getDownloadAllOfflineDataUseCase(), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private CreateVisitReportUseCase getCreateVisitReportUseCase() {
        // The ReportMaker is taken from reportsProvider each time a report use case is built.
        return new CreateVisitReportUseCase(reportsProvider.get());
    }

    private NotificationTokenApi getNotificationTokenApi() {
        return BackendApiModule_ProvideNotificationTokenApiFactory.provideNotificationTokenApi(backendApiModule, providePortalApiProvider.get());
    }

    private PasswordRecoveryApi getPasswordRecoveryApi() {
        return BackendApiModule_ProvidePasswordRecoveryApiFactory.providePasswordRecoveryApi(backendApiModule, providePortalApiProvider.get());
    }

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

    // Wires the use cases, deferred job executors and fragment subcomponent factories of the portal scope.
    private void initialize2(final RoomDbModule roomDbModuleParam,
            final QueueModule queueModuleParam,
            final BackendApiModule backendApiModuleParam,
            final ScopedBackendApiModule scopedBackendApiModuleParam,
            final SupportModule supportModuleParam,
            final InjectionModule injectionModuleParam,
            final TelranexComponent telranexComponentParam) {
        // Order in this method matters. Each create() call captures the current value of the
        // provider fields it is given, so a field must be assigned above the line that passes it.
        // Fields passed here but not assigned here must already be set before this method runs.
        syncCatalogsExecutorProvider = SyncCatalogsExecutor_Factory.create(syncCatalogsUseCaseProvider);
        // These adapters read from the parent TelranexComponent passed in, so the object each get()
        // returns comes from that component and is not owned by this one.
        exposeGetPalomnaDownloadStateUseCaseProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGetPalomnaDownloadStateUseCase(telranexComponentParam);
        exposeFileCacheManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeFileCacheManager(telranexComponentParam);
        storageProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_storage(telranexComponentParam);
        // Must follow the storage adapter above. All four offline download use cases below share
        // this provider, so they all report progress through the same update logic.
        updatePalomnaDownloadStateUseCaseProvider = UpdatePalomnaDownloadStateUseCase_Factory.create(storageProvider, exposeEventManagerProvider, exposeGetPalomnaDownloadStateUseCaseProvider);
        downloadOfflineDataSetsUseCaseProvider = DownloadOfflineDataSetsUseCase_Factory.create(provideOfflineDataSetsRepoProvider, environmentProvider, exposeFileCacheManagerProvider, updatePalomnaDownloadStateUseCaseProvider);
        // Not memoized: the module method runs on every get(), so each DownloadMatricesUseCase
        // built later receives its own API object from the portal API provider.
        provideMatricesApiProvider = BackendApiModule_ProvideMatricesApiFactory.create(backendApiModuleParam, providePortalApiProvider);
        downloadMatricesUseCaseProvider = DownloadMatricesUseCase_Factory.create(provideMatricesRepoProvider, provideMatricesApiProvider, provideDatabaseProvider, updatePalomnaDownloadStateUseCaseProvider, exposePrimaryLoggerProvider);
        provideMetricsApiProvider = BackendApiModule_ProvideMetricsApiFactory.create(backendApiModuleParam, providePortalApiProvider);
        downloadMetricsUseCaseProvider = DownloadMetricsUseCase_Factory.create(provideMetricsRepoProvider, provideMetricsApiProvider, updatePalomnaDownloadStateUseCaseProvider, exposePrimaryLoggerProvider);
        downloadProductImagesUseCaseProvider = DownloadProductImagesUseCase_Factory.create(provideProductRepoProvider, appContextProvider, provideStateRepoProvider, updatePalomnaDownloadStateUseCaseProvider, exposeEventManagerProvider, credentialsManagerProvider);
        // Needs all four download use cases above assigned first; moving this line up would hand
        // it null providers.
        downloadAllOfflineDataUseCaseProvider = DownloadAllOfflineDataUseCase_Factory.create(downloadOfflineDataSetsUseCaseProvider, downloadMatricesUseCaseProvider, downloadMetricsUseCaseProvider, downloadProductImagesUseCaseProvider, exposeEventManagerProvider);
        // Reads download state through the parent component and runs the full offline download;
        // the executor on the next line only wraps it.
        syncPalomnaUseCaseProvider = SyncPalomnaUseCase_Factory.create(exposeGetPalomnaDownloadStateUseCaseProvider, downloadAllOfflineDataUseCaseProvider, exposeEventManagerProvider);
        syncPalomnaExecutorProvider = SyncPalomnaExecutor_Factory.create(syncPalomnaUseCaseProvider);
        // Depends on scheduleGetVisitWidgetsUseCaseProvider, so uploading missing products can
        // schedule a widget download; that field must be set before this method runs.
        uploadVisitMissingProductsUseCaseProvider = UploadVisitMissingProductsUseCase_Factory.create(provideVisitRepoProvider, provideMissingProductRepoProvider, provideVisitsApiProvider, scheduleGetVisitWidgetsUseCaseProvider, exposePrimaryLoggerProvider);
        uploadVisitMissingProductsExecutorProvider = UploadVisitMissingProductsExecutor_Factory.create(uploadVisitMissingProductsUseCaseProvider, provideVisitRepoProvider);
        uploadAllMissReasonsUseCaseProvider = UploadAllMissReasonsUseCase_Factory.create(provideDatabaseProvider, provideMissingProductRepoProvider, provideRawEntityRepoProvider, provideVisitRepoProvider, provideVisitsApiProvider, exposePrimaryLoggerProvider);
        uploadAllMissingProductsExecutorProvider = UploadAllMissingProductsExecutor_Factory.create(uploadAllMissReasonsUseCaseProvider);
        // Built only from the app context; the task query on the next line needs it, so it must
        // stay above that line.
        getTelranexLaunchModeUseCaseProvider = GetTelranexLaunchModeUseCase_Factory.create(appContextProvider);
        queryTasksByStoreUseCaseProvider = QueryTasksByStoreUseCase_Factory.create(environmentProvider, provideTasksRepoProvider, provideRawEntityRepoProvider, provideVisitRepoProvider, provideVisitTasksRepoProvider, getTelranexLaunchModeUseCaseProvider);
        // Uses telranexLoggerProvider rather than the primary or logcat logger; changing the argument
        // changes which logger this upload writes to.
        uploadTaskQuestionsAnswersUseCaseProvider = UploadTaskQuestionsAnswersUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideTasksRepoProvider, provideStoreRepoProvider, provideTaskQuestionsRepoProvider, provideTasksApiProvider, provideVisitTasksRepoProvider, scheduleGetVisitWidgetsUseCaseProvider, queryTasksByStoreUseCaseProvider, telranexLoggerProvider);
        saveSendAnswersSignalUseCaseProvider = SaveSendAnswersSignalUseCase_Factory.create(provideTaskQuestionsRepoProvider);
        // Takes the answers upload, the send-answers signal and the visit and requests repos; the
        // signal use case must be assigned above this line.
        uploadTaskQuestionsAnswersExecutorProvider = UploadTaskQuestionsAnswersExecutor_Factory.create(uploadTaskQuestionsAnswersUseCaseProvider, saveSendAnswersSignalUseCaseProvider, provideVisitRepoProvider, provideRequestsRepoProvider);
        // Memoized FileRepo over the parent's persisted file manager. It is created here because
        // the photo deletion line below is the first to need it.
        provideFilesRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideFilesRepoFactory.create(roomDbModuleParam, exposePersistedFileManagerProvider));
        // The deletion and cleanup chain below logs through this logcat logger, while the download
        // and upload use cases get the primary logger.
        exposeLogcatLoggerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeLogcatLogger(telranexComponentParam);
        // The deletion chain builds bottom up: photo, then scene (which takes the photo deleter),
        // then visit (which takes the scene deleter). Reordering these three lines passes a null
        // provider up the chain.
        deleteLocalPhotoUseCaseProvider = DeleteLocalPhotoUseCase_Factory.create(provideDatabaseProvider, provideRequestsRepoProvider, providePhotoRepoProvider, provideFilesRepoProvider, provideRawEntityRepoProvider, exposeLogcatLoggerProvider);
        deleteLocalSceneUseCaseProvider = DeleteLocalSceneUseCase_Factory.create(provideDatabaseProvider, provideRequestsRepoProvider, provideSceneRepoProvider, providePhotoRepoProvider, deleteLocalPhotoUseCaseProvider, exposeLogcatLoggerProvider);
        deleteLocalVisitUseCaseProvider = DeleteLocalVisitUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideSceneRepoProvider, providePhotoRepoProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, provideRequestsRepoProvider, deleteLocalSceneUseCaseProvider, exposeLogcatLoggerProvider);
        // Visit cleanup goes through DeleteLocalVisitUseCase, so removing a visit also removes its
        // scenes and photos through the chain above.
        visitsCleanerProvider = VisitsCleaner_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, providePhotoRepoProvider, environmentProvider, deleteLocalVisitUseCaseProvider, exposeLogcatLoggerProvider);
        // visitsCleanerProvider builds a plain VisitsCleaner; this second field is the module
        // binding of it as an TelranexCleaner, memoized so one instance serves the composite.
        visitsCleanerProvider2 = DoubleCheck.provider(SupportModule_VisitsCleanerFactory.create(supportModuleParam, visitsCleanerProvider));
        dataCleanerProvider = DataCleaner_Factory.create(provideDatabaseProvider, exposeLogcatLoggerProvider);
        dataCleanerProvider2 = DoubleCheck.provider(SupportModule_DataCleanerFactory.create(supportModuleParam, dataCleanerProvider));
        // Memoized composite made of the visits cleaner and the data cleaner, passed in that
        // order. Both parts must be assigned first or the composite captures null.
        compositeCleanerProvider = DoubleCheck.provider(SupportModule_CompositeCleanerFactory.create(supportModuleParam, visitsCleanerProvider2, dataCleanerProvider2));
        // Not memoized, so every executor built here shares the single composite cleaner held by
        // the field above.
        cleanupExecutorProvider = CleanupExecutor_Factory.create(compositeCleanerProvider);
        downloadAssortmentMatrixUseCaseProvider = DownloadAssortmentMatrixUseCase_Factory.create(provideDatabaseProvider, provideStoresApiProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposePrimaryLoggerProvider);
        // Walks stores from the store repo and calls the single-matrix download for each; the
        // per-store use case must be assigned first.
        syncAssortmentMatricesUseCaseProvider = SyncAssortmentMatricesUseCase_Factory.create(provideStoreRepoProvider, downloadAssortmentMatrixUseCaseProvider, exposePrimaryLoggerProvider);
        downloadAssortmentMatricesExecutorProvider = DownloadAssortmentMatricesExecutor_Factory.create(syncAssortmentMatricesUseCaseProvider);
        exposeBroadcasterProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeBroadcaster(telranexComponentParam);
        queryPhotoMetadataUseCaseProvider = QueryPhotoMetadataUseCase_Factory.create(provideDatabaseProvider, providePhotoRepoProvider, provideRawEntityRepoProvider);
        // Report maker with thirteen inputs, including the shared FileRepo and the photo metadata
        // query from the line above. Arguments are positional and must follow the factory's
        // parameter order.
        defaultJsonReportMakerProvider = DefaultJsonReportMaker_Factory.create(provideVisitRepoProvider, provideSceneRepoProvider, provideFilesRepoProvider, provideRawEntityRepoProvider, providePhotoRepoProvider, provideProductRepoProvider, queryPhotoMetadataUseCaseProvider, provideStoreRepoProvider, provideTasksRepoProvider, provideTaskQuestionsRepoProvider, environmentProvider, provideRequestsRepoProvider, exposePrimaryLoggerProvider);
        // Memoized, so although the report maker itself is unscoped, only one is built and held
        // for the life of this component.
        reportsProvider = DoubleCheck.provider(SupportModule_ReportsFactory.create(supportModuleParam, defaultJsonReportMakerProvider));
        createVisitReportUseCaseProvider = CreateVisitReportUseCase_Factory.create(reportsProvider);
        exposeExposedFileGeneratorProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeExposedFileGenerator(telranexComponentParam);
        // The widgets-received broadcast builds a visit report and an exposed file, so the report
        // use case, the file generator and the broadcaster adapter must all be assigned above it.
        sendVisitWidgetsReceivedBroadcastProvider = SendVisitWidgetsReceivedBroadcast_Factory.create(queryVisitPhotoCountersUseCaseProvider, provideDatabaseProvider, provideVisitRepoProvider, provideStoreRepoProvider, exposeBroadcasterProvider, appContextProvider, createVisitReportUseCaseProvider, exposeExposedFileGeneratorProvider, environmentProvider, exposePrimaryLoggerProvider);
        broadcastExecutorProvider = BroadcastExecutor_Factory.create(sendVisitWidgetsReceivedBroadcastProvider, exposePrimaryLoggerProvider);
        downloadAttachmentsUseCaseProvider = DownloadAttachmentsUseCase_Factory.create(provideTasksRepoProvider, exposeFileCacheManagerProvider, exposeLogcatLoggerProvider);
        // Takes scheduleDownloadAttachmentsUseCaseProvider, which this method does not assign; it
        // must be set before initialize2 runs.
        downloadAttachmentsExecutorProvider = DownloadAttachmentsExecutor_Factory.create(scheduleDownloadAttachmentsUseCaseProvider, downloadAttachmentsUseCaseProvider);
        uploadCloseTaskUseCaseProvider = UploadCloseTaskUseCase_Factory.create(provideVisitRepoProvider, provideTasksApiProvider, provideVisitTasksRepoProvider, telranexLoggerProvider);
        // Besides the close-task upload it receives the visit, photo, scene and requests repos
        // directly, alongside the use case.
        uploadCloseTaskExecutorProvider = UploadCloseTaskExecutor_Factory.create(uploadCloseTaskUseCaseProvider, provideVisitRepoProvider, providePhotoRepoProvider, provideSceneRepoProvider, provideRequestsRepoProvider);
        // Wraps uploadRetailTaskIterationUseCaseProvider, which is assigned outside this method
        // and must already be non-null here.
        uploadRetailTaskIterationExecutorProvider = UploadRetailTaskIterationExecutor_Factory.create(uploadRetailTaskIterationUseCaseProvider);
        scheduleDownloadSfaTaskDetailsUseCaseProvider = ScheduleDownloadSfaTaskDetailsUseCase_Factory.create(provideDatabaseProvider, provideRequestsRepoProvider);
        // Uploading an SFA task result can schedule a details download, so the scheduler on the
        // line above must come first.
        uploadSfaTaskResultUseCaseProvider = UploadSfaTaskResultUseCase_Factory.create(provideVisitRepoProvider, provideSfaTasksApiProvider, provideRawEntityRepoProvider, provideSfaTaskResultRepoProvider, provideRetailTasksRepoProvider, scheduleDownloadSfaTaskDetailsUseCaseProvider, exposePrimaryLoggerProvider);
        uploadSfaTaskResultExecutorProvider = UploadSfaTaskResultExecutor_Factory.create(uploadSfaTaskResultUseCaseProvider);
        uploadSfaTaskStartUseCaseProvider = UploadSfaTaskStartUseCase_Factory.create(provideSfaTasksApiProvider, exposePrimaryLoggerProvider);
        uploadSfaTaskStartExecutorProvider = UploadSfaTaskStartExecutor_Factory.create(uploadSfaTaskStartUseCaseProvider);
        // Memoized, so the details download and the iterations download below write metric values
        // through one repo instance.
        provideSfaTaskActionMetricValueRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionMetricValueRepoFactory.create(roomDbModuleParam));
        downloadSfaTaskDetailsUseCaseProvider = DownloadSfaTaskDetailsUseCase_Factory.create(provideDatabaseProvider, provideSfaTaskActionMetricValueRepoProvider, provideSfaTasksApiProvider, exposeEventManagerProvider, exposePrimaryLoggerProvider);
        // Besides the details use case, it takes the visit repo, the SFA task result repo and the
        // environment.
        downloadSfaTaskDetailsExecutorProvider = DownloadSfaTaskDetailsExecutor_Factory.create(downloadSfaTaskDetailsUseCaseProvider, provideVisitRepoProvider, provideSfaTaskResultRepoProvider, environmentProvider);
        downloadSfaTaskIterationsUseCaseProvider = DownloadSfaTaskIterationsUseCase_Factory.create(provideDatabaseProvider, provideSfaTaskActionMetricValueRepoProvider, provideSfaTasksApiProvider, exposeEventManagerProvider, exposePrimaryLoggerProvider);
        downloadSfaTaskIterationsExecutorProvider = DownloadSfaTaskIterationsExecutor_Factory.create(downloadSfaTaskIterationsUseCaseProvider, provideVisitRepoProvider);
        // Memoized and backed by the parent's persisted file manager, like the FileRepo above.
        provideSfaTaskActionPhotoRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionPhotoRepoFactory.create(roomDbModuleParam, exposePersistedFileManagerProvider));
        uploadSfaTaskActionPhotoUseCaseProvider = UploadSfaTaskActionPhotoUseCase_Factory.create(provideDatabaseProvider, provideSfaTaskActionPhotoRepoProvider);
        uploadSfaTaskActionPhotoExecutorProvider = UploadSfaTaskActionPhotoExecutor_Factory.create(uploadSfaTaskActionPhotoUseCaseProvider);
        uploadFinishVisitUseCaseProvider = UploadFinishVisitUseCase_Factory.create(provideVisitRepoProvider, provideVisitsApiProvider, providePhotoRepoProvider, exposePrimaryLoggerProvider);
        uploadFinishVisitExecutorProvider = UploadFinishVisitExecutor_Factory.create(uploadFinishVisitUseCaseProvider, provideVisitRepoProvider);
        // Gathers all twenty-seven executors into one source. Arguments are positional and must
        // follow the factory's parameter order. Every executor field, including those assigned
        // outside this method, must be non-null here, or the source captures null for that job
        // type.
        telranexDeferredJobExecutorsSourceProvider = TelranexDeferredJobExecutorsSource_Factory.create(uploadCreateVisitExecutorProvider, uploadUpdateVisitExecutorProvider, uploadCloseVisitExecutorProvider, uploadDeletePhotoExecutorProvider, uploadDeleteSceneExecutorProvider, downloadPhotoRealogramExecutorProvider, downloadVisitProductGroupsExecutorProvider, downloadVisitWidgetsExecutorProvider, uploadPhotoExecutorProvider, uploadChangedSceneTypeExecutorProvider, syncCatalogsExecutorProvider, syncPalomnaExecutorProvider, uploadVisitMissingProductsExecutorProvider, uploadAllMissingProductsExecutorProvider, uploadTaskQuestionsAnswersExecutorProvider, cleanupExecutorProvider, downloadAssortmentMatricesExecutorProvider, broadcastExecutorProvider, downloadAttachmentsExecutorProvider, uploadCloseTaskExecutorProvider, uploadRetailTaskIterationExecutorProvider, uploadSfaTaskResultExecutorProvider, uploadSfaTaskStartExecutorProvider, downloadSfaTaskDetailsExecutorProvider, downloadSfaTaskIterationsExecutorProvider, uploadSfaTaskActionPhotoExecutorProvider, uploadFinishVisitExecutorProvider);
        // Wraps the unscoped factory directly so that only one executors source exists for the
        // life of this component, however many times it is requested.
        provideExecutorsProvider = DoubleCheck.provider((Provider) telranexDeferredJobExecutorsSourceProvider);
        // Memoized job source backed by the requests repo, the same repo many use cases above use
        // to schedule work.
        provideDeferredJobSourceProvider = DoubleCheck.provider(RoomDbModule_ProvideDeferredJobSourceFactory.create(roomDbModuleParam, provideRequestsRepoProvider));
        // The portal deferred job manager needs the memoized executors source and the job source,
        // so both lines above must run first. DoubleCheck makes it one manager for the life of
        // this component.
        providePortalScopedDeferredJobManagerProvider = DoubleCheck.provider(QueueModule_ProvidePortalScopedDeferredJobManagerFactory.create(queueModuleParam, provideExecutorsProvider, provideDeferredJobSourceProvider));
        // Assigned here and not above because none of the factories above take the Application.
        exposeApplicationProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeApplication(telranexComponentParam);
        // Each get() returns a new factory object, with no memoization. These anonymous providers
        // read no fields when assigned, so their position after the job wiring does not affect it.
        this.visitFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_Visit.VisitFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_Visit.VisitFragmentSubcomponent.Factory get() {
                return new VisitFragmentSubcomponentFactory();
            }
        };
        this.editSceneFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory get() {
                return new EditSceneFragmentSubcomponentFactory();
            }
        };
        this.addSceneFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory get() {
                return new AddSceneFragmentSubcomponentFactory();
            }
        };
        this.visitPhotosFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent.Factory get() {
                return new VisitPhotosFragmentSubcomponentFactory();
            }
        };
        this.storeDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent.Factory get() {
                return new StoreDetailsFragmentSubcomponentFactory();
            }
        };
        this.storeSfaDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent.Factory get() {
                return new StoreSfaDetailsFragmentSubcomponentFactory();
            }
        };
        this.summaryReportFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent.Factory get() {
                return new SummaryReportFragmentSubcomponentFactory();
            }
        };
        this.reportsViewerFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent.Factory get() {
                return new ReportsViewerFragmentSubcomponentFactory();
            }
        };
        this.sosMetricsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent.Factory get() {
                return new SosMetricsFragmentSubcomponentFactory();
            }
        };
        this.sosCombinedHomeFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent.Factory get() {
                return new SosCombinedHomeFragmentSubcomponentFactory();
            }
        };
        this.sosCombinedFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent.Factory get() {
                return new SosCombinedFragmentSubcomponentFactory();
            }
        };
        this.summaryReportHomeFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent.Factory get() {
                return new SummaryReportHomeFragmentSubcomponentFactory();
            }
        };
        this.skuViewerFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent.Factory get() {
                return new SkuViewerFragmentSubcomponentFactory();
            }
        };
        this.reportOosFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent.Factory get() {
                return new ReportOosFragmentSubcomponentFactory();
            }
        };
        this.reportOsaFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent.Factory get() {
                return new ReportOsaFragmentSubcomponentFactory();
            }
        };
        this.sceneActionsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent.Factory get() {
                return new SceneActionsFragmentSubcomponentFactory();
            }
        };
        this.photoEditorFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory get() {
                return new PhotoEditorFragmentSubcomponentFactory();
            }
        };
        this.photoDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory get() {
                return new PhotoDetailsFragmentSubcomponentFactory();
            }
        };
        this.missReasonsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent.Factory get() {
                return new MissReasonsFragmentSubcomponentFactory();
            }
        };
        this.summaryReportStatusFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SummaryReportStatus.SummaryReportStatusFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SummaryReportStatus.SummaryReportStatusFragmentSubcomponent.Factory get() {
                return new SummaryReportStatusFragmentSubcomponentFactory();
            }
        };
        this.summaryReportFiltersFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SummaryReportFilters.SummaryReportFiltersFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_SummaryReportFilters.SummaryReportFiltersFragmentSubcomponent.Factory get() {
                return new SummaryReportFiltersFragmentSubcomponentFactory();
            }
        };
        this.reportFiltersFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent.Factory get() {
                return new ReportFiltersFragmentSubcomponentFactory();
            }
        };
        this.reportPlanogramSummaryFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent.Factory get() {
                return new ReportPlanogramSummaryFragmentSubcomponentFactory();
            }
        };
        this.reportPlanogramErrorProductsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent.Factory get() {
                return new ReportPlanogramErrorProductsFragmentSubcomponentFactory();
            }
        };
        this.taskDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent.Factory get() {
                return new TaskDetailsFragmentSubcomponentFactory();
            }
        };
        this.matrixSelectFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory get() {
                return new MatrixSelectFragmentSubcomponentFactory();
            }
        };
        this.matrixFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory get() {
                return new MatrixFragmentSubcomponentFactory();
            }
        };
        this.retailTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent.Factory get() {
                return new RetailTaskDetailsFragmentSubcomponentFactory();
            }
        };
        this.retailTaskDetailCommentFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent.Factory get() {
                return new RetailTaskDetailCommentFragmentSubcomponentFactory();
            }
        };
        this.retailTaskActionDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent.Factory>() {
            @Override
            public TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent.Factory get() {
                return new RetailTaskActionDetailsFragmentSubcomponentFactory();
            }
        };
    }

  /**
   * Assignment order matters here. Each create(...) call captures the Provider objects it is
   * handed at that moment, so a field that is still null when passed stays null inside that
   * factory, and the failure only shows on the first get(). Every field read here but not assigned
   * here (appContextProvider, exposeApplicationProvider, credentialsManagerProvider,
   * provideRequestsRepoProvider, storageProvider, compositeCleanerProvider,
   * exposePersistedFileManagerProvider, environmentProvider, exposePrimaryLoggerProvider and the
   * other fragment factory providers) must already be set before this method runs.
   */
  private void initialize3(final RoomDbModule roomDbModule, final QueueModule queueModule,
      final BackendApiModule backendApiModule, final ScopedBackendApiModule scopedBackendApiModule,
      final SupportModule supportModule, final InjectionModule injectionModule,
      final TelranexComponent telranexComponent) {
    // These fragment providers are not cached. Every get() returns a new subcomponent factory, so
    // each injection starts from a fresh factory instead of a shared one.
    this.sfaTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskDetailsFragmentSubcomponentFactory();
      }
    };
    this.sfaTaskDetailCommentFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskDetailCommentFragmentSubcomponentFactory();
      }
    };
    this.sfaTaskActionDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskActionDetailsFragmentSubcomponentFactory();
      }
    };
    this.appManagementFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory get() {
        return new AppManagementFragmentSubcomponentFactory();
      }
    };
    this.sendPhotoFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory get() {
        return new SendPhotoFragmentSubcomponentFactory();
      }
    };
    // This is the last factory provider the class map below needs. The map is built with an
    // expected size of 36, which matches its 36 put calls, so adding or removing a fragment means
    // changing both.
    this.palomnaSettingsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory get() {
        return new PalomnaSettingsFragmentSubcomponentFactory();
      }
    };
    // Maps each fragment class to the factory of its injector subcomponent
    this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(36).put(VisitFragment.class, (Provider) visitFragmentSubcomponentFactoryProvider).put(EditSceneFragment.class, (Provider) editSceneFragmentSubcomponentFactoryProvider).put(AddSceneFragment.class, (Provider) addSceneFragmentSubcomponentFactoryProvider).put(VisitPhotosFragment.class, (Provider) visitPhotosFragmentSubcomponentFactoryProvider).put(StoreDetailsFragment.class, (Provider) storeDetailsFragmentSubcomponentFactoryProvider).put(StoreSfaDetailsFragment.class, (Provider) storeSfaDetailsFragmentSubcomponentFactoryProvider).put(SummaryReportFragment.class, (Provider) summaryReportFragmentSubcomponentFactoryProvider).put(ReportsViewerFragment.class, (Provider) reportsViewerFragmentSubcomponentFactoryProvider).put(SosMetricsFragment.class, (Provider) sosMetricsFragmentSubcomponentFactoryProvider).put(SosCombinedHomeFragment.class, (Provider) sosCombinedHomeFragmentSubcomponentFactoryProvider).put(SosCombinedFragment.class, (Provider) sosCombinedFragmentSubcomponentFactoryProvider).put(SummaryReportHomeFragment.class, (Provider) summaryReportHomeFragmentSubcomponentFactoryProvider).put(SkuViewerFragment.class, (Provider) skuViewerFragmentSubcomponentFactoryProvider).put(ReportOosFragment.class, (Provider) reportOosFragmentSubcomponentFactoryProvider).put(ReportOsaFragment.class, (Provider) reportOsaFragmentSubcomponentFactoryProvider).put(SceneActionsFragment.class, (Provider) sceneActionsFragmentSubcomponentFactoryProvider).put(PhotoEditorFragment.class, (Provider) photoEditorFragmentSubcomponentFactoryProvider).put(PhotoDetailsFragment.class, (Provider) photoDetailsFragmentSubcomponentFactoryProvider).put(MissReasonsFragment.class, (Provider) missReasonsFragmentSubcomponentFactoryProvider).put(SummaryReportStatusFragment.class, (Provider) summaryReportStatusFragmentSubcomponentFactoryProvider).put(SummaryReportFiltersFragment.class, (Provider) summaryReportFiltersFragmentSubcomponentFactoryProvider).put(ReportFiltersFragment.class, (Provider) reportFiltersFragmentSubcomponentFactoryProvider).put(ReportPlanogramSummaryFragment.class, (Provider) reportPlanogramSummaryFragmentSubcomponentFactoryProvider).put(ReportPlanogramErrorProductsFragment.class, (Provider) reportPlanogramErrorProductsFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider).put(MatrixSelectFragment.class, (Provider) matrixSelectFragmentSubcomponentFactoryProvider).put(MatrixFragment.class, (Provider) matrixFragmentSubcomponentFactoryProvider).put(RetailTaskDetailsFragment.class, (Provider) retailTaskDetailsFragmentSubcomponentFactoryProvider).put(RetailTaskDetailCommentFragment.class, (Provider) retailTaskDetailCommentFragmentSubcomponentFactoryProvider).put(RetailTaskActionDetailsFragment.class, (Provider) retailTaskActionDetailsFragmentSubcomponentFactoryProvider).put(SfaTaskDetailsFragment.class, (Provider) sfaTaskDetailsFragmentSubcomponentFactoryProvider).put(SfaTaskDetailCommentFragment.class, (Provider) sfaTaskDetailCommentFragmentSubcomponentFactoryProvider).put(SfaTaskActionDetailsFragment.class, (Provider) sfaTaskActionDetailsFragmentSubcomponentFactoryProvider).put(AppManagementFragment.class, (Provider) appManagementFragmentSubcomponentFactoryProvider).put(SendPhotoFragment.class, (Provider) sendPhotoFragmentSubcomponentFactoryProvider).put(PalomnaSettingsFragment.class, (Provider) palomnaSettingsFragmentSubcomponentFactoryProvider).build();
    // Only the class-keyed map is used. The string-keyed map is the empty one, so a fragment can
    // be injected only if its own runtime class is a key above. A subclass or an unlisted fragment
    // makes inject throw, because no lookup falls back to a superclass.
    this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    // Must follow the dispatching injector, since the handler factory captures it here.
    // DoubleCheck makes this one ComponentHandler per component, created on the first get() and
    // reused after that.
    this.provideComponentHandlerProvider = DoubleCheck.provider(InjectionModule_ProvideComponentHandlerFactory.create(injectionModule, exposeApplicationProvider, dispatchingAndroidInjectorProvider));
    // Parent delegates like this one hold no value of their own. Each get() asks telranexComponent
    // again, so any scoping comes from the parent.
    this.exposeMultiportalJobsCounterProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeMultiportalJobsCounter(telranexComponent);
    // One multiportal job manager per component. It needs credentialsManagerProvider to be
    // assigned before this method runs and the jobs counter assigned on the line above.
    this.provideMultiportalDeferredJobManagerProvider = DoubleCheck.provider(QueueModule_ProvideMultiportalDeferredJobManagerFactory.create(queueModule, credentialsManagerProvider, exposeMultiportalJobsCounterProvider));
    // Unscoped, so every get() builds a new use case on top of the requests repo.
    this.scheduleCleanupUseCaseProvider = ScheduleCleanupUseCase_Factory.create(provideRequestsRepoProvider);
    // Also unscoped. In this method it is reached only through cleanupManagerProvider below, whose
    // DoubleCheck caps it at one instance per component.
    this.defaultCleanupManagerProvider = DefaultCleanupManager_Factory.create(storageProvider, scheduleCleanupUseCaseProvider, compositeCleanerProvider);
    // Exposes the single cached DefaultCleanupManager under the TelranexCleanupManager type. Anything
    // asking for the interface shares that instance.
    this.cleanupManagerProvider = DoubleCheck.provider(SupportModule_CleanupManagerFactory.create(supportModule, defaultCleanupManagerProvider));
    this.featuresProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_features(telranexComponent);
    this.exposeGeolocatorProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGeolocator(telranexComponent);
    this.serviceManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_serviceManager(telranexComponent);
    this.exposeCarouselManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeCarouselManager(telranexComponent);
    this.exposePhotoAnalyzerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePhotoAnalyzer(telranexComponent);
    // Builds a new saver on each call from the persisted file manager, environment, app context
    // and primary logger. All four providers must already be set, because they are captured here.
    this.defaultCameraResultSaverProvider = DefaultCameraResultSaver_Factory.create(exposePersistedFileManagerProvider, environmentProvider, appContextProvider, exposePrimaryLoggerProvider);
    // Same pattern as the cleanup manager. The unscoped default saver is cached once and handed
    // out as CameraResultSaver.
    this.cameraResultSaverProvider = DoubleCheck.provider(SupportModule_CameraResultSaverFactory.create(supportModule, defaultCameraResultSaverProvider));
    this.exposeClientProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeClient(telranexComponent);
    this.exposeInternalClientProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeInternalClient(telranexComponent);
    // The Room repos from here on are each cached once per component, so every injection in this
    // portal scope shares one repo object per type. They depend only on roomDbModule, so their
    // order relative to one another does not matter.
    this.provideSfaVisitRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaVisitRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionShelfAuditResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionShelfAuditResultRepoFactory.create(roomDbModule));
    this.devProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev(telranexComponent);
    // One session views state per component. It is created lazily on the first get() and lives as
    // long as this component.
    this.sessionViewsStateProvider = DoubleCheck.provider(SupportModule_SessionViewsStateFactory.create(supportModule));
    this.provideRetailTaskActionsRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideRetailTaskActionsRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionQuestionResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionQuestionResultRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionGpsCheckResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionGpsCheckResultRepoFactory.create(roomDbModule));
  }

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

  /**
   * Adapts the parent's dev() accessor to a Provider. Nothing is cached: every get() asks the
   * parent again and checks the result again.
   */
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

  /**
   * Child component that builds the public API method objects. It is an inner class, not a static
   * one, so it reads the enclosing component's provider fields and telranexComponent directly. Each
   * instance owns its own MethodsModule.
   */
  private final class MethodsComponentImpl implements MethodsComponent {
    private final MethodsModule methodsModule;

    private MethodsComponentImpl() {
      this.methodsModule = new MethodsModule();
    }

    /**
     * Builds a new use case on every call. Whether it shares a VisitRepo with other objects
     * depends on how provideVisitRepoProvider scopes its instances.
     */
    private CheckIfVisitHistoricalUseCase getCheckIfVisitHistoricalUseCase() {
      return new CheckIfVisitHistoricalUseCase(DaggerPortalComponent.this.provideVisitRepoProvider.get());
    }

    /**
     * Assembles the start method from app-scope values (context, id generator, logger,
     * environment, internal client, service manager) and portal-scope repositories. Every parent
     * accessor is null-checked, so a missing app dependency fails when start() is called, not when
     * the component is created.
     */
    private MethodStartImpl getMethodStartImpl() {
      return new MethodStartImpl(Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideTasksRepoProvider.get(), DaggerPortalComponent.this.provideVisitTasksRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.idGenerator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeInternalClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.getQueryTasksByStoreUseCase(), getCheckIfVisitHistoricalUseCase());
    }

    /**
     * Used only by the summary report. Each summary report build creates a new
     * DownloadVisitUseCase, together with new realogram and widget download use cases.
     */
    private DownloadVisitUseCase getDownloadVisitUseCase() {
      return new DownloadVisitUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.getVisitsApi(), DaggerPortalComponent.this.getPhotosApi(), DaggerPortalComponent.this.getStoresApi(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideSceneRepoProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get(), DaggerPortalComponent.this.provideRawEntityRepoProvider.get(), DaggerPortalComponent.this.provideFilesRepoProvider.get(), DaggerPortalComponent.this.provideSceneTypeRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePersistedFileManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeFileCacheManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.getDownloadRealogramUseCase(), DaggerPortalComponent.this.getDownloadVisitWidgetsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSummaryReportImpl getMethodSummaryReportImpl() {
      // The report gets its own DownloadVisitUseCase so it can fetch the visit data it needs. That
      // use case takes the same visit, store and database providers as the report itself.
      return new MethodSummaryReportImpl(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideTasksRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getDownloadVisitUseCase());
    }

    private MethodLogoutImpl getMethodLogoutImpl() {
      return new MethodLogoutImpl(Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.features(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeTelranexServiceScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Scheduling a catalog sync writes through the deferred-job repository, the same one used when
     * scheduling a visit finish.
     */
    private ScheduleSyncCatalogsUseCase getScheduleSyncCatalogsUseCase() {
      return new ScheduleSyncCatalogsUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideRequestsRepoProvider.get());
    }

    private MethodSyncCatalogsImpl getMethodSyncCatalogsImpl() {
      // The scheduled path (this use case) and the immediate sync path (getSyncCatalogsUseCase)
      // are both handed to the method.
      return new MethodSyncCatalogsImpl(getScheduleSyncCatalogsUseCase(), DaggerPortalComponent.this.getSyncCatalogsUseCase(), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSyncPalomnaImpl getMethodSyncPalomnaImpl() {
      return new MethodSyncPalomnaImpl(DaggerPortalComponent.this.getSyncPalomnaUseCase());
    }

    private SendMissReasonsUseCase getSendMissReasonsUseCase() {
      return new SendMissReasonsUseCase(DaggerPortalComponent.this.provideMissingProductRepoProvider.get(), DaggerPortalComponent.this.getVisitsApi());
    }

    private MethodSendMissReasonsImpl getMethodSendMissReasonsImpl() {
      return new MethodSendMissReasonsImpl(getSendMissReasonsUseCase());
    }

    /**
     * The chain for init() is MethodInitImpl, then AuthWithServerUseCase, then
     * DownloadServersUseCase. The server list comes from the start-endpoint API provider, not from
     * the portal API provider.
     */
    private DownloadServersUseCase getDownloadServersUseCase() {
      return new DownloadServersUseCase(Preconditions.checkNotNull(telranexComponent.exposeStartEndpointBackendApiProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private AuthWithServerUseCase getAuthWithServerUseCase() {
      // credentialsManager() is requested from the parent again here. The download step and the
      // auth step get whatever instance the parent returns on each call.
      return new AuthWithServerUseCase(getDownloadServersUseCase(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodInitImpl getMethodInitImpl() {
      return new MethodInitImpl(getAuthWithServerUseCase());
    }

    private CheckIfNeedUploadPhotosUseCase getCheckIfNeedUploadPhotosUseCase() {
      return new CheckIfNeedUploadPhotosUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get());
    }

    /**
     * Deferred job execution first needs the photo-upload check built from the database and photo
     * repository providers.
     */
    private MethodExecuteDeferredJobsImpl getMethodExecuteDeferredJobsImpl() {
      return new MethodExecuteDeferredJobsImpl(getCheckIfNeedUploadPhotosUseCase(), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodReportsImpl getMethodReportsImpl() {
      return new MethodReportsImpl(DaggerPortalComponent.this.getCreateVisitReportUseCase(), Preconditions.checkNotNull(telranexComponent.exposeExposedFileGenerator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * DoubleCheck.lazy delays resolving the portal API until the Lazy is first read, then keeps
     * that value for the Lazy's lifetime. Every call makes a new Lazy, so two setPortal() results
     * never share one resolved value.
     */
    private MethodSetPortalImpl getMethodSetPortalImpl() {
      return new MethodSetPortalImpl(DoubleCheck.lazy(DaggerPortalComponent.this.providePortalApiProvider), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeTelranexServiceScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private TelranexMethodCleanVisitsImpl getTelranexMethodCleanVisitsImpl() {
      // Clean-up combines catalog sync timestamps, credentials and the cleanup manager. All three
      // must be available when cleanVisits() is called.
      return new TelranexMethodCleanVisitsImpl(DaggerPortalComponent.this.provideCatalogsSyncManagerProvider.get(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.cleanupManagerProvider.get());
    }

    /**
     * Token upload needs the environment and logger along with the notification token API.
     */
    private UploadNotificationTokenUseCase getUploadNotificationTokenUseCase() {
      return new UploadNotificationTokenUseCase(DaggerPortalComponent.this.getNotificationTokenApi(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSetNotificationTokenImpl getMethodSetNotificationTokenImpl() {
      return new MethodSetNotificationTokenImpl(getUploadNotificationTokenUseCase());
    }

    /**
     * Finishing a visit is only scheduled through the deferred-job repository.
     * MethodFinishVisitImpl gets no network API.
     */
    private ScheduleFinishVisitUseCase getScheduleFinishVisitUseCase() {
      return new ScheduleFinishVisitUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideRequestsRepoProvider.get());
    }

    private MethodFinishVisitImpl getMethodFinishVisitImpl() {
      return new MethodFinishVisitImpl(getScheduleFinishVisitUseCase());
    }

    /**
     * Each public accessor builds a full new implementation graph and passes it to the module's
     * factory method. Callers get a fresh object per call unless MethodsModule itself caches.
     */
    @Override
    public TelranexMethodStart start() {
      return MethodsModule_StartFactory.start(methodsModule, getMethodStartImpl());
    }

    @Override
    public TelranexMethodSummaryReport showSummaryReport() {
      return MethodsModule_SummaryReportFactory.summaryReport(methodsModule, getMethodSummaryReportImpl());
    }

    @Override
    public TelranexMethodLogout logout() {
      return MethodsModule_LogoutFactory.logout(methodsModule, getMethodLogoutImpl());
    }

    @Override
    public TelranexMethodSyncCatalogs requestSyncCatalogs() {
      return MethodsModule_SyncCatalogsFactory.syncCatalogs(methodsModule, getMethodSyncCatalogsImpl());
    }

    @Override
    public TelranexMethodSyncPalomna syncPalomna() {
      return MethodsModule_SyncPalomnaFactory.syncPalomna(methodsModule, getMethodSyncPalomnaImpl());
    }

    /**
     * The method name is part of the MethodsComponent interface and must match it exactly. It maps
     * to the sendMissReasons factory.
     */
    @Override
    public TelranexMethodSendMissReasons sendMissResons() {
      return MethodsModule_SendMissReasonsFactory.sendMissReasons(methodsModule, getMethodSendMissReasonsImpl());
    }

    @Override
    public TelranexMethodInit init() {
      return MethodsModule_InitFactory.init(methodsModule, getMethodInitImpl());
    }

    /**
     * Name mismatch to keep in mind: the interface type is TelranexMethodExecuteJobs, while the
     * implementation is MethodExecuteDeferredJobsImpl.
     */
    @Override
    public TelranexMethodExecuteJobs executeDeferredJobs() {
      return MethodsModule_ExecuteDeferredJobsFactory.executeDeferredJobs(methodsModule, getMethodExecuteDeferredJobsImpl());
    }

    @Override
    public TelranexMethodGetReports getReports() {
      return MethodsModule_ReportsFactory.reports(methodsModule, getMethodReportsImpl());
    }

    /**
     * Every parent dependency is checked at build time, but the portal API provider is resolved
     * only later, on first use of the Lazy.
     */
    @Override
    public TelranexMethodSetPortal setPortal() {
      return MethodsModule_SetPortalFactory.setPortal(methodsModule, getMethodSetPortalImpl());
    }

    @Override
    public TelranexMethodCleanVisits cleanVisits() {
      return MethodsModule_CleanVisitsFactory.cleanVisits(methodsModule, getTelranexMethodCleanVisitsImpl());
    }

    @Override
    public TelranexMethodSetNotificationToken setNotificationToken() {
      return MethodsModule_SetNotificationTokenFactory.setNotificationToken(methodsModule, getMethodSetNotificationTokenImpl());
    }

    @Override
    public TelranexMethodFinishVisit finishVisit() {
      return MethodsModule_FinishVisitFactory.finishVisit(methodsModule, getMethodFinishVisitImpl());
    }
  }

  /**
   * Each accessor calls the module factory again on every invocation. This class caches nothing,
   * so the returned method object is whatever the module method and the outer getMethodInternal
   * accessor hand back on that call.
   */
    /**
     * Builds the internal library methods from the portal's repositories and the
     * dependencies exposed by the app component.
     */
    private final class InternalMethodsComponentImpl implements InternalMethodsComponent {
    /**
     * One module instance for the lifetime of this InternalMethodsComponentImpl. All accessors
     * share it.
     */
        /**
         * One module instance per inner component; every override passes it to its static factory
         * call, so all methods from this component share it.
         */
        private final InternalMethodsModule internalMethodsModule = new InternalMethodsModule();

        /**
         * Builds a fresh use case on each call; two callers never share an instance through this
         * method.
         */
        private QueryStoresUseCase getQueryStoresUseCase() {
            // If the app component returns a null environment, checkNotNull throws
            // NullPointerException with this message here, when the use case is built, rather than
            // later inside a query.
            return new QueryStoresUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetStores getMethodInternalGetStores() {
            return new MethodInternalGetStores(getQueryStoresUseCase());
        }

        /**
         * Same dependencies as the plain store query: the store repo and the environment, in that
         * order.
         */
        private QueryActiveStoresUseCase getQueryActiveStoresUseCase() {
            return new QueryActiveStoresUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetActiveStores getMethodInternalGetActiveStores() {
            return new MethodInternalGetActiveStores(getQueryActiveStoresUseCase());
        }

        /**
         * Only the store repo is needed here; unlike the store queries, no environment is passed.
         */
        private QueryStoreDependenciesUseCase getQueryStoreDependenciesUseCase() {
            return new QueryStoreDependenciesUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        private MethodInternalGetStoreDependencies getMethodInternalGetStoreDependencies() {
            return new MethodInternalGetStoreDependencies(getQueryStoreDependenciesUseCase());
        }

        /**
         * Navigation methods take the application context instead of a repository; this one also
         * needs the environment.
         */
        private MethodInternalStoreDetails getMethodInternalStoreDetails() {
            return new MethodInternalStoreDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalMatrixSelect getMethodInternalMatrixSelect() {
            return new MethodInternalMatrixSelect(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalTaskDetails getMethodInternalTaskDetails() {
            return new MethodInternalTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSfaTaskDetails getMethodInternalSfaTaskDetails() {
            return new MethodInternalSfaTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetSavedPortals getMethodInternalGetSavedPortals() {
            return new MethodInternalGetSavedPortals(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The logout check reads the deferred-job repo (the requests provider), not the state
         * repo.
         */
        private CheckLogoutStateUseCase getCheckLogoutStateUseCase() {
            return new CheckLogoutStateUseCase(DaggerPortalComponent.this.provideRequestsRepoProvider.get());
        }

        /**
         * Argument order differs from the store queries: environment first, then store repo.
         */
        private CheckStoresQuantityUseCase getCheckStoresQuantityUseCase() {
            return new CheckStoresQuantityUseCase(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        /**
         * State repo first, then environment; the constructor fixes this order.
         */
        private CheckEnvironmentStateUseCase getCheckEnvironmentStateUseCase() {
            return new CheckEnvironmentStateUseCase(DaggerPortalComponent.this.provideStateRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each call builds three fresh check use cases, so a second state check never reuses the
         * first one's instances.
         */
        private MethodInternalCheckClientState getMethodInternalCheckClientState() {
            return new MethodInternalCheckClientState(getCheckLogoutStateUseCase(), getCheckStoresQuantityUseCase(), getCheckEnvironmentStateUseCase());
        }

        /**
         * Cleanup gets both the store and state repos directly, with no use case between them.
         */
        private MethodInternalCleanUpPortalDatabase getMethodInternalCleanUpPortalDatabase() {
            return new MethodInternalCleanUpPortalDatabase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideStateRepoProvider.get());
        }

        private QueryStoreUseCase getQueryStoreUseCase() {
            return new QueryStoreUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetStore getMethodInternalGetStore() {
            return new MethodInternalGetStore(getQueryStoreUseCase());
        }

        /**
         * This is the only retail task query here that takes all four dependencies: tasks repo,
         * store repo, environment and credentials manager.
         */
        private QueryRetailTasksUseCase getQueryRetailTasksUseCase() {
            return new QueryRetailTasksUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each getter calls the use case factory itself, so this method and the next get separate
         * use case instances.
         */
        private MethodInternalGetAllRetailTasks getMethodInternalGetAllRetailTasks() {
            return new MethodInternalGetAllRetailTasks(getQueryRetailTasksUseCase());
        }

        private MethodInternalGetRetailTasks getMethodInternalGetRetailTasks() {
            return new MethodInternalGetRetailTasks(getQueryRetailTasksUseCase());
        }

        private QueryRetailTaskUseCase getQueryRetailTaskUseCase() {
            return new QueryRetailTaskUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetRetailTask getMethodInternalGetRetailTask() {
            return new MethodInternalGetRetailTask(getQueryRetailTaskUseCase());
        }

        /**
         * Unlike the other retail task queries, this one takes the credentials manager and no
         * environment.
         */
        private QueryActiveRetailTaskUseCase getQueryActiveRetailTaskUseCase() {
            return new QueryActiveRetailTaskUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetActiveRetailTasks getMethodInternalGetActiveRetailTasks() {
            return new MethodInternalGetActiveRetailTasks(getQueryActiveRetailTaskUseCase());
        }

        private MethodInternalRetailTaskDetails getMethodInternalRetailTaskDetails() {
            return new MethodInternalRetailTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalRetailTaskActionDetails getMethodInternalRetailTaskActionDetails() {
            return new MethodInternalRetailTaskActionDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSfaTaskActionDetails getMethodInternalSfaTaskActionDetails() {
            return new MethodInternalSfaTaskActionDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetCarouselSource getMethodInternalGetCarouselSource() {
            return new MethodInternalGetCarouselSource(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.exposeCarouselManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSyncSfaTasks getMethodInternalSyncSfaTasks() {
            return new MethodInternalSyncSfaTasks(DaggerPortalComponent.this.getSyncSfaTasksUseCase());
        }

        private MethodInternalSyncSettings getMethodInternalSyncSettings() {
            return new MethodInternalSyncSettings(DaggerPortalComponent.this.getSyncSettingsUseCase());
        }

        private MethodInternalSyncPalomna getMethodInternalSyncPalomna() {
            return new MethodInternalSyncPalomna(DaggerPortalComponent.this.getSyncPalomnaUseCase());
        }

        private PasswordRecoveryUseCase getPasswordRecoveryUseCase() {
            return new PasswordRecoveryUseCase(DaggerPortalComponent.this.getPasswordRecoveryApi());
        }

        private MethodInternalPasswordRecovery getMethodInternalPasswordRecovery() {
            return new MethodInternalPasswordRecovery(getPasswordRecoveryUseCase());
        }

        private MethodInternalAppManagement getMethodInternalAppManagement() {
            return new MethodInternalAppManagement(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalUploadOosMissReasons getMethodInternalUploadOosMissReasons() {
            return new MethodInternalUploadOosMissReasons(DaggerPortalComponent.this.provideRequestsRepoProvider.get());
        }

        /**
         * The route query takes the app logger, which must be non-null or construction throws.
         */
        private QueryRoutesUseCase getQueryRoutesUseCase() {
            return new QueryRoutesUseCase(DaggerPortalComponent.this.provideRoutesRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.telranexLogger(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetAllRoutes getMethodInternalGetAllRoutes() {
            return new MethodInternalGetAllRoutes(getQueryRoutesUseCase());
        }

        /**
         * Environment first, then store repo; no use case sits between this method and the
         * repository.
         */
        private MethodInternalGetRouteStores getMethodInternalGetRouteStores() {
            return new MethodInternalGetRouteStores(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        /**
         * Needs four inputs: environment, routes repo, visit repo and photo repo, in that order.
         * Any provider still null when this runs throws here.
         */
        private GetRouteInfoUseCase getGetRouteInfoUseCase() {
            return new GetRouteInfoUseCase(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideRoutesRepoProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get());
        }

        private MethodInternalGetRouteInfo getMethodInternalGetRouteInfo() {
            return new MethodInternalGetRouteInfo(getGetRouteInfoUseCase());
        }

        private MethodInternalVisitPhotos getMethodInternalVisitPhotos() {
            return new MethodInternalVisitPhotos(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Input pairs a pagination filter with a store selection; output is the matching stores
         * with their visit status.
         */
        @Override
        public TelranexLibMethod<Pair<PaginationFilter, TelranexStoreSelect>, List<TelranexStoreWithVisitStatus>> getStores() {
            return InternalMethodsModule_GetStoresFactory.getStores(internalMethodsModule, getMethodInternalGetStores());
        }

        /**
         * Same output as getStores but takes only the selection, with no pagination filter.
         */
        @Override
        public TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>> getActiveStores() {
            return InternalMethodsModule_GetActiveStoresFactory.getActiveStores(internalMethodsModule, getMethodInternalGetActiveStores());
        }

        /**
         * Takes no input (Void) and returns the store dependency list.
         */
        @Override
        public TelranexLibMethod<Void, List<TelranexStoreDependency>> getStoreDependencies() {
            return InternalMethodsModule_StoreDependenciesFactory.storeDependencies(internalMethodsModule, getMethodInternalGetStoreDependencies());
        }

        @Override
        public TelranexInternalMethodStoreDetails navigateToStoreDetails() {
            return InternalMethodsModule_StoreDetailsFactory.storeDetails(internalMethodsModule, getMethodInternalStoreDetails());
        }

        @Override
        public TelranexInternalMethodMatrixSelect navigateToMatrixSelect() {
            return InternalMethodsModule_MatrixSelectFactory.matrixSelect(internalMethodsModule, getMethodInternalMatrixSelect());
        }

        /**
         * The Boolean result comes from the navigation method built from the application context.
         */
        @Override
        public TelranexLibMethod<TaskWithVisitAndNavigator, Boolean> navigateToTaskDetails() {
            return InternalMethodsModule_TaskDetailsFactory.taskDetails(internalMethodsModule, getMethodInternalTaskDetails());
        }

        @Override
        public TelranexLibMethod<SfaTaskWithSfaVisitAndNavigator, Boolean> navigateToSfaTaskDetails() {
            return InternalMethodsModule_SfaTaskDetailsFactory.sfaTaskDetails(internalMethodsModule, getMethodInternalSfaTaskDetails());
        }

        /**
         * The locally available portals come from the credentials manager, not from any portal
         * repository.
         */
        @Override
        public TelranexLibMethod<Void, List<TelranexServer>> getLocallyAvailablePortals() {
            return InternalMethodsModule_SavedPortalsFactory.savedPortals(internalMethodsModule, getMethodInternalGetSavedPortals());
        }

        /**
         * Every call wires a new state checker with three freshly built use cases before the
         * factory wraps it.
         */
        @Override
        public TelranexLibMethod<TelranexClientInternalState, TelranexClientInternalState.Status> checkInternalState() {
            return InternalMethodsModule_CheckInternalStateFactory.checkInternalState(internalMethodsModule, getMethodInternalCheckClientState());
        }

    @Override
    public TelranexLibMethod<Void, Boolean> cleanUp() {
      return InternalMethodsModule_CleanUpFactory.cleanUp(internalMethodsModule, getMethodInternalCleanUpPortalDatabase());
    }

    @Override
    public TelranexLibMethod<String, TelranexStoreWithVisitStatus> getStoreDetails() {
      return InternalMethodsModule_GetStoreFactory.getStore(internalMethodsModule, getMethodInternalGetStore());
    }

    @Override
    public TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>> getAllRetailTasks(
        ) {
      return InternalMethodsModule_GetAllRetailTasksFactory.getAllRetailTasks(internalMethodsModule, getMethodInternalGetAllRetailTasks());
    }

    @Override
    public TelranexLibMethod<Pair<PaginationFilter, TelranexRetailTaskSelect>, List<TelranexRetailTaskWithStore>> getRetailTasks(
        ) {
      return InternalMethodsModule_GetRetailTasksFactory.getRetailTasks(internalMethodsModule, getMethodInternalGetRetailTasks());
    }

    @Override
    public TelranexLibMethod<String, TelranexRetailTaskWithStore> getRetailTask() {
      return InternalMethodsModule_GetRetailTaskFactory.getRetailTask(internalMethodsModule, getMethodInternalGetRetailTask());
    }

    @Override
    public TelranexInternalMethodGetActiveRetailTasks getActiveRetailTasks() {
      return InternalMethodsModule_GetActiveRetailTasksFactory.getActiveRetailTasks(internalMethodsModule, getMethodInternalGetActiveRetailTasks());
    }

    @Override
    public TelranexLibMethod<RetailTaskWithNavigator, Boolean> navigateToRetailTaskDetails() {
      return InternalMethodsModule_RetailTaskDetailsFactory.retailTaskDetails(internalMethodsModule, getMethodInternalRetailTaskDetails());
    }

    @Override
    public TelranexLibMethod<RetailTaskActionWithNavigator, Boolean> navigateToRetailTaskActionDetails(
        ) {
      return InternalMethodsModule_RetailTaskActionDetailsFactory.retailTaskActionDetails(internalMethodsModule, getMethodInternalRetailTaskActionDetails());
    }

    @Override
    public TelranexLibMethod<SfaTaskActionWithNavigator, Boolean> navigateToSfaTaskActionDetails() {
      return InternalMethodsModule_SfaTaskActionDetailsFactory.sfaTaskActionDetails(internalMethodsModule, getMethodInternalSfaTaskActionDetails());
    }

    @Override
    public TelranexLibMethod<CarouselManager.CarouselType, CarouselManager.Result> getCarouselSource(
        ) {
      return InternalMethodsModule_GetCarouselSourceFactory.getCarouselSource(internalMethodsModule, getMethodInternalGetCarouselSource());
    }

    @Override
    public TelranexLibMethod<Void, List<TelranexRetailTask>> syncSfaTasks() {
      return InternalMethodsModule_SyncSfaTasksFactory.syncSfaTasks(internalMethodsModule, getMethodInternalSyncSfaTasks());
    }

    @Override
    public TelranexLibMethod<Void, TelranexSettings> syncSettings() {
      return InternalMethodsModule_SyncSettingsFactory.syncSettings(internalMethodsModule, getMethodInternalSyncSettings());
    }

    @Override
    public TelranexInternalMethodSyncPalomna syncPalomna() {
      return InternalMethodsModule_SyncPalomnaFactory.syncPalomna(internalMethodsModule, getMethodInternalSyncPalomna());
    }

    @Override
    public TelranexInternalMethodPasswordRecovery passwordRecovery() {
      return InternalMethodsModule_PasswordRecoveryFactory.passwordRecovery(internalMethodsModule, getMethodInternalPasswordRecovery());
    }

    @Override
    public TelranexInternalClientMethodAppManagement navigateToAppManagement() {
      return InternalMethodsModule_AppManagementFactory.appManagement(internalMethodsModule, getMethodInternalAppManagement());
    }

    @Override
    public TelranexInternalMethodUploadMissReasons uploadOosMissReasons() {
      return InternalMethodsModule_UploadOssMissReasonsFactory.uploadOssMissReasons(internalMethodsModule, getMethodInternalUploadOosMissReasons());
    }

    @Override
    public TelranexInternalMethodGetAllRoutes getAllRoutes() {
      return InternalMethodsModule_GetAllRoutesFactory.getAllRoutes(internalMethodsModule, getMethodInternalGetAllRoutes());
    }

    @Override
    public TelranexInternalMethodGetRouteStores getRouteStores() {
      return InternalMethodsModule_GetRouteStoresFactory.getRouteStores(internalMethodsModule, getMethodInternalGetRouteStores());
    }

    @Override
    public TelranexInternalMethodGetRouteInfo getRouteInfo() {
      return InternalMethodsModule_GetRouteInfoFactory.getRouteInfo(internalMethodsModule, getMethodInternalGetRouteInfo());
    }

    @Override
    public TelranexLibMethod<String, Boolean> navigateToVisitPhotos() {
      return InternalMethodsModule_VisitPhotosFactory.visitPhotos(internalMethodsModule, getMethodInternalVisitPhotos());
    }
    }

  /**
   * Subcomponent for one PalomnaSettingsFragment. It owns a presenter provider that is scoped to
   * this instance.
   */
  private final class PalomnaSettingsFragmentSubcomponentImpl implements TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent {
    private Provider<PalomnaSettingsContract.Presenter> presenterProvider;

    private PalomnaSettingsFragmentSubcomponentImpl(PalomnaSettingsModule palomnaSettingsModule,
        PalomnaSettingsFragment fragment) {

      // Providers are wired once per subcomponent here. inject() does not rebuild them.
      initialize(palomnaSettingsModule, fragment);
    }

    private void initialize(final PalomnaSettingsModule palomnaSettingsModule,
        final PalomnaSettingsFragment fragment) {
      // DoubleCheck creates the presenter on the first get() and returns that same instance
      // afterwards, with thread-safe initialisation. The scope is this subcomponent instance, not
      // the whole portal component. The presenter factory takes no dependencies.
      this.presenterProvider = DoubleCheck.provider(PalomnaSettingsModule_PresenterFactory.create(palomnaSettingsModule, PalomnaSettingsPresenter_Factory.create()));
    }

    @Override
    public void inject(PalomnaSettingsFragment fragment) {
      injectPalomnaSettingsFragment(fragment);
    }

    private PalomnaSettingsFragment injectPalomnaSettingsFragment(PalomnaSettingsFragment instance) {
      // Calls presenterProvider.get() on each injection, but the DoubleCheck wrapper returns the
      // same presenter every time for this subcomponent.
      PalomnaSettingsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private final class PalomnaSettingsFragmentSubcomponentFactory implements TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent create(PalomnaSettingsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      // A fresh module per subcomponent, so nothing built from the module is shared between
      // fragment instances.
      return new PalomnaSettingsFragmentSubcomponentImpl(new PalomnaSettingsModule(), fragment);
    }
  }

  /**
   * Subcomponent for one SendPhotoFragment. Only the presenter is scoped here. The repositories,
   * event manager, service manager and environment come from the outer component.
   */
  private final class SendPhotoFragmentSubcomponentImpl implements TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent {
    private Provider<GetPhotosAndReportsCounterUseCase> getPhotosAndReportsCounterUseCaseProvider;

    private Provider<SendPhotoContract.Presenter> presenterProvider;

    private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

    private Provider<SendPhotoPresenter> sendPhotoPresenterProvider;

    private Provider<SyncAwaitingPhotosUseCase> syncAwaitingPhotosUseCaseProvider;

    private Provider<UpdateAwaitingPhotosStateUseCase> updateAwaitingPhotosStateUseCaseProvider;

    private SendPhotoFragmentSubcomponentImpl(SendPhotoModule sendPhotoModule,
        SendPhotoFragment fragment) {

      // All provider wiring happens at construction, so inject() only resolves the presenter.
      initialize(sendPhotoModule, fragment);
    }

    private void initialize(final SendPhotoModule sendPhotoModule,
        final SendPhotoFragment fragment) {
      // Reads the outer component's provider fields, so the outer component must assign them
      // before any SendPhoto subcomponent is created. These use-case providers are not wrapped in
      // DoubleCheck, so each get() builds a new use case.
      this.scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(provideRequestsRepoProvider, exposeEventManagerProvider);
      this.updateAwaitingPhotosStateUseCaseProvider = UpdateAwaitingPhotosStateUseCase_Factory.create(provideDatabaseProvider, providePhotoRepoProvider);
      // Each factory keeps the provider objects it receives, so every provider passed here must
      // already be assigned. Keep scheduleUploadPhotoUseCaseProvider and
      // updateAwaitingPhotosStateUseCaseProvider above this line; otherwise the sync use case
      // would hold null references and fail on its first get().
      this.syncAwaitingPhotosUseCaseProvider = SyncAwaitingPhotosUseCase_Factory.create(providePhotoRepoProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideRequestsRepoProvider, scheduleUploadPhotoUseCaseProvider, scheduleGetVisitWidgetsUseCaseProvider, updateAwaitingPhotosStateUseCaseProvider, queryVisitPhotoCountersUseCaseProvider, serviceManagerProvider, environmentProvider);
      // Uses the same database, photo repo and visit repo providers as the sync use case, so both
      // read from one shared source.
      this.getPhotosAndReportsCounterUseCaseProvider = GetPhotosAndReportsCounterUseCase_Factory.create(provideDatabaseProvider, providePhotoRepoProvider, provideVisitRepoProvider);
      // Depends on the sync and counter providers assigned above, so it must come after them. This
      // provider is unscoped and builds a new presenter on each get().
      this.sendPhotoPresenterProvider = SendPhotoPresenter_Factory.create(syncAwaitingPhotosUseCaseProvider, getPhotosAndReportsCounterUseCaseProvider, exposeEventManagerProvider);
      // Assigned last because it wraps sendPhotoPresenterProvider. DoubleCheck makes the module's
      // presenter a single lazily created instance per subcomponent, so repeated inject() calls on
      // the same subcomponent share one presenter and its use cases. A new subcomponent gets a new
      // presenter.
      this.presenterProvider = DoubleCheck.provider(SendPhotoModule_PresenterFactory.create(sendPhotoModule, sendPhotoPresenterProvider));
    }

    @Override
    public void inject(SendPhotoFragment fragment) {
      injectSendPhotoFragment(fragment);
    }

    private SendPhotoFragment injectSendPhotoFragment(SendPhotoFragment instance) {
      // Same rule as the PalomnaSettings injector: repeated injection through one subcomponent
      // hands out one shared presenter.
      SendPhotoFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private final class SendPhotoFragmentSubcomponentFactory implements TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent create(SendPhotoFragment fragment) {
      // Rejects a null fragment before the providers are wired.
      Preconditions.checkNotNull(fragment);
      // One new SendPhotoModule per fragment subcomponent, so each fragment gets its own presenter
      // scope.
      return new SendPhotoFragmentSubcomponentImpl(new SendPhotoModule(), fragment);
    }
  }

  // component's repository, feature, environment and sync providers.
  /**
   * Subcomponent for one AppManagementFragment. It holds providers for the presenter, router,
   * resource and string providers, tech support, and the visit data use cases, all wired by
   * initialize.
   */
  private final class AppManagementFragmentSubcomponentImpl implements TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent {
    private Provider<AppManagementPresenter> appManagementPresenterProvider;

    private Provider<AppManagementFragment> arg0Provider;

    private Provider<ClearVisitsDataUseCase> clearVisitsDataUseCaseProvider;

    private Provider<DefaultAppManagementResourceProvider> defaultAppManagementResourceProvider;

    private Provider<GetVisitsDataVolumeUseCase> getVisitsDataVolumeUseCaseProvider;

    private Provider<AppManagementContract.Presenter> presenterProvider;

    private Provider<AppManagementResourceProvider> resourceProvider;

    private Provider<AppManagementContract.Router> routerProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<TechSupportManager> techSupportProvider;

    private AppManagementFragmentSubcomponentImpl(AppManagementModule appManagementModule,
        AppManagementFragment fragment) {

      // Construction wires every provider field before the subcomponent is returned, so the fields
      // are non-null once the constructor finishes.
      initialize(appManagementModule, fragment);
    }

    /**
     * Each provider captures the providers passed to it when it is created, so a field must be
     * assigned before any later line uses it as an argument. For example, arg0Provider and
     * techSupportProvider have to exist before routerProvider is built. The outer fields are read
     * here too, so the enclosing component's providers must already be set when a subcomponent is
     * constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppManagementModule appManagementModuleParam,
        final AppManagementFragment fragmentParam) {
      // Unscoped: every get() builds a new use case. In practice the presenter asks once, because
      // presenterProvider is memoized below.
      this.getVisitsDataVolumeUseCaseProvider = GetVisitsDataVolumeUseCase_Factory.create(providePhotoRepoProvider);
      this.clearVisitsDataUseCaseProvider = ClearVisitsDataUseCase_Factory.create(providePhotoRepoProvider, provideVisitRepoProvider, deleteLocalPhotoUseCaseProvider, deleteLocalVisitUseCaseProvider);
      // Memoized so the presenter and anything else in this subcomponent see the same
      // StringProvider.
      this.stringProvider = DoubleCheck.provider(AppManagementModule_StringProviderFactory.create(appManagementModuleParam, appContextProvider));
      // Unscoped. Only resourceProvider asks for it, and that result is memoized, so one instance
      // is built per subcomponent.
      this.defaultAppManagementResourceProvider = DefaultAppManagementResourceProvider_Factory.create(appContextProvider);
      this.resourceProvider = DoubleCheck.provider(AppManagementModule_ResourceProviderFactory.create(appManagementModuleParam, defaultAppManagementResourceProvider));
      // Argument order must match the AppManagementPresenter constructor parameters. Reordering
      // two providers of compatible types would compile and silently swap dependencies.
      this.appManagementPresenterProvider = AppManagementPresenter_Factory.create(getVisitsDataVolumeUseCaseProvider, clearVisitsDataUseCaseProvider, stringProvider, resourceProvider, syncPalomnaUseCaseProvider, exposeEventManagerProvider, environmentProvider, exposeGetPalomnaDownloadStateUseCaseProvider, updatePalomnaDownloadStateUseCaseProvider);
      // Wrapping in DoubleCheck makes repeated inject calls on this subcomponent reuse one
      // presenter rather than create a new one each time.
      this.presenterProvider = DoubleCheck.provider(AppManagementModule_PresenterFactory.create(appManagementModuleParam, appManagementPresenterProvider));
      // Always hands back the fragment passed to this subcomponent, so the router is bound to that
      // exact fragment instance.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.techSupportProvider = DoubleCheck.provider(AppManagementModule_TechSupportFactory.create(appManagementModuleParam, featuresProvider));
      // The router depends on the fragment, the tech-support manager and the carousel manager. All
      // three must be assigned above this line.
      this.routerProvider = DoubleCheck.provider(AppManagementModule_RouterFactory.create(appManagementModuleParam, arg0Provider, techSupportProvider, exposeCarouselManagerProvider));
    }

    @Override
    public void inject(AppManagementFragment fragment) {
      injectAppManagementFragment(fragment);
    }

    /**
     * The presenter is injected before the router. Both come from memoized providers, so injecting
     * the same fragment again sets the same objects. The returned instance is the argument itself.
     */
    private AppManagementFragment injectAppManagementFragment(AppManagementFragment instance) {
      AppManagementFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      AppManagementFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  /**
   * Scope for one action details fragment. Scoped bindings here live as long as this object.
   */
  // it is complete once construction returns.
  private final class SfaTaskActionDetailsFragmentSubcomponentImpl implements TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent {
    private Provider<GetVisitUseCase> getVisitUseCaseProvider;

    private Provider<QuerySfaTaskActionDetailsUseCase> querySfaTaskActionDetailsUseCaseProvider;

    private Provider<GetIsSfaPlanogramWidgetReadyUseCase> getIsSfaPlanogramWidgetReadyUseCaseProvider;

    private Provider<StartSfaTaskActionUseCase> startSfaTaskActionUseCaseProvider;

    private Provider<SaveSfaTaskActionResultUseCase> saveSfaTaskActionResultUseCaseProvider;

    private Provider<CompleteSfaTaskUseCase> completeSfaTaskUseCaseProvider;

    private Provider<PrepareSfaReportFilterUseCase> prepareSfaReportFilterUseCaseProvider;

    private Provider<GetSfaTaskActionStatusUseCase> getSfaTaskActionStatusUseCaseProvider;

    private Provider<CreateSfaTaskActionPhotoUseCase> createSfaTaskActionPhotoUseCaseProvider;

    private Provider<StartSfaTaskActionVisitUseCase> startSfaTaskActionVisitUseCaseProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<ScheduleUploadSfaTaskActionPhotoUseCase> scheduleUploadSfaTaskActionPhotoUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<SaveSfaTaskLocationCheckResult> saveSfaTaskLocationCheckResultProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<SfaTaskActionDetailsPresenter> sfaTaskActionDetailsPresenterProvider;

    private Provider<SfaTaskActionDetailsContract.Presenter> presenterProvider;

    private Provider<SfaTaskActionDetailsContract.Router> routerProvider;

    private Provider<SfaTaskActionDetailsFragment> arg0Provider;

    private SfaTaskActionDetailsFragmentSubcomponentImpl(SfaTaskActionDetailsModule sfaTaskActionDetailsModuleParam,
        SfaTaskActionDetailsFragment fragmentParam) {
      initialize(sfaTaskActionDetailsModuleParam, fragmentParam);
    }

    private Provider<com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment> sfaTaskActionDetailsFragmentProvider;

    /**
     * Each factory keeps the provider reference it receives, so a provider must be assigned before
     * any later line passes it on. For example, getVisitUseCaseProvider comes before the query,
     * report filter and presenter factories, and completeSfaTaskUseCaseProvider comes before the
     * save-result and presenter factories. Moving a line above its dependency would hand a null
     * provider to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SfaTaskActionDetailsModule sfaTaskActionDetailsModule,
        final com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment fragment) {
      // This factory is unscoped, so the query, report filter and presenter factories each get
      // their own GetVisitUseCase instance. They do not share one.
      this.getVisitUseCaseProvider = GetVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
      this.querySfaTaskActionDetailsUseCaseProvider = QuerySfaTaskActionDetailsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionMetricValueRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionPhotoRepoProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.providePhotoRepoProvider, this.getVisitUseCaseProvider);
      this.getIsSfaPlanogramWidgetReadyUseCaseProvider = GetIsSfaPlanogramWidgetReadyUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.scheduleUploadSfaTaskActionPhotoUseCaseProvider = ScheduleUploadSfaTaskActionPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
      this.createSfaTaskActionPhotoUseCaseProvider = CreateSfaTaskActionPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideFilesRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionPhotoRepoProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.cameraResultSaverProvider, this.scheduleUploadSfaTaskActionPhotoUseCaseProvider);
      this.completeSfaTaskUseCaseProvider = CompleteSfaTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.storageProvider, DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.saveSfaTaskActionResultUseCaseProvider = SaveSfaTaskActionResultUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRetailTasksRepoProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionQuestionResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionShelfAuditResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider, this.completeSfaTaskUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(DaggerPortalComponent.this.environmentProvider);
      this.saveSfaTaskLocationCheckResultProvider = SaveSfaTaskLocationCheckResult_Factory.create(DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRetailTasksRepoProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider, this.visitGeolocationValidatorProvider);
      this.startSfaTaskActionUseCaseProvider = StartSfaTaskActionUseCase_Factory.create(DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider);
      this.getSfaTaskActionStatusUseCaseProvider = GetSfaTaskActionStatusUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionPhotoRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionQuestionResultRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider);
      // There is one StringProvider per subcomponent, created lazily from the app context on first
      // use and then reused.
      this.stringProvider = DoubleCheck.provider(SfaTaskActionDetailsModule_StringProviderFactory.create(sfaTaskActionDetailsModule, DaggerPortalComponent.this.appContextProvider));
      this.scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
      // Argument order must match the use case's constructor parameter list. environmentProvider
      // fills two separate positions, and both receive the same provider.
      this.startSfaTaskActionVisitUseCaseProvider = StartSfaTaskActionVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.appContextProvider, DaggerPortalComponent.this.queryTasksByStoreUseCaseProvider, DaggerPortalComponent.this.environmentProvider, this.scheduleCreateVisitUseCaseProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.provideSfaVisitRepoProvider, DaggerPortalComponent.this.provideSfaTaskActionShelfAuditResultRepoProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.prepareSfaReportFilterUseCaseProvider = PrepareSfaReportFilterUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskActionMetricValueRepoProvider, this.getVisitUseCaseProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      // This factory is unscoped, and each get() builds a new presenter. Only presenterProvider
      // caches it, so the fragment should be given the presenter only through presenterProvider.
      this.sfaTaskActionDetailsPresenterProvider = SfaTaskActionDetailsPresenter_Factory.create(this.querySfaTaskActionDetailsUseCaseProvider, this.getIsSfaPlanogramWidgetReadyUseCaseProvider, this.createSfaTaskActionPhotoUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.environmentProvider, this.completeSfaTaskUseCaseProvider, this.saveSfaTaskActionResultUseCaseProvider, this.saveSfaTaskLocationCheckResultProvider, this.startSfaTaskActionUseCaseProvider, this.getSfaTaskActionStatusUseCaseProvider, this.stringProvider, DaggerPortalComponent.this.exposeGeolocatorProvider, this.startSfaTaskActionVisitUseCaseProvider, this.getVisitUseCaseProvider, this.prepareSfaReportFilterUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      // DoubleCheck keeps one presenter per subcomponent, built on the first get() and reused
      // afterwards. A repeated inject on the same subcomponent therefore gets the same presenter,
      // while a new subcomponent builds a new one.
      this.presenterProvider = DoubleCheck.provider(SfaTaskActionDetailsModule_PresenterFactory.create(sfaTaskActionDetailsModule, sfaTaskActionDetailsPresenterProvider));
      // This always returns the exact fragment passed to create. It gives the router access to
      // that fragment without the fragment being built by the graph.
      this.sfaTaskActionDetailsFragmentProvider = InstanceFactory.create(fragment);
      // The router is bound to this subcomponent's fragment and to the shared client. It is
      // cached, so repeated injections get the same router.
      this.routerProvider = DoubleCheck.provider(SfaTaskActionDetailsModule_RouterFactory.create(sfaTaskActionDetailsModule, sfaTaskActionDetailsFragmentProvider, DaggerPortalComponent.this.exposeClientProvider));
    }

    /**
     * Injection can run more than once for a fragment. The presenter and router stay the same, but
     * the document viewer is requested again each time.
     */
    @Override
    public void inject(
        com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment fragment) {
      injectSfaTaskActionDetailsFragment(fragment);
    }

    /**
     * Sets the presenter, router and document viewer on the fragment, in that order.
     */
    private com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment injectSfaTaskActionDetailsFragment(
        com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment instance) {
      // The first presenterProvider.get() builds the presenter and the use case graph it depends
      // on. Later calls on this subcomponent reuse that presenter.
      SfaTaskActionDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SfaTaskActionDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // The document viewer is not cached here. It is fetched from telranexComponent on every
      // injection, and a null result throws a NullPointerException with the given message.
      SfaTaskActionDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      // The same instance is returned, and inject ignores the return value.
      return instance;
    }
  }

  // across fragments.
  private final class AppManagementFragmentSubcomponentFactory implements TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent create(
        AppManagementFragment fragment) {
      // A null fragment fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(fragment);
      return new AppManagementFragmentSubcomponentImpl(new AppManagementModule(), fragment);
    }
  }

  /**
   * Creates the action details subcomponent for one fragment instance.
   */
  private final class SfaTaskActionDetailsFragmentSubcomponentFactory implements TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent create(
        com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      // Every call builds a fresh module and subcomponent, so scoped presenter, router and string
      // providers are never shared between two fragments.
      return new SfaTaskActionDetailsFragmentSubcomponentImpl(new SfaTaskActionDetailsModule(), fragment);
    }
  }

    /**
     * Builds and injects the presenter for one comment fragment. Repositories, storage, event
     * manager and logger come from the enclosing component's providers.
     */
  private final class SfaTaskDetailCommentFragmentSubcomponentImpl implements TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent {
    private Provider<SfaTaskDetailCommentContract.Presenter> presenterProvider;

    private Provider<GetSfaTaskCommentUseCase> getSfaTaskCommentUseCaseProvider;

        private Provider<SfaTaskDetailCommentPresenter> sfaTaskDetailCommentPresenterProvider;

        private Provider<UpdateSfaTaskCommentUseCase> updateSfaTaskCommentUseCaseProvider;

        private SfaTaskDetailCommentFragmentSubcomponentImpl(SfaTaskDetailsCommentModule sfaTaskDetailsCommentModule,
                SfaTaskDetailCommentFragment fragment) {
            initialize(sfaTaskDetailsCommentModule, fragment);
        }

        /**
         * Both use case providers are unscoped, so each get() builds a new use case. Only the
         * presenter below is kept once per subcomponent.
         */
        private void initialize(final SfaTaskDetailsCommentModule sfaTaskDetailsCommentModule,
                final SfaTaskDetailCommentFragment fragment) {
            getSfaTaskCommentUseCaseProvider = GetSfaTaskCommentUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider);
            // The same provider is stored in the field and passed to the presenter factory, so the
            // field and the presenter share one source of update use cases.
            UpdateSfaTaskCommentUseCase_Factory factory = (UpdateSfaTaskCommentUseCase_Factory) (updateSfaTaskCommentUseCaseProvider = UpdateSfaTaskCommentUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.storageProvider, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider));
            // DoubleCheck memoizes the module's result, so every inject through this subcomponent
            // receives the same presenter. The inner presenter factory stays unscoped and is only
            // reached through the module.
            presenterProvider = DoubleCheck.provider(SfaTaskDetailsCommentModule_PresenterFactory.create(sfaTaskDetailsCommentModule,
                    sfaTaskDetailCommentPresenterProvider = SfaTaskDetailCommentPresenter_Factory.create(getSfaTaskCommentUseCaseProvider,
                    factory, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider)));
        }

        @Override
        public void inject(SfaTaskDetailCommentFragment fragment) {
            injectSfaTaskDetailCommentFragment(fragment);
        }

        private SfaTaskDetailCommentFragment injectSfaTaskDetailCommentFragment(SfaTaskDetailCommentFragment instance) {
            // The first get() builds the presenter and its use cases. Later injections with this
            // subcomponent reuse that presenter.
            SfaTaskDetailCommentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }
  }

    /**
     * A fresh module is created for each fragment, so scoped presenters are never shared between
     * fragments.
     */
    private final class SfaTaskDetailCommentFragmentSubcomponentFactory
            implements TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent create(SfaTaskDetailCommentFragment fragment) {
            // A null fragment fails here with a NullPointerException before any providers are
            // wired.
            Preconditions.checkNotNull(fragment);
            return new SfaTaskDetailCommentFragmentSubcomponentImpl(new SfaTaskDetailsCommentModule(), fragment);
        }
    }

    /**
     * Builds and injects the presenter, router and document viewer for one task details fragment.
     * The fragment itself becomes a bindable instance for the resources and router factories.
     */
    private final class SfaTaskDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent {
        private Provider<SfaTaskDetailsFragment> arg0Provider;

        private Provider<CompleteSfaTaskUseCase> completeSfaTaskUseCaseProvider;

        private Provider<GetSfaTaskActionStatusUseCase> getSfaTaskActionStatusUseCaseProvider;

        private Provider<GetSfaTaskStateUseCase> getSfaTaskStateUseCaseProvider;

        private Provider<SfaTaskDetailsContract.Presenter> presenterProvider;

        private Provider<SfaTaskDetailsResourceProvider> resourcesProvider;

        private Provider<SfaTaskDetailsContract.Router> routerProvider;

        private Provider<ScheduleSendSfaTaskStartUseCase> scheduleSendSfaTaskStartUseCaseProvider;

        private Provider<SfaTaskDetailsPresenter> sfaTaskDetailsPresenterProvider;

        private Provider<StartSfaTaskUseCase> startSfaTaskUseCaseProvider;

        private SfaTaskDetailsFragmentSubcomponentImpl(SfaTaskDetailsModule sfaTaskDetailsModule,
                SfaTaskDetailsFragment fragmentParam) {
            initialize(sfaTaskDetailsModule, fragmentParam);
        }

        /**
         * Order matters: each provider must be assigned before a later factory captures it. A
         * factory created from a still-null field would hold that null.
         */
        private void initialize(final SfaTaskDetailsModule sfaTaskDetailsModule,
                final SfaTaskDetailsFragment fragmentParam) {
            getSfaTaskActionStatusUseCaseProvider = GetSfaTaskActionStatusUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionPhotoRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionQuestionResultRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider);
            // Depends on the action status provider created just above, so it must stay after it.
            getSfaTaskStateUseCaseProvider = GetSfaTaskStateUseCase_Factory.create(DaggerPortalComponent.this.provideRetailTasksRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.credentialsManagerProvider, getSfaTaskActionStatusUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // The fragment is wrapped as a provider here, and the router below reuses that same
            // arg0Provider. Resources are memoized, so one resource provider serves the presenter
            // for the life of this subcomponent.
            resourcesProvider = DoubleCheck.provider(SfaTaskDetailsModule_ResourcesFactory.create(sfaTaskDetailsModule,
                    arg0Provider = InstanceFactory.create(fragmentParam)));
            // Only the start use case consumes this scheduler. It is unscoped, so each start use
            // case receives its own instance.
            scheduleSendSfaTaskStartUseCaseProvider = ScheduleSendSfaTaskStartUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            startSfaTaskUseCaseProvider = StartSfaTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideSfaVisitRepoProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider, scheduleSendSfaTaskStartUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Result scheduling uses the enclosing component's provider, unlike start scheduling,
            // which is wired locally above.
            completeSfaTaskUseCaseProvider = CompleteSfaTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.storageProvider, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Memoized, so the presenter, its state, start and complete use cases and its
            // resources are built once per subcomponent on the first get().
            presenterProvider = DoubleCheck.provider(SfaTaskDetailsModule_PresenterFactory.create(sfaTaskDetailsModule,
                    sfaTaskDetailsPresenterProvider = SfaTaskDetailsPresenter_Factory.create(getSfaTaskStateUseCaseProvider,
                    DaggerPortalComponent.this.exposeGeolocatorProvider, DaggerPortalComponent.this.environmentProvider,
                    resourcesProvider, startSfaTaskUseCaseProvider, completeSfaTaskUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider)));
            // Memoized per subcomponent. It receives the same fragment provider as the resources,
            // plus the public and internal clients.
            routerProvider = DoubleCheck.provider(SfaTaskDetailsModule_RouterFactory.create(sfaTaskDetailsModule,
                    arg0Provider, DaggerPortalComponent.this.exposeClientProvider,
                    DaggerPortalComponent.this.exposeInternalClientProvider));
        }

        @Override
        public void inject(SfaTaskDetailsFragment fragment) {
            injectSfaTaskDetailsFragment(fragment);
        }

        /**
         * Presenter and router are cached, but the document viewer is requested from the parent
         * component on every injection.
         */
        private SfaTaskDetailsFragment injectSfaTaskDetailsFragment(SfaTaskDetailsFragment instance) {
            SfaTaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            SfaTaskDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            // If the parent returns null, a NullPointerException carrying this message is thrown,
            // and the fragment is left with presenter and router set but no viewer.
            SfaTaskDetailsFragment_MembersInjector.injectDocumentViewer(instance,
                    Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.exposeDocumentViewer(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Creates one task details subcomponent per fragment, each with its own module and scoped
     * bindings.
     */
    private final class SfaTaskDetailsFragmentSubcomponentFactory
            implements TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent create(SfaTaskDetailsFragment fragment) {
            // A null fragment fails here, so InstanceFactory later always wraps a non-null
            // fragment.
            Preconditions.checkNotNull(fragment);
            return new SfaTaskDetailsFragmentSubcomponentImpl(new SfaTaskDetailsModule(), fragment);
        }
    }

  /**
   * One instance per RetailTaskActionDetailsFragment. Only the presenter and router are cached;
   * the query, planogram and save use cases are rebuilt on each presenter creation.
   */
    /**
     * Holds providers for the retail task action details fragment: presenter, router, planogram
     * widget readiness, action details query and result saving.
     */
    private final class RetailTaskActionDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent {
        private Provider<RetailTaskActionDetailsFragment> arg0Provider;

        private Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider;

        private Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider;

        private Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider;

        private Provider<RetailTaskActionDetailsPresenter> retailTaskActionDetailsPresenterProvider;

        private Provider<RetailTaskActionDetailsContract.Router> routerProvider;

        private Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider;

        /**
         * The fragment is passed to initialize, matching the other subcomponents, where it is
         * wrapped as an instance provider for fragment-bound factories.
         */
        private RetailTaskActionDetailsFragmentSubcomponentImpl(RetailTaskActionDetailsModule retailTaskActionDetailsModule,
                RetailTaskActionDetailsFragment fragmentParam) {
            initialize(retailTaskActionDetailsModule, fragmentParam);
        }

    private Provider<RetailTaskActionDetailsFragment> fragmentProvider;

    /**
     * Each line may use only providers assigned above it.
     */
    private void initialize(final RetailTaskActionDetailsModule retailTaskActionDetailsModuleParam,
        final RetailTaskActionDetailsFragment fragmentParam) {
      this.queryRetailTaskActionDetailsUseCaseProvider = QueryRetailTaskActionDetailsUseCase_Factory.create(provideDatabaseProvider, provideRetailTaskActionsRepoProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideSfaTaskActionMetricValueRepoProvider);
      this.getIsPlanogramWidgetReadyUseCaseProvider = GetIsPlanogramWidgetReadyUseCase_Factory.create(provideVisitRepoProvider, provideRawEntityRepoProvider, provideRetailTaskActionsRepoProvider, exposePrimaryLoggerProvider);
      this.saveRetailTaskActionResultUseCaseProvider = SaveRetailTaskActionResultUseCase_Factory.create(provideDatabaseProvider, provideRetailTaskActionQuestionResultRepoProvider, provideRetailTasksRepoProvider, provideVisitRepoProvider, exposePrimaryLoggerProvider);
      this.retailTaskActionDetailsPresenterProvider = RetailTaskActionDetailsPresenter_Factory.create(queryRetailTaskActionDetailsUseCaseProvider, getIsPlanogramWidgetReadyUseCaseProvider, exposeEventManagerProvider, environmentProvider, saveRetailTaskActionResultUseCaseProvider, exposePrimaryLoggerProvider);
      this.presenterProvider = DoubleCheck.provider(RetailTaskActionDetailsModule_PresenterFactory.create(retailTaskActionDetailsModuleParam, retailTaskActionDetailsPresenterProvider));
      // Placed after the presenter lines because the presenter does not take the fragment. It must
      // still stay above the router line, which does.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unlike the task details router, this one receives no internal client.
      this.routerProvider = DoubleCheck.provider(RetailTaskActionDetailsModule_RouterFactory.create(retailTaskActionDetailsModuleParam, fragmentProvider, exposeClientProvider));
    }

    @Override
    public void inject(RetailTaskActionDetailsFragment fragment) {
      injectRetailTaskActionDetailsFragment(fragment);
    }

    private RetailTaskActionDetailsFragment injectRetailTaskActionDetailsFragment(RetailTaskActionDetailsFragment instance) {
      RetailTaskActionDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RetailTaskActionDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // Same rule as the task details screen: a null viewer from the parent component throws here.
      RetailTaskActionDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    }

  /**
   * One instance per RetailTaskDetailsFragment. The presenter, router and resources are cached for
   * its lifetime, while every use case is created anew on each request.
   */
  private final class RetailTaskDetailsFragmentSubcomponentImpl implements TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent {
    private Provider<RetailTaskDetailsFragment> fragmentProvider;

    private Provider<GetRetailTaskStateUseCase> getRetailTaskStateUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<RetailTaskDetailsResourceProvider> resourcesProvider;

    private Provider<StartRetailTaskUseCase> startRetailTaskUseCaseProvider;

    private Provider<CompleteRetailTaskUseCase> completeRetailTaskUseCaseProvider;

    private Provider<CheckRetailTaskStatusUseCase> checkRetailTaskStatusUseCaseProvider;

    private Provider<CheckRetailTaskIterationStateUseCase> checkRetailTaskIterationStateUseCaseProvider;

    private Provider<RetailTaskDetailsPresenter> retailTaskDetailsPresenterProvider;

    private Provider<RetailTaskDetailsContract.Presenter> presenterProvider;

    private Provider<RetailTaskDetailsContract.Router> routerProvider;

    private RetailTaskDetailsFragmentSubcomponentImpl(RetailTaskDetailsModule retailTaskDetailsModuleParam,
        RetailTaskDetailsFragment fragmentParam) {

      initialize(retailTaskDetailsModuleParam, fragmentParam);

    }

    /**
     * Order matters: each factory receives the provider objects as they are at that moment. Any
     * provider passed as an argument must already be assigned on an earlier line, or the factory
     * keeps a null.
     */
    private void initialize(final RetailTaskDetailsModule retailTaskDetailsModuleParam,
        final RetailTaskDetailsFragment fragmentParam) {
      // Must come before the resources and router lines, which both take the fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Assigned early because both the iteration-state use case and the presenter depend on it.
      this.getRetailTaskStateUseCaseProvider = GetRetailTaskStateUseCase_Factory.create(provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, credentialsManagerProvider, exposePrimaryLoggerProvider);
      this.visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(environmentProvider);
      // DoubleCheck keeps the first resource provider it creates, so every later get() in this
      // subcomponent returns that same object.
      this.resourcesProvider = DoubleCheck.provider(RetailTaskDetailsModule_ResourcesFactory.create(retailTaskDetailsModuleParam, fragmentProvider));
      this.startRetailTaskUseCaseProvider = StartRetailTaskUseCase_Factory.create(provideDatabaseProvider, provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, idGeneratorProvider, credentialsManagerProvider, exposeEventManagerProvider, exposePrimaryLoggerProvider);
      // Must precede the iteration-state use case, which takes this provider as a dependency.
      this.completeRetailTaskUseCaseProvider = CompleteRetailTaskUseCase_Factory.create(provideDatabaseProvider, storageProvider, provideRetailTasksIterationRepoProvider, checkIfNeedToSendIterationUseCaseProvider, exposePrimaryLoggerProvider);
      this.checkRetailTaskStatusUseCaseProvider = CheckRetailTaskStatusUseCase_Factory.create(provideDatabaseProvider, provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, provideSfaTasksApiProvider, credentialsManagerProvider);
      // Not memoized, so each presenter built from this gets its own use case instances, including
      // its own complete and state use cases.
      this.checkRetailTaskIterationStateUseCaseProvider = CheckRetailTaskIterationStateUseCase_Factory.create(completeRetailTaskUseCaseProvider, uploadRetailTaskIterationUseCaseProvider, syncSfaTasksUseCaseProvider, getRetailTaskStateUseCaseProvider);
      // Unscoped. Without the DoubleCheck wrapper on the next line, each get() would construct a
      // new presenter with a fresh set of use cases.
      this.retailTaskDetailsPresenterProvider = RetailTaskDetailsPresenter_Factory.create(getRetailTaskStateUseCaseProvider, visitGeolocationValidatorProvider, exposeGeolocatorProvider, storageProvider, environmentProvider, resourcesProvider, startRetailTaskUseCaseProvider, completeRetailTaskUseCaseProvider, checkRetailTaskStatusUseCaseProvider, checkRetailTaskIterationStateUseCaseProvider, exposePrimaryLoggerProvider);
      // Memoized per subcomponent. Injecting the same fragment twice through one subcomponent
      // gives one presenter; two subcomponents give two presenters.
      this.presenterProvider = DoubleCheck.provider(RetailTaskDetailsModule_PresenterFactory.create(retailTaskDetailsModuleParam, retailTaskDetailsPresenterProvider));
      // Also memoized, so repeated injections through this subcomponent share one router bound to
      // this fragment.
      this.routerProvider = DoubleCheck.provider(RetailTaskDetailsModule_RouterFactory.create(retailTaskDetailsModuleParam, fragmentProvider, exposeClientProvider, exposeInternalClientProvider));
    }

    @Override
    public void inject(RetailTaskDetailsFragment fragment) {
      injectRetailTaskDetailsFragment(fragment);
    }

    /**
     * Presenter and router come from the cached providers. The document viewer is fetched from the
     * parent component every time.
     */
    private RetailTaskDetailsFragment injectRetailTaskDetailsFragment(RetailTaskDetailsFragment instance) {
      RetailTaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RetailTaskDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // Preconditions.checkNotNull throws NullPointerException with this message if the parent
      // component returns null, so a missing viewer fails at injection rather than later inside
      // the fragment.
      RetailTaskDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Rejects a null fragment before anything is built. Each call makes a fresh module and
   * subcomponent, so cached presenters and routers are never shared between fragments.
   */
  private final class RetailTaskActionDetailsFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent create(RetailTaskActionDetailsFragment fragment) {
      // The fragment is checked even though it is passed straight to the constructor. A null fails
      // immediately with NullPointerException instead of at a later get().
      Preconditions.checkNotNull(fragment);
      return new RetailTaskActionDetailsFragmentSubcomponentImpl(new RetailTaskActionDetailsModule(), fragment);
    }
  }

  /**
   * One instance per RetailTaskDetailCommentFragment. Only a presenter is provided; no router or
   * document viewer is injected here.
   */
  private final class RetailTaskDetailCommentFragmentSubcomponentImpl implements TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent {
    private Provider<RetailTaskDetailCommentPresenter> retailTaskDetailCommentPresenterProvider;

    private Provider<RetailTaskDetailCommentContract.Presenter> presenterProvider;

    private RetailTaskDetailCommentFragmentSubcomponentImpl(
        RetailTaskDetailsCommentModule retailTaskDetailsCommentModuleParam,
        RetailTaskDetailCommentFragment fragmentParam) {

      initialize(retailTaskDetailsCommentModuleParam, fragmentParam);

    }

    private void initialize(final RetailTaskDetailsCommentModule retailTaskDetailsCommentModuleParam,
        final RetailTaskDetailCommentFragment fragmentParam) {
      // The comment presenter depends only on storage and the logger, so this subcomponent reads
      // just those two outer providers.
      this.retailTaskDetailCommentPresenterProvider = RetailTaskDetailCommentPresenter_Factory.create(storageProvider, exposePrimaryLoggerProvider);
      // Memoized per subcomponent, so every injection through it shares one presenter.
      this.presenterProvider = DoubleCheck.provider(RetailTaskDetailsCommentModule_PresenterFactory.create(retailTaskDetailsCommentModuleParam, retailTaskDetailCommentPresenterProvider));
    }

    @Override
    public void inject(RetailTaskDetailCommentFragment fragment) {
      injectRetailTaskDetailCommentFragment(fragment);
    }

    private RetailTaskDetailCommentFragment injectRetailTaskDetailCommentFragment(RetailTaskDetailCommentFragment instance) {
      RetailTaskDetailCommentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new module and subcomponent per call after a null check, so comment presenters are
   * never shared across fragments.
   */
  private final class RetailTaskDetailCommentFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent create(RetailTaskDetailCommentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RetailTaskDetailCommentFragmentSubcomponentImpl(new RetailTaskDetailsCommentModule(), fragment);
    }
  }

  private final class RetailTaskDetailsFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent create(RetailTaskDetailsFragment retailTaskDetailsFragment) {
      // A null fragment fails here with NullPointerException, before the module or any provider is
      // built.
      Preconditions.checkNotNull(retailTaskDetailsFragment);
      // A new module per call means every fragment gets its own subcomponent with its own cached
      // presenter and router.
      return new RetailTaskDetailsFragmentSubcomponentImpl(new RetailTaskDetailsModule(), retailTaskDetailsFragment);
    }
  }

  private final class MatrixFragmentSubcomponentFactory implements TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_Matrix.MatrixFragmentSubcomponent create(MatrixFragment matrixFragment) {
      // Null is rejected before the subcomponent exists, so the instance provider never wraps
      // null.
      Preconditions.checkNotNull(matrixFragment);
      // A fresh MatrixModule and subcomponent for each fragment keeps the cached presenter and
      // router from leaking between fragments.
      return new MatrixFragmentSubcomponentImpl(new MatrixModule(), matrixFragment);
    }
  }

  /**
   * Object graph for one MatrixFragment: a memoized string provider, presenter and router over the
   * portal's shared repositories.
   */
  private final class MatrixFragmentSubcomponentImpl implements TelranexUiModule_Matrix.MatrixFragmentSubcomponent {
    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<PrepareMatrixUseCase> prepareMatrixUseCaseProvider;

    private Provider<MatrixPresenter> matrixPresenterProvider;

    private Provider<MatrixContract.Presenter> presenterProvider;

    private Provider<MatrixFragment> matrixFragmentProvider;

    private Provider<MatrixContract.Router> routerProvider;

    /**
     * All providers are wired eagerly here, but no use case or presenter is constructed until
     * inject calls get().
     */
    private MatrixFragmentSubcomponentImpl(MatrixModule matrixModuleParam, MatrixFragment matrixFragmentParam) {

      initialize(matrixModuleParam, matrixFragmentParam);
    }

    /**
     * Each provider is built from the ones assigned above it, so this order must be kept. The
     * factories receive the current field values, and a field read before its assignment would
     * pass null into the chain.
     */
    private void initialize(final MatrixModule matrixModuleParam, final MatrixFragment matrixFragmentParam) {
      // This subcomponent builds its own offline matrix use case chain, so nothing here is shared
      // with MatrixSelect.
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      // DoubleCheck memoizes, so one StringProvider is created per subcomponent and shared by the
      // use case and the presenter.
      this.stringProvider = DoubleCheck.provider(MatrixModule_StringProviderFactory.create(matrixModuleParam, appContextProvider));
      // It reads the outer component's repo, database, client and logger providers, so those outer
      // fields must be set before any fragment subcomponent is created.
      this.prepareMatrixUseCaseProvider = PrepareMatrixUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, provideProductRepoProvider, stringProvider, exposeClientProvider, telranexLoggerProvider);
      this.matrixPresenterProvider = MatrixPresenter_Factory.create(prepareMatrixUseCaseProvider, stringProvider);
      // Memoized: every inject call on this subcomponent hands the fragment the same presenter,
      // while the MatrixPresenter and use case providers underneath are unscoped and would build a
      // fresh object on each get().
      this.presenterProvider = DoubleCheck.provider(MatrixModule_PresenterFactory.create(matrixModuleParam, matrixPresenterProvider));
      // Wraps the fragment given at creation so the router module can depend on it like any other
      // binding.
      this.matrixFragmentProvider = InstanceFactory.create(matrixFragmentParam);
      // The router is built from this subcomponent's own fragment instance and cached. A fragment
      // injected through this subcomponent later still receives the router tied to the first one.
      this.routerProvider = DoubleCheck.provider(MatrixModule_RouterFactory.create(matrixModuleParam, matrixFragmentProvider));
    }

    @Override
    public void inject(MatrixFragment matrixFragment) {
      injectMatrixFragment(matrixFragment);
    }

    /**
     * The presenter is assigned before the router. Both come from memoized providers, so repeated
     * injection gives the same pair.
     */
    private MatrixFragment injectMatrixFragment(MatrixFragment instance) {
      MatrixFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MatrixFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  private final class MatrixSelectFragmentSubcomponentFactory implements TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent create(MatrixSelectFragment matrixSelectFragment) {
      // A null fragment throws here, before anything is allocated.
      Preconditions.checkNotNull(matrixSelectFragment);
      return new MatrixSelectFragmentSubcomponentImpl(new MatrixSelectModule(), matrixSelectFragment);
    }
  }

  /**
   * Object graph for one MatrixSelectFragment. Its presenter depends only on the matrix meta use
   * case, which in turn reuses the offline matrix use case.
   */
  private final class MatrixSelectFragmentSubcomponentImpl implements TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent {
    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<MatrixSelectPresenter> matrixSelectPresenterProvider;

    private Provider<MatrixSelectContract.Presenter> presenterProvider;

    private Provider<MatrixSelectFragment> matrixSelectFragmentProvider;

    private Provider<MatrixSelectContract.Router> routerProvider;

    private MatrixSelectFragmentSubcomponentImpl(MatrixSelectModule matrixSelectModuleParam,
        MatrixSelectFragment matrixSelectFragmentParam) {

      initialize(matrixSelectModuleParam, matrixSelectFragmentParam);
    }

    /**
     * Same ordering rule as the matrix graph: each field must be assigned before the factory that
     * consumes it.
     */
    private void initialize(final MatrixSelectModule matrixSelectModuleParam,
        final MatrixSelectFragment matrixSelectFragmentParam) {
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      // The offline matrix provider must already be assigned, because its current value is
      // captured here.
      this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposeClientProvider);
      this.matrixSelectPresenterProvider = MatrixSelectPresenter_Factory.create(getStoreMatrixMetaUseCaseProvider);
      // The presenter is cached per subcomponent. The underlying MatrixSelectPresenter provider
      // stays unscoped.
      this.presenterProvider = DoubleCheck.provider(MatrixSelectModule_PresenterFactory.create(matrixSelectModuleParam, matrixSelectPresenterProvider));
      this.matrixSelectFragmentProvider = InstanceFactory.create(matrixSelectFragmentParam);
      // The router is bound to the fragment passed to the subcomponent's factory, not to the
      // instance passed to inject.
      this.routerProvider = DoubleCheck.provider(MatrixSelectModule_RouterFactory.create(matrixSelectModuleParam, matrixSelectFragmentProvider));
    }

    @Override
    public void inject(MatrixSelectFragment matrixSelectFragment) {
      injectMatrixSelectFragment(matrixSelectFragment);
    }

    /**
     * The presenter is set before the router. Each is resolved from a cached provider, so a second
     * inject reuses both.
     */
    private MatrixSelectFragment injectMatrixSelectFragment(MatrixSelectFragment instance) {
      MatrixSelectFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MatrixSelectFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

    /**
     * Subcomponent for one TaskDetailsFragment. It wires the task details presenter, router and
     * their use cases on top of the enclosing component's providers. Scoped bindings inside it
     * live as long as this subcomponent object.
     */
  /**
   * Object graph for a TaskDetailsFragment. It holds providers for visit, task, matrix, photo and
   * scheduling use cases plus the finalizer and failure resources that feed the task details
   * presenter.
   */
  private final class TaskDetailsFragmentSubcomponentImpl implements TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent {
    private Provider<QueryTaskDetailsUseCase> queryTaskDetailsUseCaseProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<QueryTaskPhotoCountersUseCase> queryTaskPhotoCountersUseCaseProvider;

    private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;

    private Provider<ScoreHandler> scoreHandlerProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<GetIsReadyPlanogramWidgetSignalUseCase> getIsReadyPlanogramWidgetSignalUseCaseProvider;

    private Provider<PrepareTaskShootingUseCase> prepareTaskShootingUseCaseProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

    private Provider<QueryVisitUseCase> queryVisitUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;

    private Provider<TaskCloseUseCase> taskCloseUseCaseProvider;

    private Provider<PrepareReportFilterUseCase> prepareReportFilterUseCaseProvider;

    private Provider<QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;

    private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;

    private Provider<ScheduleUploadTaskQuestionsAnswersUseCase> scheduleUploadTaskQuestionsAnswersUseCaseProvider;

    private Provider<SaveTaskAnswersUseCase> saveTaskAnswersUseCaseProvider;

    private Provider<ScheduleCloseTaskUseCase> scheduleCloseTaskUseCaseProvider;

    private Provider<ScheduleUploadUpdateVisitUseCase> scheduleUploadUpdateVisitUseCaseProvider;

    private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourcesProvider;

    private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;

    private Provider<TaskDetailsContract.Presenter> presenterProvider;

    private Provider<TaskDetailsFragment> arg0Provider;

    private Provider<TaskDetailsContract.Router> routerProvider;

    /**
     * Construction only forwards to initialize, which is the place where every provider field
     * above gets its value.
     */
    private TaskDetailsFragmentSubcomponentImpl(TaskDetailsModule taskDetailsModuleParam,
        TaskDetailsFragment taskDetailsFragmentParam) {

      initialize(taskDetailsModuleParam, taskDetailsFragmentParam);
    }

        /**
         * Builds the provider graph only; no use case, presenter or router is constructed here.
         * Order matters: each factory's create() captures the provider references passed to it at
         * that moment. A provider used as an argument must therefore be assigned on an earlier
         * line. If it were still null here, the failure would surface only later, on get(), not at
         * this point.
         */
        private void initialize(final TaskDetailsModule taskDetailsModuleParam, final TaskDetailsFragment fragmentParam) {
            // Unscoped: every get() builds a new QueryTaskDetailsUseCase. It pulls the database,
            // task, question, metric plan, visit, store, raw entity and visit task repositories
            // plus the logger.
            this.queryTaskDetailsUseCaseProvider = QueryTaskDetailsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                    DaggerPortalComponent.this.provideMetricPlanRepoProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            this.scheduleUploadTaskQuestionsAnswersUseCaseProvider = ScheduleUploadTaskQuestionsAnswersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.scheduleCreateVisitUseCaseProvider = com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.scheduleUploadUpdateVisitUseCaseProvider = ScheduleUploadUpdateVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.createVisitTaskUseCaseProvider = CreateVisitTaskUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider,
                    DaggerPortalComponent.this.idGeneratorProvider,
                    this.scheduleUploadUpdateVisitUseCaseProvider);
            this.saveTaskAnswersUseCaseProvider = SaveTaskAnswersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                    this.scheduleUploadTaskQuestionsAnswersUseCaseProvider,
                    this.scheduleCreateVisitUseCaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider,
                    this.createVisitTaskUseCaseProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            this.getIsReadyPlanogramWidgetSignalUseCaseProvider = GetIsReadyPlanogramWidgetSignalUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            this.prepareTaskShootingUseCaseProvider = PrepareTaskShootingUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider);
            this.scheduleCloseTaskUseCaseProvider = ScheduleCloseTaskUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.queryVisitPhotosUseCaseProvider = QueryVisitPhotosUseCase_Factory.create(
                    DaggerPortalComponent.this.providePhotoRepoProvider);
            this.queryTaskPhotoCountersUseCaseProvider = QueryTaskPhotoCountersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider);
            this.taskCloseUseCaseProvider = TaskCloseUseCase_Factory.create(
                    this.scheduleCloseTaskUseCaseProvider,
                    this.queryVisitPhotosUseCaseProvider,
                    this.queryTaskPhotoCountersUseCaseProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider);
            this.prepareReportFilterUseCaseProvider = PrepareReportFilterUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            // DoubleCheck caches the first value, so one VisitFinalizerResourceProvider is shared
            // by every consumer in this subcomponent. The module builds it from the app context.
            this.finalizerResourcesProvider = DoubleCheck.provider(
                    TaskDetailsModule_FinalizerResourcesFactory.create(
                            taskDetailsModuleParam,
                            DaggerPortalComponent.this.appContextProvider));
            this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.provideMissingProductRepoProvider);
            this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(
                    DaggerPortalComponent.this.provideMatricesRepoProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider);
            this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(
                    this.getOfflineAssortmentMatrixUseCaseProvider,
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.exposeClientProvider);
            this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(
                    DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider,
                    this.checkIfNeedToSetMissReasonsUseCaseProvider,
                    DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider,
                    this.getStoreMatrixMetaUseCaseProvider);
            this.checkIfNeedToCropPhotosUseCaseProvider = CheckIfNeedToCropPhotosUseCase_Factory.create(
                    DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider);
            this.checkIfAnswersRequiredUseCaseProvider = CheckIfAnswersRequiredUseCase_Factory.create(
                    DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            this.updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider);
            this.scheduleCloseVisitUseCaseProvider = ScheduleCloseVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.completeSfaTasksIfNecessaryUseCaseProvider = CompleteSfaTasksIfNecessaryUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.completeVisitUseCaseProvider = CompleteVisitUseCase_Factory.create(
                    this.updateVisitDurationUseCaseProvider,
                    this.scheduleCloseVisitUseCaseProvider,
                    this.scheduleCreateVisitUseCaseProvider,
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    this.completeSfaTasksIfNecessaryUseCaseProvider,
                    DaggerPortalComponent.this.environmentProvider);
            this.defaultVisitFinalizationProvider = DefaultVisitFinalization_Factory.create(
                    DaggerPortalComponent.this.environmentProvider,
                    this.finalizerResourcesProvider,
                    this.checkIfMissReasonsRequiredUseCaseProvider,
                    this.checkIfNeedToCropPhotosUseCaseProvider,
                    this.checkIfAnswersRequiredUseCaseProvider,
                    this.completeVisitUseCaseProvider);
            this.queryVisitUseCaseProvider = QueryVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider);
            this.downloadAssortmentMatricesIfNeedUseCaseProvider = DownloadAssortmentMatricesIfNeedUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider,
                    DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.downloadAssortmentMatrixUseCaseProvider);
            // The nested assignment stores the CheckEnvironmentStateUseCase provider in its field
            // and hands that same provider to CheckCatalogsStatusUseCase as its only dependency.
            // Splitting this line apart must keep both uses pointing at one provider.
            this.checkCatalogsStatusUseCaseProvider = CheckCatalogsStatusUseCase_Factory.create(
                    this.checkEnvironmentStateUseCaseProvider = CheckEnvironmentStateUseCase_Factory.create(
                            DaggerPortalComponent.this.provideStateRepoProvider,
                            DaggerPortalComponent.this.environmentProvider));
            this.syncCatalogsIfNeedUseCaseProvider = SyncCatalogsIfNeedUseCase_Factory.create(
                    this.checkCatalogsStatusUseCaseProvider,
                    DaggerPortalComponent.this.exposeClientProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.failureResourcesProvider = DoubleCheck.provider(
                    TaskDetailsModule_FailureResourcesFactory.create(
                            taskDetailsModuleParam,
                            DaggerPortalComponent.this.appContextProvider));
            // Takes nearly every provider assigned above, so it has to stay after all of them.
            // Argument order follows the presenter's constructor parameters. TaskVisitFinalization
            // and CheckIfTaskAnswersRequiredUseCase factories are created with no arguments here,
            // so those types receive no injected dependencies.
            this.taskDetailsPresenterProvider = com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter_Factory.create(
                    this.queryTaskDetailsUseCaseProvider,
                    this.saveTaskAnswersUseCaseProvider,
                    this.getIsReadyPlanogramWidgetSignalUseCaseProvider,
                    this.prepareTaskShootingUseCaseProvider,
                    this.taskCloseUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider,
                    this.prepareReportFilterUseCaseProvider,
                    this.defaultVisitFinalizationProvider,
                    com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization_Factory.create(),
                    this.queryVisitUseCaseProvider,
                    CheckIfTaskAnswersRequiredUseCase_Factory.create(),
                    this.downloadAssortmentMatricesIfNeedUseCaseProvider,
                    this.syncCatalogsIfNeedUseCaseProvider,
                    this.failureResourcesProvider,
                    DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.presenterProvider = DoubleCheck.provider(
                    TaskDetailsModule_PresenterFactory.create(
                            taskDetailsModuleParam,
                            this.taskDetailsPresenterProvider));
            this.arg0Provider = InstanceFactory.create(fragmentParam);
            this.routerProvider = DoubleCheck.provider(
                    TaskDetailsModule_RouterFactory.create(
                            taskDetailsModuleParam,
                            this.arg0Provider,
                            DaggerPortalComponent.this.exposeClientProvider));
            // Scoped, so one ScoreHandler per subcomponent. It depends only on the module
            // instance.
            this.scoreHandlerProvider = DoubleCheck.provider(
                    TaskDetailsModule_ScoreHandlerFactory.create(taskDetailsModuleParam));
        }

    @Override
    public void inject(TaskDetailsFragment fragment) {
      injectTaskDetailsFragment(fragment);
    }

    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      // Members are set in this order: presenter, router, document viewer, score handler. A
      // failure partway leaves the earlier fields assigned.
      TaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      TaskDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // The document viewer is taken from the parent component on each injection rather than held
      // in a provider. A null value stops injection with NullPointerException, leaving the
      // fragment partly injected because the presenter and router are already set.
      TaskDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      TaskDetailsFragment_MembersInjector.injectScoreHandler(instance, scoreHandlerProvider.get());
      return instance;
    }
  }

    /**
     * Per-fragment graph for SummaryReportFiltersFragment. It exposes only a cached presenter and
     * has no router.
     */
  /**
   * The summary filters subcomponent is wired from both its module and its fragment during
   * construction.
   */
  private final class SummaryReportFiltersFragmentSubcomponentImpl implements TelranexUiModule_SummaryReportFilters.SummaryReportFiltersFragmentSubcomponent {
    private Provider<PrepareSummaryReportFiltersUseCase> prepareSummaryReportFiltersUseCaseProvider;

    private Provider<SummaryReportFiltersPresenter> summaryReportFiltersPresenterProvider;

    private Provider<SummaryReportFiltersContract.Presenter> presenterProvider;

    private SummaryReportFiltersFragmentSubcomponentImpl(SummaryReportFiltersModule summaryReportFiltersModuleParam, SummaryReportFiltersFragment summaryReportFiltersFragmentParam) {

      this.initialize(summaryReportFiltersModuleParam, summaryReportFiltersFragmentParam);

    }

        private void initialize(
            final SummaryReportFiltersModule summaryReportFiltersFragmentModule,
            final SummaryReportFiltersFragment fragment) {
            // Takes seven providers from the enclosing component, including the logger. Any of
            // them still unassigned at this point would be captured as null.
            this.prepareSummaryReportFiltersUseCaseProvider =
                PrepareSummaryReportFiltersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.appContextProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            this.summaryReportFiltersPresenterProvider =
                SummaryReportFiltersPresenter_Factory.create(
                    this.prepareSummaryReportFiltersUseCaseProvider);
            // Caching makes one presenter per subcomponent, so repeated inject calls share it.
            this.presenterProvider =
                DoubleCheck.provider(
                    SummaryReportFiltersModule_PresenterFactory
                        .create(
                            summaryReportFiltersFragmentModule,
                            this.summaryReportFiltersPresenterProvider));
        }

        @Override
        public void inject(SummaryReportFiltersFragment fragment) {
            injectSummaryReportFiltersFragment(fragment);
        }

        private SummaryReportFiltersFragment injectSummaryReportFiltersFragment(
            SummaryReportFiltersFragment instance) {
            SummaryReportFiltersFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            return instance;
        }
  }

  private final class TaskDetailsFragmentSubcomponentFactory implements TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent create(TaskDetailsFragment taskDetailsFragmentParam) {
      // A null fragment is rejected here, before any module or wiring is created.
      Preconditions.checkNotNull(taskDetailsFragmentParam);
      // Each subcomponent gets its own module instance, so module-provided objects are never
      // shared between fragments.
      return new TaskDetailsFragmentSubcomponentImpl(new TaskDetailsModule(), taskDetailsFragmentParam);

    }
  }

  private final class ReportPlanogramSummaryFragmentSubcomponentFactory implements TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent create(ReportPlanogramSummaryFragment reportPlanogramSummaryFragmentParam) {
      // A null fragment fails here with NullPointerException, before the module and providers are
      // built.
      Preconditions.checkNotNull(reportPlanogramSummaryFragmentParam);
      // A new module per fragment keeps scoped presenter and router instances from leaking across
      // fragments.
      return new ReportPlanogramSummaryFragmentSubcomponentImpl(new ReportPlanogramSummaryModule(), reportPlanogramSummaryFragmentParam);

    }
  }

  private final class ReportPlanogramSummaryFragmentSubcomponentImpl implements TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent {
    private Provider<ReportPlanogramSummaryContract.Presenter> presenterProvider;

    private Provider<ReportPlanogramSummaryPresenter> reportPlanogramSummaryPresenterProvider;

    private Provider<GetStorePlanogramWidgetUseCase> getStorePlanogramWidgetUseCaseProvider;

    private Provider<ReportPlanogramSummaryContract.Router> routerProvider;

    private Provider<ReportPlanogramSummaryFragment> fragmentProvider;

    private ReportPlanogramSummaryFragmentSubcomponentImpl(ReportPlanogramSummaryModule reportPlanogramSummaryModuleParam, ReportPlanogramSummaryFragment reportPlanogramSummaryFragmentParam) {

      this.initialize(reportPlanogramSummaryModuleParam, reportPlanogramSummaryFragmentParam);

    }

    /**
     * Order matters here: each factory keeps the provider reference it is given when created, so a
     * provider must be assigned before a later line passes it on. Moving a line up would hand a
     * null reference to the factory, and the failure would only show when the fragment is
     * injected.
     */
    private void initialize(final ReportPlanogramSummaryModule reportPlanogramSummaryModuleParam, final ReportPlanogramSummaryFragment reportPlanogramSummaryFragmentParam) {
      getStorePlanogramWidgetUseCaseProvider = GetStorePlanogramWidgetUseCase_Factory.create(provideVisitRepoProvider, provideSceneRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
      reportPlanogramSummaryPresenterProvider = ReportPlanogramSummaryPresenter_Factory.create(getStorePlanogramWidgetUseCaseProvider);
      // DoubleCheck creates the presenter at most once per subcomponent, so injecting again
      // through the same subcomponent returns the same presenter.
      presenterProvider = DoubleCheck.provider(ReportPlanogramSummaryModule_PresenterFactory.create(reportPlanogramSummaryModuleParam, reportPlanogramSummaryPresenterProvider));
      // The router is tied to the fragment passed when the subcomponent was created, not to the
      // one passed to inject. The two are expected to be the same instance.
      fragmentProvider = InstanceFactory.create(reportPlanogramSummaryFragmentParam);
      routerProvider = DoubleCheck.provider(ReportPlanogramSummaryModule_RouterFactory.create(reportPlanogramSummaryModuleParam, fragmentProvider));
    }

    @Override
    public void inject(ReportPlanogramSummaryFragment fragment) {
      injectReportPlanogramSummaryFragment(fragment);
    }

    /**
     * Both providers are scoped, so repeated inject calls through one subcomponent reuse the same
     * presenter and router.
     */
    private ReportPlanogramSummaryFragment injectReportPlanogramSummaryFragment(ReportPlanogramSummaryFragment instance) {
      ReportPlanogramSummaryFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ReportPlanogramSummaryFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  private final class ReportPlanogramErrorProductsFragmentSubcomponentFactory implements TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent create(ReportPlanogramErrorProductsFragment reportPlanogramErrorProductsFragmentParam) {
      // Null fragments are rejected before any wiring, so the router never receives a null
      // fragment.
      Preconditions.checkNotNull(reportPlanogramErrorProductsFragmentParam);
      return new ReportPlanogramErrorProductsFragmentSubcomponentImpl(new ReportPlanogramErrorProductsModule(), reportPlanogramErrorProductsFragmentParam);

    }
  }

  private final class ReportPlanogramErrorProductsFragmentSubcomponentImpl implements TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent {
    private Provider<TelranexProductErrorDataPackExtractor> provideErrorDataExtractorProvider;

    private Provider<ReportPlanogramErrorProductsContract.Presenter> presenterProvider;

    private Provider<ReportPlanogramErrorProductsPresenter> reportPlanogramErrorProductsPresenterProvider;

    private Provider<GetPlanogramErrorItemsUseCase> getPlanogramErrorItemsUseCaseProvider;

    private Provider<ReportPlanogramErrorProductsContract.Router> routerProvider;

    private Provider<ReportPlanogramErrorProductsFragment> fragmentProvider;

    private ReportPlanogramErrorProductsFragmentSubcomponentImpl(ReportPlanogramErrorProductsModule reportPlanogramErrorProductsModuleParam, ReportPlanogramErrorProductsFragment reportPlanogramErrorProductsFragmentParam) {

      this.initialize(reportPlanogramErrorProductsModuleParam, reportPlanogramErrorProductsFragmentParam);

    }

    /**
     * Same ordering rule as the summary subcomponent: the extractor, then the use case, presenter,
     * fragment and router, each assigned before the line that consumes it.
     */
    private void initialize(final ReportPlanogramErrorProductsModule reportPlanogramErrorProductsModuleParam, final ReportPlanogramErrorProductsFragment reportPlanogramErrorProductsFragmentParam) {
      // Scoped once per subcomponent, so every use case built here shares a single extractor.
      provideErrorDataExtractorProvider = DoubleCheck.provider(ReportPlanogramErrorProductsModule_ProvideErrorDataExtractorFactory.create(reportPlanogramErrorProductsModuleParam, TelranexProductErrorDataPackExtractorImpl_Factory.create()));
      getPlanogramErrorItemsUseCaseProvider = GetPlanogramErrorItemsUseCase_Factory.create(provideVisitRepoProvider, provideProductRepoProvider, provideSceneTypeRepoProvider, provideRawEntityRepoProvider, provideErrorDataExtractorProvider, telranexLoggerProvider);
      reportPlanogramErrorProductsPresenterProvider = ReportPlanogramErrorProductsPresenter_Factory.create(getPlanogramErrorItemsUseCaseProvider);
      presenterProvider = DoubleCheck.provider(ReportPlanogramErrorProductsModule_PresenterFactory.create(reportPlanogramErrorProductsModuleParam, reportPlanogramErrorProductsPresenterProvider));
      fragmentProvider = InstanceFactory.create(reportPlanogramErrorProductsFragmentParam);
      routerProvider = DoubleCheck.provider(ReportPlanogramErrorProductsModule_RouterFactory.create(reportPlanogramErrorProductsModuleParam, fragmentProvider));
    }

    @Override
    public void inject(ReportPlanogramErrorProductsFragment fragment) {
      injectReportPlanogramErrorProductsFragment(fragment);
    }

    private ReportPlanogramErrorProductsFragment injectReportPlanogramErrorProductsFragment(ReportPlanogramErrorProductsFragment instance) {
      // The presenter is injected before the router. Both come from scoped providers, so they stay
      // stable across repeated injections.
      ReportPlanogramErrorProductsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ReportPlanogramErrorProductsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  private final class ReportFiltersFragmentSubcomponentFactory implements TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent create(ReportFiltersFragment reportFiltersFragmentParam) {
      // Null is rejected even though the constructor keeps no reference to the fragment.
      Preconditions.checkNotNull(reportFiltersFragmentParam);
      // No module is involved; the presenter is built entirely from the outer providers.
      return new ReportFiltersFragmentSubcomponentImpl(reportFiltersFragmentParam);

    }
  }

  /**
   * Unlike the planogram subcomponents, this one caches nothing. Each inject builds a new
   * presenter and eight new use cases. Only the repositories and the database come from the outer
   * providers, and their own scoping decides whether those instances are shared.
   */
  private final class ReportFiltersFragmentSubcomponentImpl implements TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent {
    private ReportFiltersFragmentSubcomponentImpl(ReportFiltersFragment reportFiltersFragmentParam) {

    }

    @Override
    public void inject(ReportFiltersFragment fragment) {
      injectReportFiltersFragment(fragment);
    }

    private ReportFiltersFragment injectReportFiltersFragment(ReportFiltersFragment instance) {
      ReportFiltersFragment_MembersInjector.injectPresenter(instance, getReportFiltersPresenter());
      return instance;
    }

    private PrepareReportBrandFilterUseCase getPrepareReportBrandFilterUseCase() {
      // The logger is fetched from the parent component on every call. A null result throws
      // NullPointerException with this message instead of reaching the use case.
      return new PrepareReportBrandFilterUseCase(provideVisitRepoProvider.get(), provideRawEntityRepoProvider.get(), provideDatabaseProvider.get(), Preconditions.checkNotNull(telranexComponent.telranexLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private PrepareReportStoreFilterUseCase getPrepareReportStoreFilterUseCase() {
      return new PrepareReportStoreFilterUseCase(provideVisitRepoProvider.get(), provideStoreRepoProvider.get(), provideDatabaseProvider.get());
    }

    private PrepareReportMatrixFilterUseCase getPrepareReportMatrixFilterUseCase() {
      return new PrepareReportMatrixFilterUseCase(provideVisitRepoProvider.get(), provideRawEntityRepoProvider.get(), provideDatabaseProvider.get(), Preconditions.checkNotNull(telranexComponent.telranexLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private PrepareReportBrandOwnerFilterUseCase getPrepareReportBrandOwnerFilterUseCase() {
      return new PrepareReportBrandOwnerFilterUseCase(provideVisitRepoProvider.get(), provideRawEntityRepoProvider.get(), provideProductRepoProvider.get(), provideDatabaseProvider.get(), Preconditions.checkNotNull(telranexComponent.telranexLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private PrepareReportDateFilterUseCase getPrepareReportDateFilterUseCase() {
      return new PrepareReportDateFilterUseCase(provideVisitRepoProvider.get(), provideDatabaseProvider.get());
    }

    private PrepareReportTaskFilterUseCase getPrepareReportTaskFilterUseCase() {
      return new PrepareReportTaskFilterUseCase(provideDatabaseProvider.get(), provideVisitTasksRepoProvider.get(), provideVisitRepoProvider.get(), provideRawEntityRepoProvider.get());
    }

    /**
     * The availability and only-matrix use cases take no dependencies and are constructed
     * directly. The other six each pull fresh repository instances through the outer providers on
     * every call.
     */
    private ReportFiltersPresenter getReportFiltersPresenter() {
      return new ReportFiltersPresenter(new PrepareReportAvailabilityFilterUseCase(), getPrepareReportBrandFilterUseCase(), getPrepareReportBrandOwnerFilterUseCase(), getPrepareReportDateFilterUseCase(), getPrepareReportMatrixFilterUseCase(), getPrepareReportStoreFilterUseCase(), getPrepareReportTaskFilterUseCase(), new PrepareReportOnlyMatrixFilterUseCase());
    }
  }

  /**
   * Per-fragment object graph for the photo details screen; it lives as long as the fragment that
   * holds it.
   */
    /**
     * Per-fragment graph for PhotoDetailsFragment. Each instance owns its providers, built in
     * initialize from the module and fragment passed to the constructor.
     */
    private final class PhotoDetailsFragmentSubcomponentImpl
        implements TelranexUiModule_PhotoDetails
        .PhotoDetailsFragmentSubcomponent {
        private PhotoDetailsFragmentSubcomponentImpl(
            PhotoDetailsModule photoDetailsModule,
            PhotoDetailsFragment fragment) {
            initialize(photoDetailsModule, fragment);
        }

        private Provider<ApprovePhotoUseCase>
            approvePhotoUseCaseProvider;

        private Provider<PhotoDetailsFragment> arg0Provider;

        private Provider<BoxPaintProvider> boxPaintProvider;

        private Provider<CheckPhotoOwnershipUseCase>
            checkPhotoOwnershipUseCaseProvider;

        private Provider<DeletePhotoUseCase>
            deletePhotoUseCaseProvider;

        private Provider<PhotoDetailsPresenter>
            photoDetailsPresenterProvider;

        private Provider<PreparePhotoDetailsUseCase>
            preparePhotoDetailsUseCaseProvider;

        private Provider<PhotoDetailsContract.Presenter>
            presenterProvider;

        private Provider<QueryMultiplePhotosDetailsUseCase>
            queryMultiplePhotosDetailsUseCaseProvider;

        private Provider<QueryPhotoDetailsUseCase>
            queryPhotoDetailsUseCaseProvider;

        private Provider<QueryPhotoPreviewUseCase>
            queryPhotoPreviewUseCaseProvider;

        private Provider<QueryPhotoPreviewsForVisitUseCase>
            queryPhotoPreviewsForVisitUseCaseProvider;

        private Provider<QueryPhotoRealogramUseCase>
            queryPhotoRealogramUseCaseProvider;

        private Provider<PhotoDetailsContract.Router> routerProvider;

        private Provider<ScheduleUploadDeletePhotoUseCase>
            scheduleUploadDeletePhotoUseCaseProvider;

        private Provider<ScheduleUploadPhotoUseCase>
            scheduleUploadPhotoUseCaseProvider;

        private Provider<TechSupportManager> techSupportProvider;

    /**
     * Order matters here. Each factory captures the provider references it is given at create
     * time, so a provider must be assigned before any later line passes it on. If two lines were
     * swapped, a factory would store null and fail only on its first get().
     */
    private void initialize(final PhotoDetailsModule photoDetailsModuleParam, final PhotoDetailsFragment arg0Param) {
      queryPhotoPreviewsForVisitUseCaseProvider = QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
      queryMultiplePhotosDetailsUseCaseProvider = QueryMultiplePhotosDetailsUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      // Depends on the two query providers above; they must be assigned first.
      preparePhotoDetailsUseCaseProvider = PreparePhotoDetailsUseCase_Factory.create(queryPhotoPreviewsForVisitUseCaseProvider, queryMultiplePhotosDetailsUseCaseProvider);
      scheduleUploadDeletePhotoUseCaseProvider = ScheduleUploadDeletePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // Mixes one local provider (scheduleUploadDeletePhotoUseCaseProvider, assigned just above)
      // with several root-component providers.
      deletePhotoUseCaseProvider = DeletePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.deleteLocalPhotoUseCaseProvider, scheduleUploadDeletePhotoUseCaseProvider, DaggerPortalComponent.this.refreshNextPhotoRealogramUseCaseProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      checkPhotoOwnershipUseCaseProvider = CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      queryPhotoDetailsUseCaseProvider = QueryPhotoDetailsUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // scheduleUploadPhotoUseCaseProvider must already be set. It is a local, unmemoized factory,
      // so each approve use case gets its own upload scheduler.
      approvePhotoUseCaseProvider = ApprovePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, scheduleUploadPhotoUseCaseProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider);
      queryPhotoRealogramUseCaseProvider = QueryPhotoRealogramUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.environmentProvider);
      queryPhotoPreviewUseCaseProvider = QueryPhotoPreviewUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      // Memoized, so at most one BoxPaintProvider is built per subcomponent, from the application
      // context rather than the fragment's.
      boxPaintProvider = DoubleCheck.provider(PhotoDetailsModule_BoxPaintProviderFactory.create(photoDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
      // Unscoped, so every get() would build a new presenter with new use cases. Only the memoized
      // wrapper on the next line is handed to the fragment.
      photoDetailsPresenterProvider = PhotoDetailsPresenter_Factory.create(DaggerPortalComponent.this.featuresProvider, preparePhotoDetailsUseCaseProvider, deletePhotoUseCaseProvider, checkPhotoOwnershipUseCaseProvider, queryPhotoDetailsUseCaseProvider, approvePhotoUseCaseProvider, queryPhotoRealogramUseCaseProvider, queryPhotoPreviewUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.exposeCarouselManagerProvider, DaggerPortalComponent.this.exposeClientProvider, boxPaintProvider);
      // Memoized, so repeated injections of the same fragment receive the same presenter instance.
      presenterProvider = DoubleCheck.provider(PhotoDetailsModule_PresenterFactory.create(photoDetailsModuleParam, photoDetailsPresenterProvider));
      // Exposes the already-created fragment as a provider so the router can depend on it. The
      // router therefore holds a reference to this fragment.
      arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized before the router is built because the router captures this provider.
      techSupportProvider = DoubleCheck.provider(PhotoDetailsModule_TechSupportFactory.create(photoDetailsModuleParam, DaggerPortalComponent.this.featuresProvider));
      // Must come after arg0Provider and techSupportProvider are assigned; the router is memoized,
      // so one router exists per fragment.
      routerProvider = DoubleCheck.provider(PhotoDetailsModule_RouterFactory.create(photoDetailsModuleParam, arg0Provider, techSupportProvider));
    }

    @Override
    public void inject(PhotoDetailsFragment arg0) {
      injectPhotoDetailsFragment(arg0);
    }

    /**
     * Presenter and router come from memoized providers; sessionViewsState comes straight from the
     * root component, so its sharing follows the root binding.
     */
    private PhotoDetailsFragment injectPhotoDetailsFragment(PhotoDetailsFragment instance) {
      // Triggers construction of the whole presenter chain on the first call only.
      PhotoDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PhotoDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      PhotoDetailsFragment_MembersInjector.injectSessionViewsState(instance, DaggerPortalComponent.this.sessionViewsStateProvider.get());
      return instance;
    }
    }

    /**
     * Per-fragment graph for MissReasonsFragment. Every factory create call yields a new instance,
     * and with it a new cached presenter.
     */
    private final class MissReasonsFragmentSubcomponentImpl
        implements TelranexUiModule_MissReasons
        .MissReasonsFragmentSubcomponent {
        private MissReasonsFragmentSubcomponentImpl(
            MissReasonsModule missReasonsModule,
            MissReasonsFragment fragment) {
            initialize(missReasonsModule, fragment);
        }

        /**
         * Order matters here. Each factory keeps the Provider reference it is handed at create
         * time, so a provider must be assigned before any later line passes it on. If the
         * presenter line moved above the use-case lines, it would capture null providers and fail
         * only when the presenter is first requested.
         */
        private void initialize(
            final MissReasonsModule missReasonsModule,
            final MissReasonsFragment fragment) {
            // The use-case providers are not cached. Each presenter creation builds its own
            // use-case instances, fed by the enclosing component's providers.
            this.getSelectableMissReasonsUseCaseProvider =
                GetSelectableMissReasonsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideMissReasonRepoProvider);
            this.getSingleProductItemUseCaseProvider =
                GetSingleProductItemUseCase_Factory.create(
                    DaggerPortalComponent.this.provideProductRepoProvider);
            this.getMultipleProductItemsUseCaseProvider =
                GetMultipleProductItemsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideProductRepoProvider);
            this.missReasonsPresenterProvider =
                MissReasonsPresenter_Factory.create(
                    this.getSelectableMissReasonsUseCaseProvider,
                    this.getSingleProductItemUseCaseProvider,
                    this.getMultipleProductItemsUseCaseProvider);
            // DoubleCheck caches the first presenter, so every get() on this subcomponent returns
            // the same instance. Without it, each injection would build a new presenter with new
            // use cases.
            this.presenterProvider =
                DoubleCheck.provider(
                    MissReasonsModule_PresenterFactory.create(
                        missReasonsModule,
                        this.missReasonsPresenterProvider));
        }

        @Override
        public void inject(MissReasonsFragment fragment) {
            injectMissReasonsFragment(fragment);
        }

        /**
         * Sets the presenter on the fragment from the cached provider. The first call triggers
         * construction of the presenter and its use cases.
         */
        private MissReasonsFragment injectMissReasonsFragment(
            MissReasonsFragment instance) {
            MissReasonsFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            return instance;
        }

        private Provider<GetMultipleProductItemsUseCase>
            getMultipleProductItemsUseCaseProvider;

        private Provider<GetSelectableMissReasonsUseCase>
            getSelectableMissReasonsUseCaseProvider;

        private Provider<GetSingleProductItemUseCase>
            getSingleProductItemUseCaseProvider;

        private Provider<MissReasonsPresenter>
            missReasonsPresenterProvider;

        private Provider<MissReasonsContract.Presenter>
            presenterProvider;
    }

    /**
     * Builds a fresh MissReasons subcomponent per fragment. Nothing is cached across calls.
     */
    private final class MissReasonsFragmentSubcomponentFactory
        implements TelranexUiModule_MissReasons
        .MissReasonsFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent
        create(
            MissReasonsFragment fragment) {
            // A null fragment throws NullPointerException here, before any provider is built. Each
            // call gets a fresh module, so no module state is shared between fragments.
            Preconditions.checkNotNull(fragment);
            return new MissReasonsFragmentSubcomponentImpl(
                new MissReasonsModule(),
                fragment);
        }
    }

    /**
     * Per-fragment graph for SummaryReportStatusFragment. The presenter and the router are each
     * cached once per instance.
     */
    private final class SummaryReportStatusFragmentSubcomponentImpl
        implements TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent {
        private SummaryReportStatusFragmentSubcomponentImpl(
            SummaryReportStatusModule summaryReportFragmentModule,
            SummaryReportStatusFragment fragment) {
            initialize(summaryReportFragmentModule, fragment);
        }

        /**
         * Same ordering rule as the other initialize methods. The three use-case providers must
         * exist before the presenter factory, and arg0Provider must exist before the router
         * factory that captures it.
         */
        private void initialize(
            final SummaryReportStatusModule summaryReportFragmentModule,
            final SummaryReportStatusFragment fragment) {
            // Reads six providers from the enclosing component. All of them must already be set
            // when this subcomponent is built.
            this.getSummaryReportStatsUseCaseProvider =
                GetSummaryReportStatsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.appContextProvider);
            this.getSummaryReportActionsUseCaseProvider =
                GetSummaryReportActionsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.serviceManagerProvider,
                    DaggerPortalComponent.this
                        .queryVisitPhotoCountersUseCaseProvider);
            // Draws on the service manager and the deferred-job repo as well as the store and
            // visit repos. Like the other use cases, it is created anew for each presenter.
            this.forceSummaryReportProcessingUseCaseProvider =
                ForceSummaryReportProcessingUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.serviceManagerProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.summaryReportStatusPresenterProvider =
                SummaryReportStatusPresenter_Factory.create(
                    this.getSummaryReportStatsUseCaseProvider,
                    this.getSummaryReportActionsUseCaseProvider,
                    this.forceSummaryReportProcessingUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider);
            this.presenterProvider =
                DoubleCheck.provider(
                    SummaryReportStatusModule_PresenterFactory
                        .create(
                            summaryReportFragmentModule,
                            this.summaryReportStatusPresenterProvider));
            // The router is bound to the fragment given at creation, not to the one later passed
            // to inject. If inject receives a different fragment, the router still targets the
            // creation-time one.
            this.arg0Provider =
                InstanceFactory.create(fragment);
            // The router is cached like the presenter, so it is built once per subcomponent and
            // keeps the creation-time fragment for the subcomponent's whole life.
            this.routerProvider =
                DoubleCheck.provider(
                    SummaryReportStatusModule_RouterFactory
                        .create(
                            summaryReportFragmentModule,
                            this.arg0Provider));
        }

        @Override
        public void inject(SummaryReportStatusFragment fragment) {
            injectSummaryReportStatusFragment(fragment);
        }

        /**
         * The presenter is injected before the router. Both come from cached providers, so calling
         * inject again on this subcomponent hands out the same presenter and router pair.
         */
        private SummaryReportStatusFragment injectSummaryReportStatusFragment(
            SummaryReportStatusFragment instance) {
            SummaryReportStatusFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            SummaryReportStatusFragment_MembersInjector.injectRouter(
                instance,
                this.routerProvider.get());
            return instance;
        }

        private Provider<SummaryReportStatusContract.Router> routerProvider;

        private Provider<GetSummaryReportStatsUseCase>
            getSummaryReportStatsUseCaseProvider;

        private Provider<GetSummaryReportActionsUseCase>
            getSummaryReportActionsUseCaseProvider;

        private Provider<ForceSummaryReportProcessingUseCase>
            forceSummaryReportProcessingUseCaseProvider;

        private Provider<SummaryReportStatusPresenter>
            summaryReportStatusPresenterProvider;

        private Provider<SummaryReportStatusContract.Presenter>
            presenterProvider;

        private Provider<SummaryReportStatusFragment> arg0Provider;
    }

    /**
     * Builds a fresh SummaryReportStatus subcomponent per fragment. The fragment becomes the
     * router's target.
     */
    private final class SummaryReportStatusFragmentSubcomponentFactory
        implements TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent
        create(
            SummaryReportStatusFragment fragment) {
            // A null fragment is rejected here. It would otherwise reach InstanceFactory and
            // become the router's target. A fresh module is made for every subcomponent.
            Preconditions.checkNotNull(fragment);
            return new SummaryReportStatusFragmentSubcomponentImpl(
                new SummaryReportStatusModule(),
                fragment);
        }
    }

    /**
     * Builds a fresh SummaryReportFilters subcomponent per fragment. Nothing is cached across
     * calls.
     */
    private final class SummaryReportFiltersFragmentSubcomponentFactory
        implements TelranexUiModule_SummaryReportFilters
        .SummaryReportFiltersFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_SummaryReportFilters
        .SummaryReportFiltersFragmentSubcomponent
        create(
            SummaryReportFiltersFragment fragment) {
            // A null fragment throws before construction. Each subcomponent gets its own module,
            // so cached presenters never leak between fragments.
            Preconditions.checkNotNull(fragment);
            return new SummaryReportFiltersFragmentSubcomponentImpl(
                new SummaryReportFiltersModule(),
                fragment);
        }
    }

  /**
   * Builds a fresh subcomponent with its own PhotoDetailsModule for each fragment instance, so
   * nothing cached by DoubleCheck is shared between two photo-details fragments.
   */
  private final class PhotoDetailsFragmentSubcomponentFactory implements TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent create(PhotoDetailsFragment arg0) {
      // Fails fast on a null fragment; the router binding below would otherwise be built around
      // null.
      Preconditions.checkNotNull(arg0);
      return new PhotoDetailsFragmentSubcomponentImpl(new PhotoDetailsModule(), arg0);
    }
  }

  /**
   * Like the photo-details factory, this gives each editor fragment its own module and its own
   * memoized presenter and router.
   */
  private final class PhotoEditorFragmentSubcomponentFactory implements TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent create(PhotoEditorFragment arg0) {
      // Rejects a null fragment before the router binding can capture it.
      Preconditions.checkNotNull(arg0);
      return new PhotoEditorFragmentSubcomponentImpl(new PhotoEditorModule(), arg0);
    }
  }

  /**
   * Per-fragment object graph for the photo editor.
   */
  private final class PhotoEditorFragmentSubcomponentImpl implements TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent {
    private Provider<PhotoEditorFragment> arg0Provider;

    private Provider<PhotoEditorPresenter> photoEditorPresenterProvider;

    private Provider<PrepareEditorPhotoDescriptionUseCase> prepareEditorPhotoDescriptionUseCaseProvider;

    private Provider<PhotoEditorContract.Presenter> presenterProvider;

    private Provider<PhotoEditorContract.Router> routerProvider;

    private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

    private Provider<UpdatePhotoFilesUseCase> updatePhotoFilesUseCaseProvider;

    private PhotoEditorFragmentSubcomponentImpl(PhotoEditorModule photoEditorModuleParam, PhotoEditorFragment arg0Param) {
      initialize(photoEditorModuleParam, arg0Param);
    }

    /**
     * Same ordering rule as the photo-details graph: scheduleUploadPhotoUseCaseProvider must be
     * set before updatePhotoFilesUseCaseProvider, and arg0Provider before routerProvider.
     */
    private void initialize(final PhotoEditorModule photoEditorModuleParam, final PhotoEditorFragment arg0Param) {
      this.prepareEditorPhotoDescriptionUseCaseProvider = PrepareEditorPhotoDescriptionUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      // A separate factory from the one in the photo-details graph; the two screens never share an
      // upload scheduler instance through it.
      this.scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // Uses telranexLoggerProvider, not exposePrimaryLoggerProvider as the delete flow does.
      this.updatePhotoFilesUseCaseProvider = UpdatePhotoFilesUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.cameraResultSaverProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposePhotoAnalyzerProvider, scheduleUploadPhotoUseCaseProvider, DaggerPortalComponent.this.provideFilesRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      this.photoEditorPresenterProvider = PhotoEditorPresenter_Factory.create(prepareEditorPhotoDescriptionUseCaseProvider, updatePhotoFilesUseCaseProvider);
      // Memoized, so the presenter and its use cases are created once per subcomponent on the
      // first get().
      this.presenterProvider = DoubleCheck.provider(PhotoEditorModule_PresenterFactory.create(photoEditorModuleParam, photoEditorPresenterProvider));
      // Wraps the fragment so the router can receive it; the router keeps this fragment reference.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.routerProvider = DoubleCheck.provider(PhotoEditorModule_RouterFactory.create(photoEditorModuleParam, arg0Provider));
    }

    @Override
    public void inject(PhotoEditorFragment arg0) {
      injectPhotoEditorFragment(arg0);
    }

    /**
     * The injection order has no side effects between the two calls. Each get() builds its object
     * only on the first call.
     */
    private PhotoEditorFragment injectPhotoEditorFragment(PhotoEditorFragment instance) {
      PhotoEditorFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PhotoEditorFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

    /**
     * Injects only the presenter into a scene actions fragment.
     */
  /**
   * Per-fragment object graph for scene actions. Its string and resource lookups go through the
   * application context.
   */
  private final class SceneActionsFragmentSubcomponentImpl implements TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent {
    private Provider<DefaultSceneActionsResourceProvider> defaultSceneActionsResourceProvider;

    private Provider<SceneActionsContract.Presenter> presenterProvider;

    private Provider<SceneActionsResourceProvider> resourceProvider;

    private Provider<SceneActionsPresenter> sceneActionsPresenterProvider;

    private SceneActionsFragmentSubcomponentImpl(SceneActionsModule sceneActionsModuleParam, SceneActionsFragment arg0) {
      initialize(sceneActionsModuleParam, arg0);
    }

    /**
     * Resource provider first, then presenter, because the presenter factory captures
     * resourceProvider.
     */
    private void initialize(final SceneActionsModule sceneActionsModuleParam, final SceneActionsFragment arg0) {
      defaultSceneActionsResourceProvider = DefaultSceneActionsResourceProvider_Factory.create(DaggerPortalComponent.this.appContextProvider);
      // Memoized so the presenter and any later consumer share one resource provider per
      // subcomponent.
      resourceProvider = DoubleCheck.provider(SceneActionsModule_ResourceProviderFactory.create(sceneActionsModuleParam, defaultSceneActionsResourceProvider));
      sceneActionsPresenterProvider = SceneActionsPresenter_Factory.create(resourceProvider);
      // Memoized. The unscoped sceneActionsPresenterProvider on its own would build a new
      // presenter on every get().
      presenterProvider = DoubleCheck.provider(SceneActionsModule_PresenterFactory.create(sceneActionsModuleParam, sceneActionsPresenterProvider));
    }

        @Override
        public void inject(final SceneActionsFragment fragment) {
            injectSceneActionsFragment(fragment);
        }

        /**
         * The returned instance is the argument itself; inject ignores it.
         */
        private SceneActionsFragment injectSceneActionsFragment(final SceneActionsFragment instance) {
            SceneActionsFragment_MembersInjector.injectPresenter(instance,
                    this.presenterProvider.get());
            return instance;
        }
  }

    /**
     * A fresh module and subcomponent are made on every create, so everything cached in it lives
     * only as long as that one fragment's subcomponent.
     */
    private final class ReportOsaFragmentSubcomponentFactory implements TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent create(final ReportOsaFragment fragment) {
            // A null fragment fails here, before any provider is wired.
            Preconditions.checkNotNull(fragment);
            return new ReportOsaFragmentSubcomponentImpl(new ReportOsaModule(), fragment);
        }
    }

    /**
     * A fresh module and subcomponent are made on every create, so cached objects are per
     * fragment.
     */
    private final class ReportOosFragmentSubcomponentFactory implements TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent create(final ReportOosFragment fragment) {
            // A null fragment fails here, before any provider is wired.
            Preconditions.checkNotNull(fragment);
            return new ReportOosFragmentSubcomponentImpl(new ReportOosModule(), fragment);
        }
    }

    /**
     * A fresh module and subcomponent are made on every create.
     */
    private final class SceneActionsFragmentSubcomponentFactory implements TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent create(final SceneActionsFragment fragment) {
            // A null fragment fails here, before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new SceneActionsFragmentSubcomponentImpl(new SceneActionsModule(), fragment);
        }
    }

    /**
     * Wires the OSA report fragment: presenter and router are cached per subcomponent, and the use
     * cases are created once for the presenter.
     */
    private final class ReportOsaFragmentSubcomponentImpl implements TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent {
        private Provider<ReportOsaFragment> fragmentProvider;

        private Provider<SelectedFilters> selectedFiltersKeeperProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<GetOsaUseCase> getOsaUseCaseProvider;

        private Provider<GetStoreFiltersOnSelectedUseCase> getStoreFiltersOnSelectedUseCaseProvider;

        private Provider<PrepareReportDateFilterUseCase> prepareReportDateFilterUseCaseProvider;

        private Provider<PrepareReportMatrixFilterUseCase> prepareReportMatrixFilterUseCaseProvider;

        private Provider<GetDefaultFiltersUseCase> getDefaultFiltersUseCaseProvider;

        private Provider<GetFilterCategoriesUseCase> getFilterCategoriesUseCaseProvider;

        private Provider<PrepareReportTaskFilterUseCase> prepareReportTaskFilterUseCaseProvider;

        private Provider<GetActiveReportFiltersUseCase> getActiveReportFiltersUseCaseProvider;

        private Provider<GetFacingReportTypeUseCase> getFacingReportTypeUseCaseProvider;

        private Provider<ReportOsaPresenter> reportOsaPresenterProvider;

        private Provider<ReportOsaContract.Presenter> presenterProvider;

        private Provider<ReportOsaContract.Router> routerProvider;

        /**
         * All wiring happens once, at construction; inject only reads the cached providers.
         */
        private ReportOsaFragmentSubcomponentImpl(final ReportOsaModule reportOsaModuleParam, final ReportOsaFragment fragmentParam) {
            this.initialize(reportOsaModuleParam, fragmentParam);
        }

        /**
         * Each create call below receives the provider objects held in the fields at that moment,
         * not the fields themselves. So every provider must be assigned before it is passed on:
         * moving getActiveReportFiltersUseCaseProvider below getOsaUseCaseProvider, or the three
         * Prepare providers below getDefaultFiltersUseCaseProvider, would hand null to those
         * factories. The outer component's provider fields are read here too, so they must be set
         * before any subcomponent is created.
         */
        private void initialize(final ReportOsaModule reportOsaModuleParam, final ReportOsaFragment fragmentParam) {
            this.getActiveReportFiltersUseCaseProvider =
                    GetActiveReportFiltersUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider
                    );
            this.getOsaUseCaseProvider =
                    GetOsaUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideProductRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, this.getActiveReportFiltersUseCaseProvider, DaggerPortalComponent.this.environmentProvider);
            // The selected-filters keeper is cached per subcomponent. Every get in this
            // subcomponent returns the same instance, while another fragment's subcomponent gets
            // its own.
            this.selectedFiltersKeeperProvider =
                    DoubleCheck
                            .provider(ReportOsaModule_SelectedFiltersKeeperFactory
                                    .create(reportOsaModuleParam, DefaultSelectedFiltersImpl_Factory
                                            .create()));
            // Strings are resolved through the application context, not the fragment, and the
            // provider is cached per subcomponent.
            this.stringProvider = DoubleCheck
                    .provider(ReportOsaModule_StringProviderFactory.create(reportOsaModuleParam,
                            DaggerPortalComponent.this.appContextProvider));
            this.prepareReportDateFilterUseCaseProvider =
                    PrepareReportDateFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideDatabaseProvider
                            );
            this.prepareReportMatrixFilterUseCaseProvider =
                    PrepareReportMatrixFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.telranexLoggerProvider
                            );
            this.prepareReportTaskFilterUseCaseProvider =
                    PrepareReportTaskFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider
                            );
            this.getDefaultFiltersUseCaseProvider =
                    GetDefaultFiltersUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, this.prepareReportDateFilterUseCaseProvider, this.prepareReportMatrixFilterUseCaseProvider, this.prepareReportTaskFilterUseCaseProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            this.getStoreFiltersOnSelectedUseCaseProvider =
                    GetStoreFiltersOnSelectedUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, this.prepareReportDateFilterUseCaseProvider, this.prepareReportMatrixFilterUseCaseProvider, this.prepareReportTaskFilterUseCaseProvider);
            this.getFilterCategoriesUseCaseProvider =
                    GetFilterCategoriesUseCase_Factory
                            .create(this.getDefaultFiltersUseCaseProvider, this.getStoreFiltersOnSelectedUseCaseProvider);
            this.getFacingReportTypeUseCaseProvider =
                    GetFacingReportTypeUseCase_Factory
                            .create(DaggerPortalComponent.this.environmentProvider);
            // The facing report type use case and the environment both go to the presenter
            // directly, and the environment also reaches GetOsaUseCase.
            this.reportOsaPresenterProvider =
                    ReportOsaPresenter_Factory
                            .create(this.getOsaUseCaseProvider, this.selectedFiltersKeeperProvider, this.stringProvider, this.getActiveReportFiltersUseCaseProvider, this.getFilterCategoriesUseCaseProvider, this.getFacingReportTypeUseCaseProvider, DaggerPortalComponent.this.environmentProvider
                            );
            // Only the presenter is cached; the use-case providers above build a new instance on
            // each get. They are read only when this presenter is first built, so one subcomponent
            // yields one presenter with one set of use cases. Repeated inject calls reuse it.
            this.presenterProvider = DoubleCheck
                    .provider(ReportOsaModule_PresenterFactory.create(reportOsaModuleParam,
                            this.reportOsaPresenterProvider));
            // The router is bound to the fragment given to the factory's create, not to the one
            // later passed to inject. If inject ever receives a different fragment, that
            // fragment's router still navigates through the create-time fragment.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // The router is cached, so each inject on this subcomponent gets the same router.
            this.routerProvider = DoubleCheck.provider(ReportOsaModule_RouterFactory.create(reportOsaModuleParam, this.fragmentProvider));
        }

        @Override
        public void inject(final ReportOsaFragment fragment) {
            injectReportOsaFragment(fragment);
        }

        /**
         * The presenter is set before the router; both come from cached providers, so a second
         * call injects the same pair. The returned instance is the argument itself.
         */
        private ReportOsaFragment injectReportOsaFragment(final ReportOsaFragment instance) {
            ReportOsaFragment_MembersInjector.injectPresenter(instance,
                    this.presenterProvider.get());
            ReportOsaFragment_MembersInjector.injectRouter(instance, this.routerProvider.get());
            return instance;
        }
    }

    /**
     * Wires the OOS report fragment. It adds the missing-product save path to the same filter
     * chain the OSA report uses.
     */
    private final class ReportOosFragmentSubcomponentImpl implements TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent {
        private Provider<ReportOosFragment> fragmentProvider;

        private Provider<SelectedFilters> selectedFiltersKeeperProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<GetFacingReportTypeUseCase> getFacingReportTypeUseCaseProvider;

        private Provider<GetOosUseCase> getOosUseCaseProvider;

        private Provider<SaveToScheduleUploadMissingProductsUseCase> saveToScheduleUploadMissingProductsUseCaseProvider;

        private Provider<GetStoreFiltersOnSelectedUseCase> getStoreFiltersOnSelectedUseCaseProvider;

        private Provider<PrepareReportDateFilterUseCase> prepareReportDateFilterUseCaseProvider;

        private Provider<PrepareReportMatrixFilterUseCase> prepareReportMatrixFilterUseCaseProvider;

        private Provider<GetDefaultFiltersUseCase> getDefaultFiltersUseCaseProvider;

        private Provider<GetFilterCategoriesUseCase> getFilterCategoriesUseCaseProvider;

        private Provider<PrepareReportTaskFilterUseCase> prepareReportTaskFilterUseCaseProvider;

        private Provider<GetActiveReportFiltersUseCase> getActiveReportFiltersUseCaseProvider;

        private Provider<ReportOosPresenter> reportOosPresenterProvider;

        private Provider<ReportOosContract.Presenter> presenterProvider;

        private Provider<ReportOosContract.Router> routerProvider;

        private ReportOosFragmentSubcomponentImpl(final ReportOosModule reportOosModuleParam, final ReportOosFragment fragmentParam) {
            this.initialize(reportOosModuleParam, fragmentParam);
        }

        /**
         * Each create call below receives the provider objects held in the fields at that moment,
         * so each provider must be assigned before it is passed on.
         * getActiveReportFiltersUseCaseProvider and getFacingReportTypeUseCaseProvider are set
         * first because getOosUseCaseProvider takes both. The three Prepare providers must precede
         * the default and store filter use cases that take them.
         */
        private void initialize(final ReportOosModule reportOosModuleParam, final ReportOosFragment fragmentParam) {
            this.getActiveReportFiltersUseCaseProvider =
                    GetActiveReportFiltersUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider);
            // Here the facing report type feeds GetOosUseCase, not the presenter, unlike the OSA
            // subcomponent.
            this.getFacingReportTypeUseCaseProvider =
                    GetFacingReportTypeUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider);
            // GetOosUseCase takes the missing-product repository on top of the repositories the
            // OSA report uses.
            this.getOosUseCaseProvider =
                    GetOosUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideProductRepoProvider, DaggerPortalComponent.this.provideMissingProductRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, this.getActiveReportFiltersUseCaseProvider, this.getFacingReportTypeUseCaseProvider);
            // Missing products saved here reach the upload schedule through the outer component's
            // scheduleUploadMissingProductsUseCaseProvider.
            this.saveToScheduleUploadMissingProductsUseCaseProvider =
                    SaveToScheduleUploadMissingProductsUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideMissingProductRepoProvider, DaggerPortalComponent.this.scheduleUploadMissingProductsUseCaseProvider
                            );
            // The selected-filters keeper is cached per subcomponent, so filter state is never
            // shared with the OSA report or with another OOS fragment.
            this.selectedFiltersKeeperProvider =
                    DoubleCheck
                            .provider(ReportOosModule_SelectedFiltersKeeperFactory
                                    .create(reportOosModuleParam, DefaultSelectedFiltersImpl_Factory
                                            .create()));
            this.stringProvider = DoubleCheck
                    .provider(ReportOosModule_StringProviderFactory
                            .create(reportOosModuleParam, DaggerPortalComponent.this.appContextProvider
                            ));
            this.prepareReportDateFilterUseCaseProvider =
                    PrepareReportDateFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideDatabaseProvider
                            );
            this.prepareReportMatrixFilterUseCaseProvider =
                    PrepareReportMatrixFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.telranexLoggerProvider
                            );
            this.prepareReportTaskFilterUseCaseProvider =
                    PrepareReportTaskFilterUseCase_Factory
                            .create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider
                            );
            this.getDefaultFiltersUseCaseProvider =
                    GetDefaultFiltersUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, this.prepareReportDateFilterUseCaseProvider, this.prepareReportMatrixFilterUseCaseProvider, this.prepareReportTaskFilterUseCaseProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            this.getStoreFiltersOnSelectedUseCaseProvider =
                    GetStoreFiltersOnSelectedUseCase_Factory
                            .create(DaggerPortalComponent.this.provideVisitRepoProvider, this.prepareReportDateFilterUseCaseProvider, this.prepareReportMatrixFilterUseCaseProvider, this.prepareReportTaskFilterUseCaseProvider);
            this.getFilterCategoriesUseCaseProvider =
                    GetFilterCategoriesUseCase_Factory
                            .create(this.getDefaultFiltersUseCaseProvider, this.getStoreFiltersOnSelectedUseCaseProvider);
            // Unlike the OSA presenter, this one gets no environment or facing report type
            // directly; those reach it only through GetOosUseCase.
            this.reportOosPresenterProvider =
                    ReportOosPresenter_Factory
                            .create(this.getOosUseCaseProvider, this.saveToScheduleUploadMissingProductsUseCaseProvider, this.selectedFiltersKeeperProvider, this.stringProvider, this.getActiveReportFiltersUseCaseProvider, this.getFilterCategoriesUseCaseProvider);
            // The cache makes repeated inject calls on this subcomponent hand out the same
            // presenter. The uncached use-case providers therefore run only once, when it is first
            // built.
            this.presenterProvider =
                    DoubleCheck.provider(ReportOosModule_PresenterFactory.create(
                                    reportOosModuleParam,
                                    this.reportOosPresenterProvider));
            // The router is bound to the fragment given to the factory's create, not to the one
            // later passed to inject. A different fragment passed to inject would still get a
            // router tied to the create-time fragment.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.routerProvider =
                    DoubleCheck.provider(ReportOosModule_RouterFactory.create(
                                    reportOosModuleParam,
                                    this.fragmentProvider));
        }

        @Override
        public void inject(final ReportOosFragment fragment) {
            injectReportOosFragment(fragment);
        }

        /**
         * The presenter is set before the router; both come from cached providers, so a second
         * call injects the same pair. The returned instance is the argument itself.
         */
        private ReportOosFragment injectReportOosFragment(final ReportOosFragment instance) {
            ReportOosFragment_MembersInjector.injectPresenter(instance,
                    this.presenterProvider.get());
            ReportOosFragment_MembersInjector.injectRouter(instance, this.routerProvider.get());
            return instance;
        }
    }

  /**
   * Entry point used to build the SKU viewer subcomponent for one fragment instance.
   */
  private final class SkuViewerFragmentSubcomponentFactory implements TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent create(SkuViewerFragment fragment) {
      // A null fragment fails here, before any module or provider is built.
      Preconditions.checkNotNull(fragment);
      // Each call makes a fresh module and subcomponent, so each fragment gets its own cached
      // presenter and router. Nothing is shared between two fragments of the same type.
      return new SkuViewerFragmentSubcomponentImpl(new SkuViewerModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for the SKU viewer: product, error and realogram use cases feeding one
   * presenter, plus a router tied to the fragment.
   */
  private final class SkuViewerFragmentSubcomponentImpl implements TelranexUiModule_SkuViewer.SkuViewerFragmentSubcomponent {
    private Provider<GetProductSkuUseCase> getProductSkuUseCaseProvider;

    private Provider<TelranexProductErrorDataPackExtractor> provideErrorDataExtractorProvider;

    private Provider<GetProductErrorUseCase> getProductErrorUseCaseProvider;

    private Provider<GetProductRealogrammUseCase> getProductRealogrammUseCaseProvider;

    private Provider<GetProductSkuWithErrorUseCase> getProductSkuWithErrorUseCaseProvider;

    private Provider<SkuViewerPresenter> skuViewerPresenterProvider;

    private Provider<SkuViewerContract.Presenter> presenterProvider;

    private Provider<SkuViewerFragment> arg0Provider;

    private Provider<SkuViewerContract.Router> routerProvider;

    private SkuViewerFragmentSubcomponentImpl(SkuViewerModule skuViewerModuleParam,
        SkuViewerFragment fragmentParam) {

      initialize(skuViewerModuleParam, fragmentParam);
    }

    /**
     * Assignment order follows dependencies, not field declaration order. A factory captures the
     * provider passed to it at create time, so passing a field that is still null would fail
     * later, on the first get(). GetProductSkuWithErrorUseCase therefore comes after the three
     * use-case providers it takes.
     */
    private void initialize(final SkuViewerModule skuViewerModuleParam,
        final SkuViewerFragment fragmentParam) {
      // This provider is not cached: each get() builds a new use case. The presenter and the
      // with-error use case receive separate instances.
      this.getProductSkuUseCaseProvider = GetProductSkuUseCase_Factory.create(DaggerPortalComponent.this.provideProductRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
      // Wrapped in DoubleCheck, so one extractor exists per subcomponent. Every
      // GetProductErrorUseCase built here shares it, even though that use case itself is not
      // cached.
      this.provideErrorDataExtractorProvider = DoubleCheck.provider(SkuViewerModule_ProvideErrorDataExtractorFactory.create(skuViewerModuleParam, TelranexProductErrorDataPackExtractorImpl_Factory.create()));
      this.getProductErrorUseCaseProvider = GetProductErrorUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideSceneTypeRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, this.provideErrorDataExtractorProvider);
      this.getProductRealogrammUseCaseProvider = GetProductRealogrammUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      this.getProductSkuWithErrorUseCaseProvider = GetProductSkuWithErrorUseCase_Factory.create(this.getProductSkuUseCaseProvider, this.getProductErrorUseCaseProvider, this.getProductRealogrammUseCaseProvider, DaggerPortalComponent.this.devProvider);
      this.skuViewerPresenterProvider = SkuViewerPresenter_Factory.create(this.getProductSkuUseCaseProvider, this.getProductSkuWithErrorUseCaseProvider);
      // DoubleCheck caches the first presenter for the life of this subcomponent. Repeated inject
      // calls on the same subcomponent hand out the same presenter, and its unscoped use cases are
      // created only once, on that first get().
      this.presenterProvider = DoubleCheck.provider(SkuViewerModule_PresenterFactory.create(skuViewerModuleParam, this.skuViewerPresenterProvider));
      // The router is bound to the fragment passed at creation, not to the argument of inject().
      // Injecting a different fragment through this subcomponent would give it a router that still
      // holds the original. InstanceFactory.create also rejects null.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.routerProvider = DoubleCheck.provider(SkuViewerModule_RouterFactory.create(skuViewerModuleParam, this.arg0Provider));
    }

    @Override
    public void inject(SkuViewerFragment fragment) {
      injectSkuViewerFragment(fragment);
    }

    /**
     * Presenter before router; both come from cached providers, so the order only matters for the
     * first get(), which builds the instance.
     */
    private SkuViewerFragment injectSkuViewerFragment(SkuViewerFragment instance) {
      SkuViewerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SkuViewerFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one combined SOS subcomponent per fragment; rejects a null fragment.
   */
  private final class SosCombinedFragmentSubcomponentFactory implements TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent create(SosCombinedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SosCombinedFragmentSubcomponentImpl(new SosCombinedModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for the combined SOS screen: one use case and a string provider feeding the
   * presenter, plus a fragment-bound router.
   */
  private final class SosCombinedFragmentSubcomponentImpl implements TelranexUiModule_SosCombined.SosCombinedFragmentSubcomponent {
    private Provider<SosCombinedContract.Presenter> presenterProvider;

    private Provider<SosCombinedFragment> arg0Provider;

    private Provider<SosCombinedContract.Router> routerProvider;

    private Provider<GetSosCombinedForKpiUseCase> getSosCombinedForKpiUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<SosCombinedPresenter> sosCombinedPresenterProvider;

    private SosCombinedFragmentSubcomponentImpl(SosCombinedModule sosCombinedModuleParam,
        SosCombinedFragment fragmentParam) {

      initialize(sosCombinedModuleParam, fragmentParam);
    }

    /**
     * Fields are declared in a different order than they are assigned here. The use case and
     * string provider must exist before the presenter factory captures them.
     */
    private void initialize(final SosCombinedModule sosCombinedModuleParam,
        final SosCombinedFragment fragmentParam) {
      this.getSosCombinedForKpiUseCaseProvider = GetSosCombinedForKpiUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.appContextProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      // One StringProvider per subcomponent, built from the app context, not from the fragment.
      this.stringProvider = DoubleCheck.provider(SosCombinedModule_StringProviderFactory.create(sosCombinedModuleParam, DaggerPortalComponent.this.appContextProvider));
      this.sosCombinedPresenterProvider = SosCombinedPresenter_Factory.create(this.getSosCombinedForKpiUseCaseProvider, this.stringProvider);
      this.presenterProvider = DoubleCheck.provider(SosCombinedModule_PresenterFactory.create(sosCombinedModuleParam, this.sosCombinedPresenterProvider));
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // As with the other screens, the router is tied to fragmentParam for this subcomponent's
      // whole life.
      this.routerProvider = DoubleCheck.provider(SosCombinedModule_RouterFactory.create(sosCombinedModuleParam, this.arg0Provider));
    }

    @Override
    public void inject(SosCombinedFragment fragment) {
      injectSosCombinedFragment(fragment);
    }

    private SosCombinedFragment injectSosCombinedFragment(SosCombinedFragment instance) {
      SosCombinedFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SosCombinedFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one summary report home subcomponent per fragment; rejects a null fragment.
   */
  private final class SummaryReportHomeFragmentSubcomponentFactory implements TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent create(SummaryReportHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SummaryReportHomeFragmentSubcomponentImpl(new SummaryReportHomeModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for the summary report home screen: report state, miss-reason checks and
   * resources feeding the presenter.
   */
  private final class SummaryReportHomeFragmentSubcomponentImpl implements TelranexUiModule_SummaryReportHome.SummaryReportHomeFragmentSubcomponent {
    private Provider<GetSummaryReportStateUseCase> getSummaryReportStateUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<SummaryReportHomePresenter> summaryReportHomePresenterProvider;

    private Provider<SummaryReportHomeResourceProvider> resourceProvider;

    private Provider<SummaryReportHomeContract.Presenter> presenterProvider;

    private Provider<SummaryReportHomeFragment> arg0Provider;

    private Provider<SummaryReportHomeContract.Router> routerProvider;

    private SummaryReportHomeFragmentSubcomponentImpl(SummaryReportHomeModule summaryReportHomeModuleParam,
        SummaryReportHomeFragment fragmentParam) {

      initialize(summaryReportHomeModuleParam, fragmentParam);
    }

    /**
     * The store matrix meta use case depends on the offline matrix use case, and the miss-reasons
     * check depends on both of the use cases before it. These three must keep their relative
     * order.
     */
    private void initialize(final SummaryReportHomeModule summaryReportHomeModuleParam,
        final SummaryReportHomeFragment fragmentParam) {
      this.getSummaryReportStateUseCaseProvider = GetSummaryReportStateUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider);
      this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideMissingProductRepoProvider);
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.provideMatricesRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider);
      this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(this.getOfflineAssortmentMatrixUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
      // Combines app-wide providers (environment, visits, deferred requests, photo counters) with
      // two per-subcomponent use-case providers. Only the latter are created in this method.
      this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, this.checkIfNeedToSetMissReasonsUseCaseProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, this.getStoreMatrixMetaUseCaseProvider);
      // Assigned before the presenter although declared after it, because the presenter factory
      // takes it as an argument.
      this.resourceProvider = DoubleCheck.provider(SummaryReportHomeModule_ResourceProviderFactory.create(summaryReportHomeModuleParam, DaggerPortalComponent.this.appContextProvider));
      // The event manager comes straight from the root component, so every summary presenter
      // receives whatever that provider returns.
      this.summaryReportHomePresenterProvider = SummaryReportHomePresenter_Factory.create(this.getSummaryReportStateUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, this.checkIfMissReasonsRequiredUseCaseProvider, this.resourceProvider);
      this.presenterProvider = DoubleCheck.provider(SummaryReportHomeModule_PresenterFactory.create(summaryReportHomeModuleParam, this.summaryReportHomePresenterProvider));
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // Router captures fragmentParam; inject() does not rebind it.
      this.routerProvider = DoubleCheck.provider(SummaryReportHomeModule_RouterFactory.create(summaryReportHomeModuleParam, this.arg0Provider));
    }

    @Override
    public void inject(SummaryReportHomeFragment fragment) {
      injectSummaryReportHomeFragment(fragment);
    }

    private SummaryReportHomeFragment injectSummaryReportHomeFragment(
        SummaryReportHomeFragment instance) {
      SummaryReportHomeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SummaryReportHomeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

    /**
     * Graph for one SosCombinedHomeFragment. Memoized members live as long as this object.
     */
  /**
   * Holds per-fragment provider fields for the combined SOS home screen: presenter, router, titles
   * and state use cases, and strings.
   */
  private final class SosCombinedHomeFragmentSubcomponentImpl implements TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent {
    private Provider<SosCombinedHomeContract.Presenter> presenterProvider;

    private Provider<SosCombinedHomeFragment> arg0Provider;

    private Provider<SosCombinedHomeContract.Router> routerProvider;

    private Provider<GetSosCombinedTitlesUseCase> getSosCombinedTitlesUseCaseProvider;

    private Provider<GetPalomnaStateUseCase> getPalomnaStateUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<SosCombinedHomePresenter> sosCombinedHomePresenterProvider;

        private SosCombinedHomeFragmentSubcomponentImpl(SosCombinedHomeModule sosCombinedHomeModuleParam,
                SosCombinedHomeFragment arg0Param) {

            initialize(sosCombinedHomeModuleParam, arg0Param);
        }

        /**
         * Assignment order matters. Each factory captures the provider fields as they stand when
         * it is created, so a provider must be set before any later line passes it on. Moving
         * stringProvider below the presenter factory would hand that factory a null.
         */
        private void initialize(final SosCombinedHomeModule sosCombinedHomeModuleParam,
                SosCombinedHomeFragment arg0Param) {
            // Unscoped, so each get() builds a new use case. In practice it is built only when the
            // memoized presenter below is first created.
            this.getSosCombinedTitlesUseCaseProvider = GetSosCombinedTitlesUseCase_Factory.create(provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
            this.getPalomnaStateUseCaseProvider = GetPalomnaStateUseCase_Factory.create(exposeClientProvider, provideVisitRepoProvider);
            // DoubleCheck keeps the first StringProvider and returns it on every later get()
            // within this subcomponent.
            this.stringProvider = DoubleCheck.provider(SosCombinedHomeModule_StringProviderFactory.create(sosCombinedHomeModuleParam, appContextProvider));
            this.sosCombinedHomePresenterProvider = SosCombinedHomePresenter_Factory.create(getSosCombinedTitlesUseCaseProvider, getPalomnaStateUseCaseProvider, stringProvider);
            // Memoizing here means SosCombinedHomePresenter_Factory runs at most once per
            // subcomponent, even though it is unscoped itself.
            this.presenterProvider = DoubleCheck.provider(SosCombinedHomeModule_PresenterFactory.create(sosCombinedHomeModuleParam, sosCombinedHomePresenterProvider));
            // Wraps the exact fragment passed to create(), so the router is bound to that
            // fragment.
            this.arg0Provider = InstanceFactory.create(arg0Param);
            this.routerProvider = DoubleCheck.provider(SosCombinedHomeModule_RouterFactory.create(sosCombinedHomeModuleParam, arg0Provider));
        }

        @Override
        public void inject(SosCombinedHomeFragment arg0) {
            injectSosCombinedHomeFragment(arg0);
        }

        /**
         * Both values come from memoized providers. Injecting the same subcomponent twice yields
         * the same presenter and router.
         */
        private SosCombinedHomeFragment injectSosCombinedHomeFragment(
                SosCombinedHomeFragment instance) {
            SosCombinedHomeFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            SosCombinedHomeFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            return instance;
        }
  }

    /**
     * Creates one subcomponent per call, so every SosCombinedHomeFragment instance gets its own
     * graph.
     */
    private final class SosCombinedHomeFragmentSubcomponentFactory
            implements TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent create(
                SosCombinedHomeFragment arg0
        ) {
            // Fails fast with a NullPointerException instead of failing later when the router
            // resolves the fragment.
            Preconditions.checkNotNull(arg0);
            // A fresh module per call means every DoubleCheck provider in the subcomponent
            // memoizes per fragment, not per app.
            return new SosCombinedHomeFragmentSubcomponentImpl(new SosCombinedHomeModule(), arg0);
        }
    }

    /**
     * Same pattern as SosCombinedHome: one subcomponent and one fresh SosMetricsModule per
     * fragment.
     */
    private final class SosMetricsFragmentSubcomponentFactory
            implements TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent create(SosMetricsFragment arg0) {
            // Rejects a null fragment before any graph is built.
            Preconditions.checkNotNull(arg0);
            return new SosMetricsFragmentSubcomponentImpl(new SosMetricsModule(), arg0);
        }
    }

    private final class SosMetricsFragmentSubcomponentImpl
            implements TelranexUiModule_SosMetrics.SosMetricsFragmentSubcomponent {
        private Provider<GetStoreSosKpiWidgetsUseCase> getStoreSosKpiWidgetsUseCaseProvider;

        private Provider<GetPalomnaStateUseCase> getPalomnaStateUseCaseProvider;

        private Provider<SosMetricsPresenter> sosMetricsPresenterProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<SosMetricsContract.Presenter> presenterProvider;

        private Provider<SosMetricsContract.Router> routerProvider;

        private Provider<SosMetricsFragment> arg0Provider;

        private SosMetricsFragmentSubcomponentImpl(SosMetricsModule sosMetricsModuleParam,
                SosMetricsFragment arg0Param) {

            initialize(sosMetricsModuleParam, arg0Param);
        }

        /**
         * Same ordering rule as above: stringProvider must exist before the presenter factory
         * captures it.
         */
        private void initialize(final SosMetricsModule sosMetricsModuleParam,
                SosMetricsFragment arg0Param) {
            this.getStoreSosKpiWidgetsUseCaseProvider = GetStoreSosKpiWidgetsUseCase_Factory.create(provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
            // Same use case type as in SosCombinedHome, but a separate provider. Nothing is shared
            // between the two subcomponents.
            this.getPalomnaStateUseCaseProvider = GetPalomnaStateUseCase_Factory.create(exposeClientProvider, provideVisitRepoProvider);
            this.stringProvider = DoubleCheck.provider(SosMetricsModule_StringProviderFactory.create(sosMetricsModuleParam, appContextProvider));
            this.sosMetricsPresenterProvider = SosMetricsPresenter_Factory.create(getStoreSosKpiWidgetsUseCaseProvider, getPalomnaStateUseCaseProvider, stringProvider);
            // Memoized, so one SosMetricsPresenter per fragment graph.
            this.presenterProvider = DoubleCheck.provider(SosMetricsModule_PresenterFactory.create(sosMetricsModuleParam, sosMetricsPresenterProvider));
            this.arg0Provider = InstanceFactory.create(arg0Param);
            this.routerProvider = DoubleCheck.provider(SosMetricsModule_RouterFactory.create(sosMetricsModuleParam, arg0Provider));
        }

        @Override
        public void inject(SosMetricsFragment arg0) {
            injectSosMetricsFragment(arg0);
        }

        /**
         * Presenter first, then router. Each is created on its first get().
         */
        private SosMetricsFragment injectSosMetricsFragment(SosMetricsFragment instance) {
            SosMetricsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            SosMetricsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            return instance;
        }
    }

    /**
     * One ReportsViewer subcomponent per fragment, each with its own ReportsViewerModule.
     */
    private final class ReportsViewerFragmentSubcomponentFactory
            implements TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent create(ReportsViewerFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ReportsViewerFragmentSubcomponentImpl(new ReportsViewerModule(), arg0);
        }
    }

    private final class ReportsViewerFragmentSubcomponentImpl
            implements TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent {
        private Provider<GetOsaReportHeaderUseCase> getOsaReportHeaderUseCaseProvider;

        private Provider<GetOosReportHeaderUseCase> getOosReportHeaderUseCaseProvider;

        private Provider<GetReportHeadersUseCase> getReportHeadersUseCaseProvider;

        /**
         * This GetPalomnaStateUseCase is the one in the reportsviewer.usecase package. It is a
         * different type from the one used by the SOS subcomponents, which is why the name is
         * fully qualified.
         */
        private Provider<com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetPalomnaStateUseCase> getPalomnaStateUseCaseProvider;

        private Provider<ReportsViewerPresenter> reportsViewerPresenterProvider;

        private Provider<StringProvider> provideStringProvider;

        private Provider<ReportsViewerContract.Presenter> presenterProvider;

        private Provider<ReportsViewerFragment> arg0Provider;

        private Provider<TechSupportManager> techSupportProvider;

        private Provider<ReportsViewerContract.Router> routerProvider;

        private Provider<ReportsViewerResourceProvider> resourceProvider;

        private ReportsViewerFragmentSubcomponentImpl(ReportsViewerModule reportsViewerModuleParam,
                ReportsViewerFragment arg0Param) {

            initialize(reportsViewerModuleParam, arg0Param);
        }

        /**
         * Order matters: both header use cases must be assigned before GetReportHeadersUseCase
         * captures them, and techSupportProvider must be assigned before the router factory.
         */
        private void initialize(final ReportsViewerModule reportsViewerModuleParam,
                ReportsViewerFragment arg0Param) {
            // Both header use cases take the same four shared providers, and both stay unscoped.
            this.getOsaReportHeaderUseCaseProvider = GetOsaReportHeaderUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
            this.getOosReportHeaderUseCaseProvider = GetOosReportHeaderUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
            // Depends on the two providers assigned just above.
            this.getReportHeadersUseCaseProvider = GetReportHeadersUseCase_Factory.create(provideVisitRepoProvider, getOsaReportHeaderUseCaseProvider, getOosReportHeaderUseCaseProvider);
            this.getPalomnaStateUseCaseProvider = com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetPalomnaStateUseCase_Factory.create(exposeClientProvider, provideVisitRepoProvider);
            this.provideStringProvider = DoubleCheck.provider(ReportsViewerModule_ProvideStringProviderFactory.create(reportsViewerModuleParam, appContextProvider));
            // The carousel manager comes from the parent component, not from ReportsViewerModule.
            this.reportsViewerPresenterProvider = ReportsViewerPresenter_Factory.create(getReportHeadersUseCaseProvider, getPalomnaStateUseCaseProvider, provideStringProvider, exposeCarouselManagerProvider);
            this.presenterProvider = DoubleCheck.provider(ReportsViewerModule_PresenterFactory.create(reportsViewerModuleParam, reportsViewerPresenterProvider));
            this.arg0Provider = InstanceFactory.create(arg0Param);
            // Memoized per fragment graph. Only the router consumes it.
            this.techSupportProvider = DoubleCheck.provider(ReportsViewerModule_TechSupportFactory.create(reportsViewerModuleParam, featuresProvider));
            // The router needs both the fragment and the tech-support manager, so it is built
            // after both providers exist.
            this.routerProvider = DoubleCheck.provider(ReportsViewerModule_RouterFactory.create(reportsViewerModuleParam, arg0Provider, techSupportProvider));
            // Depends only on the app context, so its position among the other assignments does
            // not matter.
            this.resourceProvider = DoubleCheck.provider(ReportsViewerModule_ResourceProviderFactory.create(reportsViewerModuleParam, appContextProvider));
        }

        @Override
        public void inject(ReportsViewerFragment arg0) {
            injectReportsViewerFragment(arg0);
        }

        /**
         * Unlike the SOS fragments, this one also receives a resource provider. All three values
         * are memoized per subcomponent.
         */
        private ReportsViewerFragment injectReportsViewerFragment(
                ReportsViewerFragment instance) {
            ReportsViewerFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            ReportsViewerFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            ReportsViewerFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
            return instance;
        }
    }

  /**
   * Graph for a single SummaryReportFragment. Providers wrapped in DoubleCheck hold one instance
   * for the life of this subcomponent. All the others build a new object on each get().
   */
    /**
     * Graph for one SummaryReportFragment. Its use case providers follow the same per-subcomponent
     * rules as the graphs above.
     */
    private final class SummaryReportFragmentSubcomponentImpl
            implements TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent {
        private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

        private Provider<GetStoreOsaWidgetValueUseCase> getStoreOsaWidgetValueUseCaseProvider;

        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

        private Provider<GetStoreOosWidgetValueUseCase> getStoreOosWidgetValueUseCaseProvider;

        private Provider<GetStorePeWidgetValueUseCase> getStorePeWidgetValueUseCaseProvider;

        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

        private Provider<GetStoreSosWidgetValueUseCase> getStoreSosWidgetValueUseCaseProvider;

        private Provider<GetStoreSosKpiWidgetValueUseCase> getStoreSosKpiWidgetValueUseCaseProvider;

        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

        private Provider<GetSummaryReportUseCase> getSummaryReportUseCaseProvider;

        private Provider<SummaryReportPresenter> summaryReportPresenterProvider;

        private Provider<SummaryReportContract.Presenter> presenterProvider;

        private Provider<SummaryReportFragment> arg0Provider;

        private Provider<SummaryReportContract.Router> routerProvider;

        private Provider<SummaryReportResourceProvider> resourceProvider;

    /**
     * Every provider is assigned here, before inject() can run, so injection never sees a null
     * provider.
     */
        /**
         * Takes the module and fragment in the same shape as the other subcomponents, so memoized
         * members stay tied to this instance.
         */
        private SummaryReportFragmentSubcomponentImpl(SummaryReportModule summaryReportModuleParam,
                SummaryReportFragment arg0Param) {

            initialize(summaryReportModuleParam, arg0Param);
        }

    /**
     * Order matters. A factory keeps the provider references it receives at create time, so each
     * field must be assigned before any line that passes it on. For example,
     * getSummaryReportUseCaseProvider needs the five widget providers above it, and
     * checkIfMissReasonsRequiredUseCaseProvider needs checkIfNeedToSetMissReasonsUseCaseProvider
     * and getStoreMatrixMetaUseCaseProvider. Moving a line upward would hand a null provider to
     * its factory.
     */
    private void initialize(final SummaryReportModule summaryReportModule,
        final SummaryReportFragment fragmentParam) {
      // The widget use cases are unscoped. Each get() on GetSummaryReportUseCase's provider builds
      // fresh instances of all five.
      this.getStoreOosWidgetValueUseCaseProvider = GetStoreOosWidgetValueUseCase_Factory.create(provideDatabaseProvider, provideStoreRepoProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideVisitTasksRepoProvider, telranexLoggerProvider);
      this.getStoreOsaWidgetValueUseCaseProvider = GetStoreOsaWidgetValueUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideVisitTasksRepoProvider, telranexLoggerProvider);
      this.getStorePeWidgetValueUseCaseProvider = GetStorePeWidgetValueUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
      this.getStoreSosWidgetValueUseCaseProvider = GetStoreSosWidgetValueUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
      this.getStoreSosKpiWidgetValueUseCaseProvider = GetStoreSosKpiWidgetValueUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, telranexLoggerProvider);
      this.getSummaryReportUseCaseProvider = GetSummaryReportUseCase_Factory.create(getStoreOosWidgetValueUseCaseProvider, getStoreOsaWidgetValueUseCaseProvider, getStorePeWidgetValueUseCaseProvider, getStoreSosWidgetValueUseCaseProvider, getStoreSosKpiWidgetValueUseCaseProvider, provideVisitRepoProvider);
      this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideMissingProductRepoProvider);
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      // Depends on getOfflineAssortmentMatrixUseCaseProvider, so it must stay after that line.
      this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposeClientProvider);
      // Mixes this subcomponent's providers with the root's
      // queryVisitPhotoCountersUseCaseProvider. The root field must already be set when this runs.
      this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(environmentProvider, provideVisitRepoProvider, provideRequestsRepoProvider, checkIfNeedToSetMissReasonsUseCaseProvider, queryVisitPhotoCountersUseCaseProvider, getStoreMatrixMetaUseCaseProvider);
      // Memoized per subcomponent. The presenter and the fragment both receive this same resource
      // provider instance.
      this.resourceProvider = DoubleCheck.provider(SummaryReportModule_ResourceProviderFactory.create(summaryReportModule, appContextProvider));
      // Unscoped on its own. It is only held once through the DoubleCheck wrapper on the next
      // line.
      this.summaryReportPresenterProvider = SummaryReportPresenter_Factory.create(getSummaryReportUseCaseProvider, exposeEventManagerProvider, checkIfMissReasonsRequiredUseCaseProvider, resourceProvider);
      // Single presenter per subcomponent. Repeated get() calls, including repeated inject()
      // calls, return the same presenter.
      this.presenterProvider = DoubleCheck.provider(SummaryReportModule_PresenterFactory.create(summaryReportModule, summaryReportPresenterProvider));
      // Wraps the fragment passed to the factory so the router can be built from it. It must come
      // before routerProvider.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // Router bound to this exact fragment instance and held once per subcomponent.
      this.routerProvider = DoubleCheck.provider(SummaryReportModule_RouterFactory.create(summaryReportModule, arg0Provider));
    }

    /**
     * Injecting the same fragment more than once sets the same presenter, router and resource
     * provider again, since all three are memoized.
     */
    @Override
    public void inject(SummaryReportFragment fragment) {
      injectSummaryReportFragment(fragment);
    }

    /**
     * Getting the presenter first also creates the memoized resource provider through the
     * presenter factory. The later resourceProvider.get() returns that same object, so view and
     * presenter share one instance.
     */
    private SummaryReportFragment injectSummaryReportFragment(SummaryReportFragment instance) {
      SummaryReportFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SummaryReportFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      SummaryReportFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
      return instance;
    }
    }

  /**
   * Builds one SummaryReportFragmentSubcomponent per fragment. Each call gets a new
   * SummaryReportModule, so scoped objects are never shared between two fragments.
   */
  private final class SummaryReportFragmentSubcomponentFactory implements TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent create(SummaryReportFragment fragment) {
      // Fails fast with NullPointerException on a null fragment. Otherwise the failure would
      // surface later, when the router is built from it.
      Preconditions.checkNotNull(fragment);
      return new SummaryReportFragmentSubcomponentImpl(new SummaryReportModule(), fragment);
    }
  }

    /**
     * Subcomponent for the SFA details screen. It supplies the fragment's presenter and router
     * through the contract interfaces rather than concrete classes.
     */
  /**
   * One instance per StoreSfaDetailsFragment. It reads the enclosing component's provider fields
   * directly, so all of them must be assigned before initialize runs. Providers memoised here live
   * as long as this subcomponent.
   */
  /**
   * Graph for a single StoreSfaDetailsFragment. It keeps its own provider fields, including ones
   * with the same types as in the summary report subcomponent, such as
   * CheckIfNeedToSetMissReasonsUseCase and GetStoreMatrixMetaUseCase. Scoped objects are therefore
   * not shared between the two screens.
   */
  private final class StoreSfaDetailsFragmentSubcomponentImpl implements TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent {
    private Provider<QueryStoreSfaDetailsUseCase> queryStoreSfaDetailsUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<UpdateSfaVisitDurationUseCase> updateSfaVisitDurationUseCaseProvider;

    private Provider<CompleteSfaVisitUseCase> completeSfaVisitUseCaseProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<ConnectionSwitcherResourceProvider> connectionSwitcherResourceProvider;

    private Provider<DefaultConnectionSwitcher> defaultConnectionSwitcherProvider;

    private Provider<ConnectionSwitcher> connectionSwitcherProvider;

    private Provider<DefaultSfaVisitFinalization> defaultSfaVisitFinalizationProvider;

    private Provider<SfaVisitFinalization> sfaVisitFinalizationProvider;

    private Provider<GetStoreVisitUseCase> getStoreVisitUseCaseProvider;

    private Provider<GetStoreSfaStateUseCase> getStoreSfaStateUseCaseProvider;

    private Provider<QuerySfaTasksByStoreUseCase> querySfaTasksByStoreUseCaseProvider;

    private Provider<StoreSfaDetailsResourceProvider> resourcesProvider;

    private Provider<StoreSfaDetailsPresenter> storeSfaDetailsPresenterProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<StoreSfaDetailsContract.Presenter> presenterProvider;

    private Provider<GetStoreAssortmentMatrixUseCase> getStoreAssortmentMatrixUseCaseProvider;

    private Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<ScheduleCreateSfaVisitUseCase> scheduleCreateSfaVisitUseCaseProvider;

    private Provider<ScheduleCloseSfaVisitUseCase> scheduleCloseSfaVisitUseCaseProvider;

    private Provider<StartSfaTaskActionVisitUseCase> startSfaTaskActionVisitUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourceProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<EditStoreSfaVisitUseCase> editStoreSfaVisitUseCaseProvider;

    private Provider<ScoreHandler> scoreHandlerProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<StartStoreSfaVisitUseCase> startStoreSfaVisitUseCaseProvider;

    private Provider<StoreSfaDetailsContract.Router> routerProvider;

    private Provider<StoreSfaDetailsFragment> arg0Provider;

    /**
     * Provider fields are expected to be assigned in initialize before any injection reads them.
     */
    private StoreSfaDetailsFragmentSubcomponentImpl(StoreSfaDetailsModule storeSfaDetailsModule,
        StoreSfaDetailsFragment storeSfaDetailsFragment) {

      initialize(storeSfaDetailsModule, storeSfaDetailsFragment);

    }

    /**
     * Each create call captures the provider references it receives at that moment, so every
     * provider must be assigned before any later line passes it on. A field that is still null
     * when passed is captured as null and fails only on first use. Moving a line above one that
     * feeds it, such as querySfaTasksByStoreUseCaseProvider before
     * queryStoreSfaDetailsUseCaseProvider, breaks the graph. The outer providers read here must
     * already be set when this runs.
     */
    private void initialize(final StoreSfaDetailsModule storeSfaDetailsModule,
        final StoreSfaDetailsFragment fragmentArg) {
      this.querySfaTasksByStoreUseCaseProvider = QuerySfaTasksByStoreUseCase_Factory.create(provideRetailTasksRepoProvider, credentialsManagerProvider);
      this.queryStoreSfaDetailsUseCaseProvider = QueryStoreSfaDetailsUseCase_Factory.create(provideDatabaseProvider, provideStoreRepoProvider, provideSfaVisitRepoProvider, environmentProvider, querySfaTasksByStoreUseCaseProvider, provideSfaTaskResultRepoProvider);
      this.getStoreSfaStateUseCaseProvider = GetStoreSfaStateUseCase_Factory.create(queryStoreSfaDetailsUseCaseProvider, provideVisitRepoProvider);
      // Unscoped, like the other use case factories here. getStoreAssortmentMatrixUseCaseProvider
      // and getStoreMatrixMetaUseCaseProvider share this provider, but each gets its own instance
      // from it.
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      this.getStoreAssortmentMatrixUseCaseProvider = GetStoreAssortmentMatrixUseCase_Factory.create(downloadAssortmentMatrixUseCaseProvider, getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposeClientProvider);
      // The fragment is wrapped as a fixed-instance provider. It must be assigned before the first
      // line that uses it, which is resourcesProvider below, and again routerProvider at the end.
      this.arg0Provider = InstanceFactory.create(fragmentArg);
      // Memoised with DoubleCheck, so one resources object exists per subcomponent. The start and
      // edit use cases and the presenter all see that same instance, which is built from the
      // fragment.
      resourcesProvider = DoubleCheck.provider(StoreSfaDetailsModule_ResourcesFactory.create(storeSfaDetailsModule, arg0Provider));
      startStoreSfaVisitUseCaseProvider = StartStoreSfaVisitUseCase_Factory.create(provideDatabaseProvider, provideSfaVisitRepoProvider, provideStoreRepoProvider, environmentProvider, resourcesProvider, appContextProvider);
      this.editStoreSfaVisitUseCaseProvider = EditStoreSfaVisitUseCase_Factory.create(provideDatabaseProvider, provideSfaVisitRepoProvider, environmentProvider, resourcesProvider, appContextProvider);
      this.checkEnvironmentStateUseCaseProvider = CheckEnvironmentStateUseCase_Factory.create(provideStateRepoProvider, environmentProvider);
      this.checkCatalogsStatusUseCaseProvider = CheckCatalogsStatusUseCase_Factory.create(checkEnvironmentStateUseCaseProvider);
      syncCatalogsIfNeedUseCaseProvider = SyncCatalogsIfNeedUseCase_Factory.create(checkCatalogsStatusUseCaseProvider, exposeClientProvider, exposePrimaryLoggerProvider);
      this.queryRouteStoreUseCaseProvider = QueryRouteStoreUseCase_Factory.create(provideRoutesRepoProvider);
      visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(environmentProvider);
      // The failure, finalizer and connection-switcher resource providers are built from the
      // application context rather than the fragment. Each is memoised once per subcomponent.
      this.failureResourceProvider = DoubleCheck.provider(StoreSfaDetailsModule_FailureResourceFactory.create(storeSfaDetailsModule, appContextProvider));
      this.finalizerResourcesProvider = DoubleCheck.provider(StoreSfaDetailsModule_FinalizerResourcesFactory.create(storeSfaDetailsModule, appContextProvider));
      this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideMissingProductRepoProvider);
      this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposeClientProvider);
      this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(environmentProvider, provideVisitRepoProvider, provideRequestsRepoProvider, checkIfNeedToSetMissReasonsUseCaseProvider, queryVisitPhotoCountersUseCaseProvider, getStoreMatrixMetaUseCaseProvider);
      this.checkIfAnswersRequiredUseCaseProvider = CheckIfAnswersRequiredUseCase_Factory.create(provideTaskQuestionsRepoProvider, provideVisitRepoProvider, provideVisitTasksRepoProvider);
      updateSfaVisitDurationUseCaseProvider = UpdateSfaVisitDurationUseCase_Factory.create(provideDatabaseProvider, provideSfaVisitRepoProvider);
      scheduleCloseSfaVisitUseCaseProvider = ScheduleCloseSfaVisitUseCase_Factory.create(provideDatabaseProvider, provideSfaVisitRepoProvider, provideRequestsRepoProvider);
      scheduleCreateSfaVisitUseCaseProvider = ScheduleCreateSfaVisitUseCase_Factory.create(provideRequestsRepoProvider);
      this.completeSfaTasksIfNecessaryUseCaseProvider = CompleteSfaTasksIfNecessaryUseCase_Factory.create(provideDatabaseProvider, provideSfaTaskResultRepoProvider, scheduleSendSfaTaskResultUseCaseProvider, exposePrimaryLoggerProvider);
      // Completing a visit depends on the duration update, the close and create scheduling, and
      // the task completion providers. All four are assigned just above, and that order has to
      // hold.
      this.completeSfaVisitUseCaseProvider = CompleteSfaVisitUseCase_Factory.create(updateSfaVisitDurationUseCaseProvider, scheduleCloseSfaVisitUseCaseProvider, scheduleCreateSfaVisitUseCaseProvider, provideDatabaseProvider, provideSfaVisitRepoProvider, completeSfaTasksIfNecessaryUseCaseProvider, environmentProvider);
      // Unscoped. Through this graph it is reached only via the memoised
      // sfaVisitFinalizationProvider, so one finalization object is built per subcomponent.
      this.defaultSfaVisitFinalizationProvider = DefaultSfaVisitFinalization_Factory.create(environmentProvider, finalizerResourcesProvider, checkIfMissReasonsRequiredUseCaseProvider, checkIfAnswersRequiredUseCaseProvider, completeSfaVisitUseCaseProvider);
      sfaVisitFinalizationProvider = DoubleCheck.provider(StoreSfaDetailsModule_SfaVisitFinalizationFactory.create(storeSfaDetailsModule, defaultSfaVisitFinalizationProvider));
      this.scoreHandlerProvider = DoubleCheck.provider(StoreSfaDetailsModule_ScoreHandlerFactory.create(storeSfaDetailsModule));
      this.connectionSwitcherResourceProvider = DoubleCheck.provider(StoreSfaDetailsModule_ConnectionSwitcherResourceFactory.create(storeSfaDetailsModule, appContextProvider));
      // Unscoped, but its only consumer is the memoised connectionSwitcherProvider below, so at
      // most one DefaultConnectionSwitcher is built through this path per subcomponent.
      this.defaultConnectionSwitcherProvider = DefaultConnectionSwitcher_Factory.create(environmentProvider, connectionSwitcherResourceProvider, serviceManagerProvider);
      this.connectionSwitcherProvider = DoubleCheck.provider(StoreSfaDetailsModule_ConnectionSwitcherFactory.create(storeSfaDetailsModule, defaultConnectionSwitcherProvider));
      scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(provideRequestsRepoProvider);
      // Reads queryTasksByStoreUseCaseProvider and other outer providers. Those must have been
      // initialised by the enclosing component before this subcomponent is created.
      startSfaTaskActionVisitUseCaseProvider = StartSfaTaskActionVisitUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider, provideStoreRepoProvider, idGeneratorProvider, environmentProvider, provideTasksRepoProvider, provideVisitTasksRepoProvider, appContextProvider, queryTasksByStoreUseCaseProvider, environmentProvider, scheduleCreateVisitUseCaseProvider, provideSfaTaskResultRepoProvider, provideSfaVisitRepoProvider, provideSfaTaskActionShelfAuditResultRepoProvider, exposePrimaryLoggerProvider);
      this.getStoreVisitUseCaseProvider = GetStoreVisitUseCase_Factory.create(provideDatabaseProvider, provideVisitRepoProvider);
      storeSfaDetailsPresenterProvider = StoreSfaDetailsPresenter_Factory.create(getStoreSfaStateUseCaseProvider, getStoreAssortmentMatrixUseCaseProvider, startStoreSfaVisitUseCaseProvider, editStoreSfaVisitUseCaseProvider, checkIfVisitActionDoneUseCaseProvider, syncCatalogsIfNeedUseCaseProvider, queryRouteStoreUseCaseProvider, visitGeolocationValidatorProvider, exposeGeolocatorProvider, environmentProvider, resourcesProvider, failureResourceProvider, exposeEventManagerProvider, sfaVisitFinalizationProvider, scoreHandlerProvider, connectionSwitcherProvider, startSfaTaskActionVisitUseCaseProvider, getStoreVisitUseCaseProvider);
      // Only the module-level presenter is memoised. storeSfaDetailsPresenterProvider itself
      // builds a new presenter on every get, so callers must go through presenterProvider to share
      // one presenter per fragment.
      this.presenterProvider = DoubleCheck.provider(StoreSfaDetailsModule_PresenterFactory.create(storeSfaDetailsModule, storeSfaDetailsPresenterProvider));
      // The router is memoised per subcomponent and is built from the fragment plus the public and
      // internal clients.
      routerProvider = DoubleCheck.provider(StoreSfaDetailsModule_RouterFactory.create(storeSfaDetailsModule, arg0Provider, exposeClientProvider, exposeInternalClientProvider));
    }

        @Override
        public void inject(final StoreSfaDetailsFragment fragment) {
            // The returned instance is discarded; the injection itself happens on the argument.
            injectStoreSfaDetailsFragment(fragment);
        }

        /**
         * The presenter is set before the router. Each get() runs once per injection, so whether
         * two fragments share an instance depends on how each provider is scoped.
         */
        private StoreSfaDetailsFragment injectStoreSfaDetailsFragment(final StoreSfaDetailsFragment instance) {
            StoreSfaDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            StoreSfaDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            return instance;
        }
  }

    /**
     * Builds one subcomponent per fragment instance passed to create.
     */
    private final class StoreSfaDetailsFragmentSubcomponentFactory
        implements TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent create(final StoreSfaDetailsFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // module is created.
            Preconditions.checkNotNull(fragment);
            // A new StoreSfaDetailsModule is made on every call, so no module state is shared
            // between two fragments.
            return new StoreSfaDetailsFragmentSubcomponentImpl(new StoreSfaDetailsModule(), fragment);
        }
    }

    /**
     * Graph for one StoreDetailsFragment. Bindings wrapped in DoubleCheck live as long as this
     * instance, so each fragment's subcomponent gets its own resources, presenter, connection
     * switcher and router.
     */
    /**
     * Subcomponent for the store details screen. The fields below hold providers for the
     * fragment's presenter, its router, the resource providers and the use cases the screen's
     * bindings draw on.
     */
    private final class StoreDetailsFragmentSubcomponentImpl implements TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent {
        /**
         * Supplies the fragment passed to the constructor, so bindings in this subcomponent can
         * depend on the fragment itself.
         */
        private Provider<StoreDetailsFragment> arg0Provider;

        /**
         * Provides the concrete presenter; presenterProvider below provides it through the
         * contract type.
         */
        private Provider<StoreDetailsPresenter> storeDetailsPresenterProvider;

        private Provider<StoreDetailsResourceProvider> resourcesProvider;

        private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

        private Provider<ConnectionSwitcherResourceProvider> connectionSwitcherResourceProvider;

        private Provider<StoreDetailsContract.Presenter> presenterProvider;

        private Provider<StoreDetailsContract.Router> routerProvider;

        private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

        private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

        private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

        private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;

        private Provider<QuerySfaTasksByStoreUseCase> querySfaTasksByStoreUseCaseProvider;

        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

        private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

        private Provider<QueryStoreDetailsUseCase> queryStoreDetailsUseCaseProvider;

        private Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider;

        private Provider<StartStoreVisitUseCase> startStoreVisitUseCaseProvider;

        private Provider<QueryVisitScoreUseCase> queryVisitScoreUseCaseProvider;

        private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

        private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

        private Provider<GetStoreAssortmentMatrixUseCase> getStoreAssortmentMatrixUseCaseProvider;

        private Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

        private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

        private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

        private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;

        private Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider;

        private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

        private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

        private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

        private Provider<ScoreHandler> scoreHandlerProvider;

        private Provider<FailureResourceProvider> failureResourceProvider;

        /**
         * Kept separate from connectionSwitcherProvider: this one provides the concrete class and
         * the other the interface.
         */
        private Provider<DefaultConnectionSwitcher> defaultConnectionSwitcherProvider;

        private Provider<ConnectionSwitcher> connectionSwitcherProvider;

        /**
         * All provider fields are set inside initialize, so none can be used before this
         * constructor returns.
         */
        private StoreDetailsFragmentSubcomponentImpl(final StoreDetailsModule storeDetailsModule, final StoreDetailsFragment fragment) {
            initialize(storeDetailsModule, fragment);
        }

        // Wires the providers of the store details screen.
        private void initialize(
                final StoreDetailsModule storeDetailsModuleParam,
                final StoreDetailsFragment storeDetailsFragmentParam
        ) {
            // Order matters in this method. Each factory stores the Provider it is handed, so a
            // provider passed in before its field is assigned is stored as null. The failure would
            // then surface only on the first get(). Keep every assignment above its first use.
            this.querySfaTasksByStoreUseCaseProvider = QuerySfaTasksByStoreUseCase_Factory.create(DaggerPortalComponent.this.provideRetailTasksRepoProvider, DaggerPortalComponent.this.credentialsManagerProvider);
            this.queryStoreDetailsUseCaseProvider = QueryStoreDetailsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.queryTasksByStoreUseCaseProvider, this.querySfaTasksByStoreUseCaseProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider);
            // Held in a local so the same factory instance fills both the field and the second
            // argument on the line after next.
            QueryVisitScoreUseCase_Factory queryVisitScoreUseCaseFactory = QueryVisitScoreUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.telranexLoggerProvider);
            this.queryVisitScoreUseCaseProvider = queryVisitScoreUseCaseFactory;
            // Depends on the two query providers assigned above. Unscoped, so each get() builds a
            // new use case.
            this.getStoreStateUseCaseProvider = GetStoreStateUseCase_Factory.create(this.queryStoreDetailsUseCaseProvider, queryVisitScoreUseCaseFactory);
            this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.provideMatricesRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider);
            // Needs the offline matrix provider from the previous line, which is also reused by
            // the matrix meta use case further down.
            this.getStoreAssortmentMatrixUseCaseProvider = GetStoreAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.downloadAssortmentMatrixUseCaseProvider, this.getOfflineAssortmentMatrixUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            // Binds the fragment instance itself, and Dagger's InstanceFactory.create rejects a
            // null fragment. arg0Provider is assigned inline here and must stay above the router
            // line, which reads it. The resources are cached by DoubleCheck, so the module method
            // runs at most once per subcomponent.
            this.resourcesProvider = DoubleCheck.provider(StoreDetailsModule_ResourcesFactory.create(storeDetailsModuleParam, this.arg0Provider = InstanceFactory.create(storeDetailsFragmentParam)));
            // Needs resourcesProvider from the previous line, so this line cannot move above it.
            startStoreVisitUseCaseProvider = StartStoreVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.appContextProvider, DaggerPortalComponent.this.queryTasksByStoreUseCaseProvider, DaggerPortalComponent.this.environmentProvider);
            this.editStoreVisitUseCaseProvider = EditStoreVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, DaggerPortalComponent.this.appContextProvider);
            this.checkEnvironmentStateUseCaseProvider = CheckEnvironmentStateUseCase_Factory.create(DaggerPortalComponent.this.provideStateRepoProvider, DaggerPortalComponent.this.environmentProvider);
            // Built on the environment check from the line above.
            this.checkCatalogsStatusUseCaseProvider = CheckCatalogsStatusUseCase_Factory.create(this.checkEnvironmentStateUseCaseProvider);
            syncCatalogsIfNeedUseCaseProvider = SyncCatalogsIfNeedUseCase_Factory.create(this.checkCatalogsStatusUseCaseProvider, DaggerPortalComponent.this.exposeClientProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.queryRouteStoreUseCaseProvider = QueryRouteStoreUseCase_Factory.create(DaggerPortalComponent.this.provideRoutesRepoProvider);
            visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(DaggerPortalComponent.this.environmentProvider);
            // Cached per subcomponent, so every consumer of failure resources in this screen
            // shares one instance.
            this.failureResourceProvider = DoubleCheck.provider(StoreDetailsModule_FailureResourceFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Cached per subcomponent. The finalizer resources are consumed only by the visit
            // finalization below.
            this.finalizerResourcesProvider = DoubleCheck.provider(StoreDetailsModule_FinalizerResourcesFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Must precede the miss reasons check, which takes this provider as an argument.
            this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideMissingProductRepoProvider);
            // Reuses the offline matrix provider assigned earlier rather than creating a second
            // one.
            this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(this.getOfflineAssortmentMatrixUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            // Depends on the two providers just above, plus the app-wide deferred job repo and
            // photo counters. Both of those must already be set on the outer component.
            this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, this.checkIfNeedToSetMissReasonsUseCaseProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, this.getStoreMatrixMetaUseCaseProvider);
            this.checkIfNeedToCropPhotosUseCaseProvider = CheckIfNeedToCropPhotosUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.providePhotoRepoProvider);
            this.checkIfAnswersRequiredUseCaseProvider = CheckIfAnswersRequiredUseCase_Factory.create(DaggerPortalComponent.this.provideTaskQuestionsRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            // The next four providers feed the visit completion use case and must all be assigned
            // before it.
            updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            scheduleCloseVisitUseCaseProvider = ScheduleCloseVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
            scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            // Pulls the SFA result scheduler and the primary logger from the outer component.
            // Those fields must be set before this runs.
            this.completeSfaTasksIfNecessaryUseCaseProvider = CompleteSfaTasksIfNecessaryUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Assembled from the duration, close, create and SFA completion providers above.
            // Reordering any of them before this line would hand the factory a null.
            this.completeVisitUseCaseProvider = CompleteVisitUseCase_Factory.create(updateVisitDurationUseCaseProvider, scheduleCloseVisitUseCaseProvider, scheduleCreateVisitUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, this.completeSfaTasksIfNecessaryUseCaseProvider, DaggerPortalComponent.this.environmentProvider);
            // Combines the finalizer resources with the three visit checks and the completion use
            // case. All five of them are assigned above.
            this.defaultVisitFinalizationProvider = DefaultVisitFinalization_Factory.create(DaggerPortalComponent.this.environmentProvider, this.finalizerResourcesProvider, this.checkIfMissReasonsRequiredUseCaseProvider, this.checkIfNeedToCropPhotosUseCaseProvider, this.checkIfAnswersRequiredUseCaseProvider, this.completeVisitUseCaseProvider);
            // Scoped, so the presenter and any other consumer in this subcomponent get the same
            // score handler.
            scoreHandlerProvider = DoubleCheck.provider(StoreDetailsModule_ScoreHandlerFactory.create(storeDetailsModuleParam));
            this.connectionSwitcherResourceProvider = DoubleCheck.provider(StoreDetailsModule_ConnectionSwitcherResourceFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Unscoped on its own. It is wrapped on the next line, so the switcher actually handed
            // out is the cached one.
            this.defaultConnectionSwitcherProvider = DefaultConnectionSwitcher_Factory.create(DaggerPortalComponent.this.environmentProvider, this.connectionSwitcherResourceProvider, DaggerPortalComponent.this.serviceManagerProvider);
            // The module method receives the default switcher provider and its result is cached.
            // One switcher therefore serves the whole fragment scope.
            this.connectionSwitcherProvider = DoubleCheck.provider(StoreDetailsModule_ConnectionSwitcherFactory.create(storeDetailsModuleParam, this.defaultConnectionSwitcherProvider));
            // Takes nearly every provider built above, so it has to stay near the end. The
            // presenter factory is unscoped, which means each get() would construct a new
            // presenter.
            storeDetailsPresenterProvider = StoreDetailsPresenter_Factory.create(this.getStoreStateUseCaseProvider, this.getStoreAssortmentMatrixUseCaseProvider, startStoreVisitUseCaseProvider, this.editStoreVisitUseCaseProvider, DaggerPortalComponent.this.checkIfVisitActionDoneUseCaseProvider, syncCatalogsIfNeedUseCaseProvider, this.queryRouteStoreUseCaseProvider, visitGeolocationValidatorProvider, DaggerPortalComponent.this.exposeGeolocatorProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, this.failureResourceProvider, DaggerPortalComponent.this.exposeEventManagerProvider, this.defaultVisitFinalizationProvider, scoreHandlerProvider, this.connectionSwitcherProvider);
            // Caching here keeps a single presenter per fragment subcomponent, even though the
            // underlying factory builds a new one on every call.
            this.presenterProvider = DoubleCheck.provider(StoreDetailsModule_PresenterFactory.create(storeDetailsModuleParam, storeDetailsPresenterProvider));
            // Reads arg0Provider, which is set only by the inline assignment on the resources
            // line. That line must run first.
            routerProvider = DoubleCheck.provider(StoreDetailsModule_RouterFactory.create(storeDetailsModuleParam, this.arg0Provider, DaggerPortalComponent.this.exposeClientProvider, DaggerPortalComponent.this.exposeInternalClientProvider));
        }

    @Override
    public void inject(StoreDetailsFragment fragment) {
      injectStoreDetailsFragment(fragment);
    }

    private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment instance) {
      StoreDetailsFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());
      StoreDetailsFragment_MembersInjector.injectRouter(instance,
          routerProvider.get());
      return instance;
    }
    }

  /**
   * Injection graph for one add-scene fragment. Each subcomponent instance owns one memoized
   * presenter. Injecting the same fragment twice through one instance hands it the same presenter,
   * while a new subcomponent gets a new one.
   */
  private final class AddSceneFragmentSubcomponentImpl implements TelranexUiModule_AddScene.AddSceneFragmentSubcomponent {
    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<AddScenePresenter> addScenePresenterProvider;

    private Provider<AddSceneContract.Presenter> presenterProvider;

    private AddSceneFragmentSubcomponentImpl(AddSceneModule addSceneModuleParam,
        AddSceneFragment fragment) {

      initialize(addSceneModuleParam, fragment);

    }

    /**
     * The fragment argument is not used here, because nothing in this graph depends on the
     * fragment instance itself.
     */
    private void initialize(final AddSceneModule addSceneModuleParam,
        final AddSceneFragment fragment) {
      // This provider is unscoped, so every get() builds a new QuerySceneTypesUseCase from the
      // shared scene type, task template and environment providers. The edit-scene graph builds
      // its own chain and shares no instance with this one.
      this.querySceneTypesUseCaseProvider = QuerySceneTypesUseCase_Factory.create(
          DaggerPortalComponent.this.provideSceneTypeRepoProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);

      // The concrete presenter provider is unscoped as well. It is only reached through the
      // memoized provider below, so in practice one presenter is built per subcomponent.
      this.addScenePresenterProvider = AddScenePresenter_Factory.create(querySceneTypesUseCaseProvider);

      // DoubleCheck runs the module method at most once, even under concurrent get() calls, and
      // caches the result. Without it, every injection would create a fresh presenter and lose the
      // state of the previous one.
      this.presenterProvider = DoubleCheck.provider(AddSceneModule_PresenterFactory.create(addSceneModuleParam, addScenePresenterProvider));


    }

    @Override
    public void inject(AddSceneFragment fragment) {
      injectAddSceneFragment(fragment);
    }

    /**
     * Fetching the presenter here triggers its construction on the first injection, not when the
     * subcomponent is created.
     */
    private AddSceneFragment injectAddSceneFragment(AddSceneFragment instance) {

      AddSceneFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());

      return instance;

    }
  }

  /**
   * Same shape as the add-scene graph: one memoized presenter per subcomponent, with unscoped use
   * cases underneath.
   */
  private final class EditSceneFragmentSubcomponentImpl implements TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent {
    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<EditScenePresenter> editScenePresenterProvider;

    private Provider<EditSceneContract.Presenter> presenterProvider;

    private EditSceneFragmentSubcomponentImpl(EditSceneModule editSceneModuleParam,
        EditSceneFragment fragment) {

      initialize(editSceneModuleParam, fragment);

    }

    private void initialize(final EditSceneModule editSceneModuleParam,
        final EditSceneFragment fragment) {
      // This is a separate factory chain from the add-scene one. Changing the use case's
      // dependencies means updating both call sites.
      this.querySceneTypesUseCaseProvider = QuerySceneTypesUseCase_Factory.create(
          DaggerPortalComponent.this.provideSceneTypeRepoProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);

      this.editScenePresenterProvider = EditScenePresenter_Factory.create(querySceneTypesUseCaseProvider);

      this.presenterProvider = DoubleCheck.provider(EditSceneModule_PresenterFactory.create(editSceneModuleParam, editScenePresenterProvider));


    }

    @Override
    public void inject(EditSceneFragment fragment) {
      injectEditSceneFragment(fragment);
    }

    private EditSceneFragment injectEditSceneFragment(EditSceneFragment instance) {

      EditSceneFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());

      return instance;

    }
  }

    /**
     * Inner, non-static class so it can reach the outer providers. Each instance keeps its own
     * DoubleCheck caches, so scoped objects are shared within one subcomponent and never across
     * two.
     */
    /**
     * One instance is built per VisitFragment, so the presenter, delegates and use cases it
     * supplies belong to that fragment rather than to the whole portal.
     */
  /**
   * Holds the providers for the visit screen's presenter and its use cases.
   */
  private final class VisitFragmentSubcomponentImpl implements TelranexUiModule_Visit.VisitFragmentSubcomponent {
    private Provider<VisitFragment> arg0Provider;

    private Provider<VisitContract.Presenter.PhotoDelegate> photoProvider;

    private Provider<PhonePositionObserver> phonePositionObserverProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<CreateNewPhotoUseCase> createNewPhotoUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;

    private Provider<QueryScenePhotosUseCase> queryScenePhotosUseCaseProvider;

    private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

    private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<GetVisitWidgetsIfNeedUseCase> getVisitWidgetsIfNeedUseCaseProvider;

    private Provider<QueryPhotoPreviewUseCase> queryPhotoPreviewUseCaseProvider;

    private Provider<QueryPhotoPreviewsForVisitUseCase> queryPhotoPreviewsForVisitUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourcesProvider;

    private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

    private Provider<ChangeVisitWidgetsDelayUseCase> changeVisitWidgetsDelayUseCaseProvider;

    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

    private Provider<EditSceneTypeUseCase> editSceneTypeUseCaseProvider;

    private Provider<GetVisitProgressUseCase> getVisitProgressUseCaseProvider;

    private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;

    private Provider<VisitContract.Presenter> presenterProvider;

        /**
         * Each field holds a Provider rather than an object, so a dependency is fetched on demand
         * through get(). The fields are not final because they are assigned inside initialize
         * instead of directly in the constructor, which Java requires for final fields.
         */
        private Provider<QueryTaskPhotoCountersUseCase> queryTaskPhotoCountersUseCaseProvider;

        private Provider<QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;

        private Provider<RefreshVisitStateUseCase> refreshVisitStateUseCaseProvider;

        private Provider<VisitResourceProvider> resourcesProvider;

        private Provider<VisitContract.Router> routerProvider;

        private Provider<ScheduleCloseTaskUseCase> scheduleCloseTaskUseCaseProvider;

        private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;

        private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

        private Provider<ScheduleDeleteSceneUseCase> scheduleDeleteSceneUseCaseProvider;

        private Provider<ScheduleSaveSceneUseCase> scheduleSaveSceneUseCaseProvider;

        private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

        private Provider<ScheduleUploadUpdateVisitUseCase> scheduleUploadUpdateVisitUseCaseProvider;

        private Provider<StartNewSceneUseCase> startNewSceneUseCaseProvider;

        private Provider<StartVisitUseCase> startVisitUseCaseProvider;

        private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

        private Provider<TaskCloseUseCase> taskCloseUseCaseProvider;

        private Provider<TechSupportManager> techSupportManagerProvider;

        private Provider<UpdateAwaitingPhotosStateUseCase> updateAwaitingPhotosStateUseCaseProvider;

        private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;

        private Provider<UpdateVisitSceneTypeUseCase> updateVisitSceneTypeUseCaseProvider;

        private Provider<VisitPresenterPhotoDelegate> visitPresenterPhotoDelegateProvider;

        private Provider<VisitPresenter> visitPresenterProvider;

        private Provider<VisitPresenterSceneDelegate> visitPresenterSceneDelegateProvider;

        private Provider<VisitViewUiState> visitViewUiStateProvider;

        /**
         * Private, so only the enclosing component can create it. The module and fragment are
         * handed in so that bindings can draw on this particular fragment.
         */
        private VisitFragmentSubcomponentImpl( VisitModule visitModule, VisitFragment visitFragment ) {
            // No Provider field has an initializer, so any read before initialize runs sees null.
            initialize( visitModule, visitFragment );
        }

        /**
         * Only wires providers together; no get() is called here, so no use case, presenter or
         * resource is built until something asks for it. The order of the assignments matters:
         * each create call captures the field's value at that moment, so a provider read before it
         * has been assigned would be captured as null.
         */
        private void initialize(final VisitModule visitModule, final VisitFragment visitFragment) {
            // DoubleCheck caches the first result, so every consumer in this subcomponent shares
            // one instance. It is built from the application context rather than from the
            // fragment.
            failureResourcesProvider = DoubleCheck.provider(VisitModule_FailureResourcesFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
            // arg0Provider is assigned inside this call and read again later by the router. It
            // wraps the fragment passed to initialize, and Dagger's InstanceFactory rejects a null
            // instance, so visitFragment must not be null. The cached resources are built from
            // this same fragment.
            resourcesProvider = DoubleCheck.provider(VisitModule_ResourcesFactory.create(visitModule,
                    arg0Provider = InstanceFactory.create(visitFragment)));
            // Providers without DoubleCheck, like this one, build a new use case on every get().
            // Two consumers given the same provider therefore still receive separate instances.
            queryPhotoPreviewUseCaseProvider =
                    QueryPhotoPreviewUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            scheduleUploadPhotoUseCaseProvider =
                    ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider);
            scheduleUploadUpdateVisitUseCaseProvider =
                    ScheduleUploadUpdateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            // scheduleUploadUpdateVisitUseCaseProvider is assigned on the line before, so it is
            // not null when captured here. createNewPhotoUseCaseProvider below depends on both of
            // these.
            createVisitTaskUseCaseProvider = CreateVisitTaskUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.idGeneratorProvider,
                    scheduleUploadUpdateVisitUseCaseProvider);
            // Fourteen dependencies, in the exact order the factory's create expects. Two
            // arguments of the same type in swapped positions would still compile but would be
            // wired wrongly.
            createNewPhotoUseCaseProvider =
                    CreateNewPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideStoreRepoProvider,
                            DaggerPortalComponent.this.provideFilesRepoProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.exposePhotoAnalyzerProvider,
                            DaggerPortalComponent.this.cameraResultSaverProvider, scheduleUploadPhotoUseCaseProvider,
                            DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, createVisitTaskUseCaseProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            checkPhotoOwnershipUseCaseProvider =
                    CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // Shares the outer queryVisitPhotoCountersUseCaseProvider with the miss-reasons check
            // and the widgets check. A change to that outer binding reaches all three.
            getVisitProgressUseCaseProvider =
                    GetVisitProgressUseCase_Factory.create(DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider);
            // visitPresenterPhotoDelegateProvider is assigned inside the argument list. The
            // module's photo result wrapped around it is cached per subcomponent, while the
            // delegate provider alone stays unscoped.
            photoProvider = DoubleCheck.provider(VisitModule_PhotoFactory.create(visitModule,
                    visitPresenterPhotoDelegateProvider =
                            VisitPresenterPhotoDelegate_Factory.create(DaggerPortalComponent.this.exposeEventManagerProvider,
                                    queryPhotoPreviewUseCaseProvider, createNewPhotoUseCaseProvider,
                                    checkPhotoOwnershipUseCaseProvider, getVisitProgressUseCaseProvider,
                                    DaggerPortalComponent.this.exposeGeolocatorProvider)));
            startNewSceneUseCaseProvider = StartNewSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.idGeneratorProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            scheduleSaveSceneUseCaseProvider =
                    ScheduleSaveSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider);
            // editSceneTypeUseCaseProvider is assigned inline and also kept in its field.
            // scheduleSaveSceneUseCaseProvider must already be set when this runs, which is why it
            // is wired on the line before.
            updateVisitSceneTypeUseCaseProvider = UpdateVisitSceneTypeUseCase_Factory.create(editSceneTypeUseCaseProvider =
                    EditSceneTypeUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider, scheduleSaveSceneUseCaseProvider));
            refreshVisitStateUseCaseProvider = RefreshVisitStateUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider);
            scheduleDeleteSceneUseCaseProvider =
                    ScheduleDeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider);
            // Combines the outer deleteLocalSceneUseCaseProvider with the locally wired
            // scheduleDeleteSceneUseCaseProvider, so the latter must be assigned first.
            deleteSceneUseCaseProvider = DeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider,
                    scheduleDeleteSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            querySceneTypesUseCaseProvider =
                    QuerySceneTypesUseCase_Factory.create(DaggerPortalComponent.this.provideSceneTypeRepoProvider,
                            DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);
            queryScenePhotosUseCaseProvider =
                    QueryScenePhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // Needs resourcesProvider, so it must come after the resources are wired. Its own
            // result is not cached; any caching is up to its consumer.
            visitPresenterSceneDelegateProvider = VisitPresenterSceneDelegate_Factory.create(DaggerPortalComponent.this.exposeEventManagerProvider,
                    resourcesProvider, startNewSceneUseCaseProvider, updateVisitSceneTypeUseCaseProvider,
                    refreshVisitStateUseCaseProvider, deleteSceneUseCaseProvider, querySceneTypesUseCaseProvider,
                    queryScenePhotosUseCaseProvider, DaggerPortalComponent.this.exposeGeolocatorProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Finalizer resources are cached per subcomponent and built from the application
            // context, in the same way as the failure resources.
            finalizerResourcesProvider = DoubleCheck.provider(VisitModule_FinalizerResourcesFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
            checkIfNeedToSetMissReasonsUseCaseProvider =
                    CheckIfNeedToSetMissReasonsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideRawEntityRepoProvider,
                            DaggerPortalComponent.this.provideMissingProductRepoProvider);
            // getOfflineAssortmentMatrixUseCaseProvider is assigned inline as the first argument,
            // so it exists before GetStoreMatrixMetaUseCase_Factory captures it.
            // checkIfMissReasonsRequiredUseCaseProvider, wired next, depends on this result.
            getStoreMatrixMetaUseCaseProvider =
                    GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider =
                                    GetOfflineAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.provideMatricesRepoProvider,
                                            DaggerPortalComponent.this.provideStoreRepoProvider),
                            DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider,
                            DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            checkIfMissReasonsRequiredUseCaseProvider =
                    CheckIfMissReasonsRequiredUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider, checkIfNeedToSetMissReasonsUseCaseProvider,
                            DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, getStoreMatrixMetaUseCaseProvider);
            checkIfNeedToCropPhotosUseCaseProvider =
                    CheckIfNeedToCropPhotosUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider);
            checkIfAnswersRequiredUseCaseProvider =
                    CheckIfAnswersRequiredUseCase_Factory.create(DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            scheduleCloseVisitUseCaseProvider = ScheduleCloseVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
            scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            completeSfaTasksIfNecessaryUseCaseProvider =
                    CompleteSfaTasksIfNecessaryUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                            DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // The three schedule and update providers and
            // completeSfaTasksIfNecessaryUseCaseProvider are all wired just above. Each get() here
            // builds new instances of each of them.
            completeVisitUseCaseProvider =
                    CompleteVisitUseCase_Factory.create(updateVisitDurationUseCaseProvider, scheduleCloseVisitUseCaseProvider,
                            scheduleCreateVisitUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider, completeSfaTasksIfNecessaryUseCaseProvider,
                            DaggerPortalComponent.this.environmentProvider);
            // Unscoped, so each get() gives a new finalization with new check use cases.
            // finalizerResourcesProvider, in contrast, is shared.
            defaultVisitFinalizationProvider =
                    DefaultVisitFinalization_Factory.create(DaggerPortalComponent.this.environmentProvider, finalizerResourcesProvider,
                            checkIfMissReasonsRequiredUseCaseProvider, checkIfNeedToCropPhotosUseCaseProvider,
                            checkIfAnswersRequiredUseCaseProvider, completeVisitUseCaseProvider);
            // The only consumer here of visitsCleanerProvider2, taken from the outer component.
            startVisitUseCaseProvider = StartVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.visitsCleanerProvider2);
            queryPhotoPreviewsForVisitUseCaseProvider =
                    QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider);
            updateAwaitingPhotosStateUseCaseProvider =
                    UpdateAwaitingPhotosStateUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider);
            scheduleCloseTaskUseCaseProvider =
                    ScheduleCloseTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider);
            queryVisitPhotosUseCaseProvider =
                    QueryVisitPhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // The provider is also stored in the field, but the local keeps the concrete factory
            // type. TaskCloseUseCase_Factory receives that same object, so the cast changes no
            // behaviour.
            QueryTaskPhotoCountersUseCase_Factory queryTaskPhotoCountersUseCaseFactory =
                    (QueryTaskPhotoCountersUseCase_Factory) (queryTaskPhotoCountersUseCaseProvider = QueryTaskPhotoCountersUseCase_Factory.create(
                            DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider));
            taskCloseUseCaseProvider =
                    TaskCloseUseCase_Factory.create(scheduleCloseTaskUseCaseProvider, queryVisitPhotosUseCaseProvider,
                            queryTaskPhotoCountersUseCaseFactory, DaggerPortalComponent.this.provideTasksRepoProvider);
            changeVisitWidgetsDelayUseCaseProvider = ChangeVisitWidgetsDelayUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            getVisitWidgetsIfNeedUseCaseProvider = GetVisitWidgetsIfNeedUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, DaggerPortalComponent.this.scheduleGetVisitWidgetsUseCaseProvider);
            downloadAssortmentMatricesIfNeedUseCaseProvider = DownloadAssortmentMatricesIfNeedUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.downloadAssortmentMatrixUseCaseProvider);
            // Three providers are assigned in one nested expression, innermost first: environment
            // state, then catalog status, then catalog sync. Moving either inner assignment out
            // has to keep that order.
            syncCatalogsIfNeedUseCaseProvider =
                    SyncCatalogsIfNeedUseCase_Factory.create(checkCatalogsStatusUseCaseProvider =
                            CheckCatalogsStatusUseCase_Factory.create(checkEnvironmentStateUseCaseProvider =
                                            CheckEnvironmentStateUseCase_Factory.create(DaggerPortalComponent.this.provideStateRepoProvider,
                                                    DaggerPortalComponent.this.environmentProvider)),
                            DaggerPortalComponent.this.exposeClientProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Only the module's presenter result is cached. visitPresenterProvider itself is
            // unscoped, so every get() on it builds a new VisitPresenter with new unscoped use
            // cases. This is the last and largest wiring step and reads almost every provider
            // assigned above, so it has to stay after them.
            presenterProvider = DoubleCheck.provider(VisitModule_PresenterFactory.create(visitModule,
                    visitPresenterProvider = VisitPresenter_Factory.create(DaggerPortalComponent.this.featuresProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.exposeGeolocatorProvider, failureResourcesProvider, resourcesProvider,
                            DaggerPortalComponent.this.serviceManagerProvider, DaggerPortalComponent.this.exposeCarouselManagerProvider,
                            photoProvider, visitPresenterSceneDelegateProvider, defaultVisitFinalizationProvider,
                            TaskVisitFinalization_Factory.create(), startVisitUseCaseProvider,
                            DaggerPortalComponent.this.scheduleGetVisitWidgetsUseCaseProvider, refreshVisitStateUseCaseProvider,
                            queryPhotoPreviewsForVisitUseCaseProvider, updateAwaitingPhotosStateUseCaseProvider,
                            taskCloseUseCaseProvider, changeVisitWidgetsDelayUseCaseProvider, getVisitWidgetsIfNeedUseCaseProvider,
                            downloadAssortmentMatricesIfNeedUseCaseProvider, syncCatalogsIfNeedUseCaseProvider,
                            DaggerPortalComponent.this.telranexLoggerProvider)));
            // Must be assigned before routerProvider, which captures it.
            techSupportManagerProvider =
                    DoubleCheck.provider(VisitModule_TechSupportManagerFactory.create(visitModule,
                            DaggerPortalComponent.this.featuresProvider));
            // The router is cached per subcomponent and holds the same fragment provider that the
            // resources use.
            routerProvider =
                    DoubleCheck.provider(VisitModule_RouterFactory.create(visitModule, arg0Provider, techSupportManagerProvider));
            // The UI state is built from the shared Storage binding and cached once per
            // subcomponent.
            visitViewUiStateProvider = DoubleCheck.provider(VisitModule_VisitViewUiStateFactory.create(visitModule,
                    DaggerPortalComponent.this.storageProvider));
            // Built from the application context and cached, so repeated get() calls return the
            // same observer.
            phonePositionObserverProvider = DoubleCheck.provider(VisitModule_PhonePositionObserverFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
        }

        @Override
        public void inject(VisitFragment visitFragment) {
            injectVisitFragment(visitFragment);
        }

        /**
         * Every field is filled from its provider's get() on each injection.
         */
        private VisitFragment injectVisitFragment(VisitFragment instance) {
            VisitFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            VisitFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            VisitFragment_MembersInjector.injectResourceProvider(instance, resourcesProvider.get());
            // The environment comes from the parent component rather than a provider, and
            // checkNotNull makes a null there fail at injection time with a NullPointerException
            // instead of leaving the fragment half-configured.
            VisitFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
            VisitFragment_MembersInjector.injectPreservedUiState(instance, visitViewUiStateProvider.get());
            VisitFragment_MembersInjector.injectPositionObserver(instance, phonePositionObserverProvider.get());
            return instance;
        }
  }

  /**
   * Injection graph for one visit-photos fragment. The presenter and the router are each memoized
   * per subcomponent. The router is bound to the fragment this subcomponent was created with, not
   * to the instance later passed to inject.
   */
  private final class VisitPhotosFragmentSubcomponentImpl implements
      TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent {
    private Provider<QueryPhotoPreviewsForVisitUseCase> queryPhotoPreviewsForVisitUseCaseProvider;

    private Provider<ScheduleDeleteSceneUseCase> scheduleDeleteSceneUseCaseProvider;

    private Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

    private Provider<ScheduleSaveSceneUseCase> scheduleSaveSceneUseCaseProvider;

    private Provider<EditSceneTypeUseCase> editSceneTypeUseCaseProvider;

    private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;

    private Provider<com.telranex.lib3.ui.scene.visitphotos.usecase.QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;

    private Provider<VisitPhotosPresenter> visitPhotosPresenterProvider;

    private Provider<VisitPhotosContract.Presenter> presenterProvider;

    private Provider<VisitPhotosFragment> arg0Provider;

    private Provider<VisitPhotosContract.Router> routerProvider;

    private VisitPhotosFragmentSubcomponentImpl(VisitPhotosModule visitPhotosModuleParam,
        VisitPhotosFragment fragment) {

      initialize(visitPhotosModuleParam, fragment);

    }

    /**
     * Assignment order matters here. A provider passed as an argument must already be assigned, or
     * the factory receives null. So scheduleDeleteSceneUseCaseProvider comes before
     * deleteSceneUseCaseProvider, scheduleSaveSceneUseCaseProvider before
     * editSceneTypeUseCaseProvider, and arg0Provider before routerProvider.
     */
    private void initialize(final VisitPhotosModule visitPhotosModuleParam,
        final VisitPhotosFragment fragment) {
      this.queryPhotoPreviewsForVisitUseCaseProvider = QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
      this.scheduleDeleteSceneUseCaseProvider = ScheduleDeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // This factory is unscoped. Each DeleteSceneUseCase therefore gets a
      // ScheduleDeleteSceneUseCase of its own, not one shared with other consumers.
      this.deleteSceneUseCaseProvider = DeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider, scheduleDeleteSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.scheduleSaveSceneUseCaseProvider = ScheduleSaveSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
      // Takes the save scheduler assigned just above, so scene type edits go through the deferred
      // request repository.
      this.editSceneTypeUseCaseProvider = EditSceneTypeUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, scheduleSaveSceneUseCaseProvider);
      this.checkPhotoOwnershipUseCaseProvider = CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      this.queryVisitPhotosUseCaseProvider = com.telranex.lib3.ui.scene.visitphotos.usecase.QueryVisitPhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);

      // Arguments are positional and must follow the factory's parameter order. Two of them come
      // from the outer component: the photo counters use case and the event manager.
      this.visitPhotosPresenterProvider = VisitPhotosPresenter_Factory.create(queryPhotoPreviewsForVisitUseCaseProvider, deleteSceneUseCaseProvider, editSceneTypeUseCaseProvider, checkPhotoOwnershipUseCaseProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, queryVisitPhotosUseCaseProvider);

      // Memoized per subcomponent, so the presenter survives repeated injections into the same
      // fragment graph.
      this.presenterProvider = DoubleCheck.provider(VisitPhotosModule_PresenterFactory.create(visitPhotosModuleParam, visitPhotosPresenterProvider));

      // Wraps the fragment handed to the factory. Its create method rejects null, and the fragment
      // stays referenced for as long as this subcomponent is.
      this.arg0Provider = InstanceFactory.create(fragment);

      // The router is built from the captured fragment the first time it is requested, and that
      // instance is reused afterwards.
      this.routerProvider = DoubleCheck.provider(
          VisitPhotosModule_RouterFactory.create(visitPhotosModuleParam, arg0Provider));


    }

    @Override
    public void inject(VisitPhotosFragment fragment) {
      injectVisitPhotosFragment(fragment);
    }

    /**
     * The presenter and the router are each resolved from memoized providers. Calling them in
     * either order yields the same instances.
     */
    private VisitPhotosFragment injectVisitPhotosFragment(VisitPhotosFragment instance) {
      VisitPhotosFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());
      VisitPhotosFragment_MembersInjector.injectRouter(instance,
          routerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one edit-scene subcomponent per fragment, with a fresh EditSceneModule each time, so
   * module state is never shared between fragments.
   */
  private final class EditSceneFragmentSubcomponentFactory implements
      TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent create(EditSceneFragment fragment) {
      // A null fragment throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      return new EditSceneFragmentSubcomponentImpl(new EditSceneModule(), fragment);
    }
  }

  /**
   * Creates one store-details subcomponent per fragment, each with its own StoreDetailsModule.
   */
  private final class StoreDetailsFragmentSubcomponentFactory implements
      TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent create(StoreDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreDetailsFragmentSubcomponentImpl(new StoreDetailsModule(), fragment);
    }
  }

  /**
   * Creates one visit-photos subcomponent per fragment. The fragment passed here is the one the
   * router will later hold.
   */
  private final class VisitPhotosFragmentSubcomponentFactory implements
      TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent create(VisitPhotosFragment fragment) {
      // Null is rejected before InstanceFactory captures the fragment, so the router can never be
      // built around a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new VisitPhotosFragmentSubcomponentImpl(new VisitPhotosModule(), fragment);
    }
  }

  /**
   * Creates one add-scene subcomponent per fragment. A new module and a new presenter scope are
   * used on each call.
   */
  private final class AddSceneFragmentSubcomponentFactory implements
      TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_AddScene.AddSceneFragmentSubcomponent create(AddSceneFragment fragment) {
      // A null fragment fails fast with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      return new AddSceneFragmentSubcomponentImpl(new AddSceneModule(), fragment);
    }
  }

    private final class VisitFragmentSubcomponentFactory
            implements TelranexUiModule_Visit.VisitFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_Visit.VisitFragmentSubcomponent create(VisitFragment visitFragment) {
            // A null fragment is rejected here, before any subcomponent or module is created.
            Preconditions.checkNotNull(visitFragment);
            // Each fragment gets its own VisitModule instance, so nothing held by that module is
            // shared between fragments.
            return new VisitFragmentSubcomponentImpl(new VisitModule(), visitFragment);
        }
    }
}
