package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.metricplan.MetricPlanRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskQuestionsRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_TaskDetails;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_FailureResourcesFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.CheckIfTaskAnswersRequiredUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadTaskQuestionsAnswersUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase_Factory;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase;
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase_Factory;
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase;
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase_Factory;
import com.telranex.lib3.usecase.task.TaskCloseUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger component implementation that keeps the shared providers (repositories, client,
 * environment, loggers, id generator) for the screens it builds. Each field is a factory, not an
 * instance. A value is created only when get() is called on it.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private Provider<TelranexLogger> telranexLoggerProvider;
    private Provider<Context> appContextProvider;
    private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<TelranexClient> exposeClientProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<TelranexIdGenerator> idGeneratorProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<MatricesRepo> provideMatricesRepoProvider;
    private Provider<MetricPlanRepo> provideMetricPlanRepoProvider;
    private Provider<MissingProductRepo> provideMissingProductRepoProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;
    private Provider<StateRepo> provideStateRepoProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;
    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;
    private Provider<ResetVisitWidgetsUseCase> resetVisitWidgetsUseCaseProvider;
    private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;

    /**
     * Subcomponent for one TaskDetailsFragment. It wires the task details presenter, router and
     * their use cases on top of the enclosing component's providers. Scoped bindings inside it
     * live as long as this subcomponent object.
     */
    private final class TaskDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent {
        private Provider<TaskDetailsFragment> arg0Provider;
        private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;
        private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;
        private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;
        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;
        private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;
        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;
        private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;
        private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;
        private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;
        private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;
        private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;
        private Provider<FailureResourceProvider> failureResourcesProvider;
        private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;
        private Provider<GetIsReadyPlanogramWidgetSignalUseCase> getIsReadyPlanogramWidgetSignalUseCaseProvider;
        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;
        private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;
        private Provider<PrepareReportFilterUseCase> prepareReportFilterUseCaseProvider;
        private Provider<PrepareTaskShootingUseCase> prepareTaskShootingUseCaseProvider;
        private Provider<TaskDetailsContract.Presenter> presenterProvider;
        private Provider<QueryTaskDetailsUseCase> queryTaskDetailsUseCaseProvider;
        private Provider<QueryTaskPhotoCountersUseCase> queryTaskPhotoCountersUseCaseProvider;
        private Provider<QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;
        private Provider<QueryVisitUseCase> queryVisitUseCaseProvider;
        private Provider<TaskDetailsContract.Router> routerProvider;
        private Provider<SaveTaskAnswersUseCase> saveTaskAnswersUseCaseProvider;
        private Provider<ScheduleCloseTaskUseCase> scheduleCloseTaskUseCaseProvider;
        private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;
        private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;
        private Provider<ScoreHandler> scoreHandlerProvider;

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
            DaggerPortalComponent.this.scheduleUploadTaskQuestionsAnswersUseCaseProvider = ScheduleUploadTaskQuestionsAnswersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.scheduleCreateVisitUseCaseProvider = com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            DaggerPortalComponent.this.scheduleUploadUpdateVisitUseCaseProvider = ScheduleUploadUpdateVisitUseCase_Factory.create(
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.createVisitTaskUseCaseProvider = CreateVisitTaskUseCase_Factory.create(
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider,
                    DaggerPortalComponent.this.idGeneratorProvider,
                    DaggerPortalComponent.this.scheduleUploadUpdateVisitUseCaseProvider);
            this.saveTaskAnswersUseCaseProvider = SaveTaskAnswersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                    DaggerPortalComponent.this.scheduleUploadTaskQuestionsAnswersUseCaseProvider,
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
            DaggerPortalComponent.this.taskCloseUseCaseProvider = TaskCloseUseCase_Factory.create(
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
            DaggerPortalComponent.this.updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(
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
                    DaggerPortalComponent.this.updateVisitDurationUseCaseProvider,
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
            DaggerPortalComponent.this.syncCatalogsIfNeedUseCaseProvider = SyncCatalogsIfNeedUseCase_Factory.create(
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
            DaggerPortalComponent.this.taskDetailsPresenterProvider = com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter_Factory.create(
                    this.queryTaskDetailsUseCaseProvider,
                    this.saveTaskAnswersUseCaseProvider,
                    this.getIsReadyPlanogramWidgetSignalUseCaseProvider,
                    this.prepareTaskShootingUseCaseProvider,
                    DaggerPortalComponent.this.taskCloseUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider,
                    this.prepareReportFilterUseCaseProvider,
                    this.defaultVisitFinalizationProvider,
                    com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization_Factory.create(),
                    this.queryVisitUseCaseProvider,
                    CheckIfTaskAnswersRequiredUseCase_Factory.create(),
                    this.downloadAssortmentMatricesIfNeedUseCaseProvider,
                    DaggerPortalComponent.this.syncCatalogsIfNeedUseCaseProvider,
                    this.failureResourcesProvider,
                    DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.presenterProvider = DoubleCheck.provider(
                    TaskDetailsModule_PresenterFactory.create(
                            taskDetailsModuleParam,
                            DaggerPortalComponent.this.taskDetailsPresenterProvider));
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

    }
}
