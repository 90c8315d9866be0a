package com.telranex.lib3.di.scopetree.portal.component;

import android.app.Application;
import android.content.Context;

import com.telranex.common.broadcaster.Broadcaster;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.fileprovider.ExposedFileGenerator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.contract.domain.cleanup.TelranexCleaner;
import com.telranex.db.domain.file.FileRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideDeferredJobSourceFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideFilesRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionMetricValueRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionPhotoRepoFactory;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AddScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ChangeScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Matrix;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MatrixSelect;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MissReasons;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoEditor;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOsa;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogram;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogramErrorProducts;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportsViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetailsComment;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SceneActions;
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
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.domain.support.module.SupportModule_CompositeCleanerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_DataCleanerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_ReportsFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_VisitsCleanerFactory;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule_ProvidePortalScopedDeferredJobManagerFactory;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.domain.cleanup.DataCleaner;
import com.telranex.lib3.domain.cleanup.DataCleaner_Factory;
import com.telranex.lib3.domain.cleanup.VisitsCleaner_Factory;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.deferred.TelranexDeferredJobExecutorsSource;
import com.telranex.lib3.domain.deferred.TelranexDeferredJobExecutorsSource_Factory;
import com.telranex.lib3.domain.deferred.executable.BroadcastExecutor;
import com.telranex.lib3.domain.deferred.executable.BroadcastExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.CleanupExecutor;
import com.telranex.lib3.domain.deferred.executable.CleanupExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadAssortmentMatricesExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadAssortmentMatricesExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadAttachmentsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadAttachmentsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskDetailsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskDetailsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskIterationsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskIterationsExecutor_Factory;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor;
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor;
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
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMatricesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricsApiFactory;
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase;
import com.telranex.lib3.usecase.launchmode.GetTelranexLaunchModeUseCase_Factory;
import com.telranex.lib3.usecase.missReasons.UploadAllMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadMatricesUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMatricesUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadMetricsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadMetricsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadOfflineDataSetsUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadOfflineDataSetsUseCase_Factory;
import com.telranex.lib3.usecase.offline.download.DownloadProductImagesUseCase;
import com.telranex.lib3.usecase.offline.download.DownloadProductImagesUseCase_Factory;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase_Factory;
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoMetadataUseCase_Factory;
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase;
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase_Factory;
import com.telranex.lib3.usecase.report.DefaultJsonReportMaker;
import com.telranex.lib3.usecase.report.DefaultJsonReportMaker_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskIterationsUseCase;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskIterationsUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskResultUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskStartUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.UploadSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncAssortmentMatricesUseCase_Factory;
import com.telranex.lib3.usecase.task.DownloadAttachmentsUseCase;
import com.telranex.lib3.usecase.task.DownloadAttachmentsUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase_Factory;
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase;
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.SaveSendAnswersSignalUseCase_Factory;
import com.telranex.lib3.usecase.visit.SendVisitWidgetsReceivedBroadcast_Factory;
import com.telranex.lib3.usecase.visit.UploadCloseTaskUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadFinishVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadTaskQuestionsAnswersUseCase_Factory;
import com.telranex.lib3.usecase.visit.UploadVisitMissingProductsUseCase_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Portal-scope object graph. Fields marked with DoubleCheck hold one instance for the life of this
 * component; every other provider builds a new object on each get(). The unchecked suppression
 * covers the raw provider casts this wiring relies on.
 */
@SuppressWarnings("unchecked")
public final class DaggerPortalComponent implements PortalComponent {
    /**
     * Each field is assigned once during initialization and read later by factories and
     * subcomponents; a field read before it is assigned stays null inside whatever captured it.
     */
    private Provider<TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory> addSceneFragmentSubcomponentFactoryProvider;
    private Provider<TelranexDeferredJobExecutorsSource> telranexDeferredJobExecutorsSourceProvider;
    private Provider<TelranexLogger> telranexLoggerProvider;
    private Provider<Context> appContextProvider;
    private Provider<BroadcastExecutor> broadcastExecutorProvider;
    private Provider<CleanupExecutor> cleanupExecutorProvider;
    private Provider<TelranexCleaner> compositeCleanerProvider;
    private Provider<CreateVisitReportUseCase> createVisitReportUseCaseProvider;
    private Provider<CredentialsManager> credentialsManagerProvider;
    private Provider<DataCleaner> dataCleanerProvider;
    /**
     * Holds the same DataCleaner as dataCleanerProvider but bound by SupportModule as an
     * TelranexCleaner and memoized, so the composite cleaner sees one instance.
     */
    private Provider<TelranexCleaner> dataCleanerProvider2;
    private Provider<DefaultJsonReportMaker> defaultJsonReportMakerProvider;
    private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;
    private Provider<DeleteLocalSceneUseCase> deleteLocalSceneUseCaseProvider;
    private Provider<DeleteLocalVisitUseCase> deleteLocalVisitUseCaseProvider;
    private Provider<DownloadAllOfflineDataUseCase> downloadAllOfflineDataUseCaseProvider;
    private Provider<DownloadAssortmentMatricesExecutor> downloadAssortmentMatricesExecutorProvider;
    private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;
    private Provider<DownloadAttachmentsExecutor> downloadAttachmentsExecutorProvider;
    private Provider<DownloadAttachmentsUseCase> downloadAttachmentsUseCaseProvider;
    private Provider<DownloadMatricesUseCase> downloadMatricesUseCaseProvider;
    private Provider<DownloadMetricsUseCase> downloadMetricsUseCaseProvider;
    private Provider<DownloadOfflineDataSetsUseCase> downloadOfflineDataSetsUseCaseProvider;
    private Provider<DownloadPhotoRealogramExecutor> downloadPhotoRealogramExecutorProvider;
    private Provider<DownloadProductImagesUseCase> downloadProductImagesUseCaseProvider;
    private Provider<DownloadSfaTaskDetailsExecutor> downloadSfaTaskDetailsExecutorProvider;
    private Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider;
    private Provider<DownloadSfaTaskIterationsExecutor> downloadSfaTaskIterationsExecutorProvider;
    private Provider<DownloadSfaTaskIterationsUseCase> downloadSfaTaskIterationsUseCaseProvider;
    private Provider<DownloadVisitProductGroupsExecutor> downloadVisitProductGroupsExecutorProvider;
    private Provider<DownloadVisitWidgetsExecutor> downloadVisitWidgetsExecutorProvider;
    private Provider<TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory> editSceneFragmentSubcomponentFactoryProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<Application> exposeApplicationProvider;
    private Provider<Broadcaster> exposeBroadcasterProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<ExposedFileGenerator> exposeExposedFileGeneratorProvider;
    private Provider<RemoteFileCacheManager> exposeFileCacheManagerProvider;
    private Provider<GetPalomnaDownloadStateUseCase> exposeGetPalomnaDownloadStateUseCaseProvider;
    private Provider<TelranexLogger> exposeLogcatLoggerProvider;
    private Provider<PersistedFileManager> exposePersistedFileManagerProvider;
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<GetTelranexLaunchModeUseCase> getTelranexLaunchModeUseCaseProvider;
    private Provider<TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory> matrixFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory> matrixSelectFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent.Factory> missReasonsFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory> photoDetailsFragmentSubcomponentFactoryProvider;
    private Provider<TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory> photoEditorFragmentSubcomponentFactoryProvider;
    /**
     * Passed to nearly every use case that writes several repos together; the provider is shared,
     * so every one of them gets what this single provider returns.
     */
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    /**
     * Memoized, so the photo deletion use case and the JSON report maker read and write through
     * the same FileRepo instance.
     */
    private Provider<FileRepo> provideFilesRepoProvider;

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
        provideExecutorsProvider = DoubleCheck.provider(telranexDeferredJobExecutorsSourceProvider);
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

}
