package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.storage.Storage;
import com.telranex.db.domain.file.FileRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetailsComment;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator_Factory;
import com.telranex.lib3.domain.photo.CameraResultSaver;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Portal-level component. The subcomponents are inner classes that read this component's providers
 * directly, so each subcomponent lives within one DaggerPortalComponent.
 */
public final class DaggerPortalComponent implements PortalComponent {
  /**
   * The parent component supplies values that are read directly instead of through a stored
   * provider, such as the document viewer.
   */
  private final TelranexComponent telranexComponent;

  /**
   * These outer providers are shared by every subcomponent. initialize reads their current values
   * when a subcomponent is created, so they must already be set by then.
   */
  private Provider<Context> appContextProvider;

  private Provider<Storage> storageProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<TelranexIdGenerator> idGeneratorProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<RetailTaskActionsRepo> provideRetailTaskActionsRepoProvider;

  private Provider<SfaTaskActionMetricValueRepo> provideSfaTaskActionMetricValueRepoProvider;

  private Provider<SfaTaskActionGpsCheckResultRepo> provideSfaTaskActionGpsCheckResultRepoProvider;

  private Provider<SfaTaskActionPhotoRepo> provideSfaTaskActionPhotoRepoProvider;

  private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<FileRepo> provideFilesRepoProvider;

  private Provider<CameraResultSaver> cameraResultSaverProvider;

  private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;

  private Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<Geolocator> exposeGeolocatorProvider;

  private Provider<SfaTaskActionQuestionResultRepo> provideSfaTaskActionQuestionResultRepoProvider;

  private Provider<SfaTaskActionShelfAuditResultRepo> provideSfaTaskActionShelfAuditResultRepoProvider;

  private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TaskTemplateRepo> provideTasksRepoProvider;

  private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

  private Provider<SfaVisitRepo> provideSfaVisitRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<TelranexClient> exposeClientProvider;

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
   * Scope for one action details fragment. Scoped bindings here live as long as this object.
   */
  private final class SfaTaskActionDetailsFragmentSubcomponentImpl implements TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent {
    private Provider<GetVisitUseCase> getVisitUseCaseProvider;

    private Provider<QuerySfaTaskActionDetailsUseCase> querySfaTaskActionDetailsUseCaseProvider;

    private Provider<GetIsSfaPlanogramWidgetReadyUseCase> getIsSfaPlanogramWidgetReadyUseCaseProvider;

    private Provider<ScheduleUploadSfaTaskActionPhotoUseCase> scheduleUploadSfaTaskActionPhotoUseCaseProvider;

    private Provider<CreateSfaTaskActionPhotoUseCase> createSfaTaskActionPhotoUseCaseProvider;

    private Provider<CompleteSfaTaskUseCase> completeSfaTaskUseCaseProvider;

    private Provider<SaveSfaTaskActionResultUseCase> saveSfaTaskActionResultUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<SaveSfaTaskLocationCheckResult> saveSfaTaskLocationCheckResultProvider;

    private Provider<StartSfaTaskActionUseCase> startSfaTaskActionUseCaseProvider;

    private Provider<GetSfaTaskActionStatusUseCase> getSfaTaskActionStatusUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<StartSfaTaskActionVisitUseCase> startSfaTaskActionVisitUseCaseProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<PrepareSfaReportFilterUseCase> prepareSfaReportFilterUseCaseProvider;

    private Provider<SfaTaskActionDetailsPresenter> sfaTaskActionDetailsPresenterProvider;

    private Provider<SfaTaskActionDetailsContract.Presenter> presenterProvider;

    private Provider<com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment> sfaTaskActionDetailsFragmentProvider;

    private Provider<SfaTaskActionDetailsContract.Router> routerProvider;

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

  private final class SfaTaskDetailCommentFragmentSubcomponentImpl implements TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent {
    private Provider<SfaTaskDetailCommentContract.Presenter> presenterProvider;

    private Provider<GetSfaTaskCommentUseCase> getSfaTaskCommentUseCaseProvider;
  }
}
