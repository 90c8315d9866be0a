package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.common.storage.Storage;
import com.telranex.contract.domain.cleanup.TelranexCleaner;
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

import javax.inject.Provider;

/**
 * Implements PortalComponent for the portal scope. Its dependencies reach this class either
 * through the parent TelranexComponent or through BackendApiModule. Every other binding is held as a
 * javax.inject.Provider, so an instance is obtained only when get() is called, not when the
 * component is built.
 */
public final class DaggerPortalComponent implements PortalComponent {
    /**
     * Parent component for this scope. It is final, so a PortalComponent stays tied to a single
     * TelranexComponent for its whole life. Swapping the parent means building a new PortalComponent.
     */
    private final TelranexComponent telranexComponent;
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

};
