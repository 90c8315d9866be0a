package com.telranex.lib3.di.scopetree.portal.component;

import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskQuestionsRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreSfaDetails;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator_Factory;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher_Factory;
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ConnectionSwitcherFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ConnectionSwitcherResourceFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_FailureResourceFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule_SfaVisitFinalizationFactory;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.StartStoreSfaVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase_Factory;
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase;
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaVisit.UpdateSfaVisitDurationUseCase_Factory;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase_Factory;
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase;
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the component-wide providers that the nested subcomponent reads as outer fields. These
 * fields are not final and are shared by every subcomponent instance created from this component.
 */
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<SfaVisitRepo> provideSfaVisitRepoProvider;

  private Provider<MatricesRepo> provideMatricesRepoProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<StateRepo> provideStateRepoProvider;

  private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;

  private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

  private Provider<RoutesRepo> provideRoutesRepoProvider;

  private Provider<MissingProductRepo> provideMissingProductRepoProvider;

  private Provider<DeferredJobServiceManager> serviceManagerProvider;

  private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;

  private Provider<CredentialsManager> credentialsManagerProvider;

  private Provider<TaskTemplateRepo> provideTasksRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<TelranexIdGenerator> idGeneratorProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<Geolocator> exposeGeolocatorProvider;

  private Provider<TelranexInternalClient> exposeInternalClientProvider;

  private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;

  private Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider;

  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<SfaTaskActionShelfAuditResultRepo> provideSfaTaskActionShelfAuditResultRepoProvider;

  private Provider<Context> appContextProvider;

  private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;

  private Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

  private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

  /**
   * One instance per StoreSfaDetailsFragment. It reads the enclosing component's provider fields
   * directly, so all of them must be assigned before initialize runs. Providers memoised here live
   * as long as this subcomponent.
   */
  private final class StoreSfaDetailsFragmentSubcomponentImpl implements TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent {
    private Provider<StoreSfaDetailsFragment> arg0Provider;

    private Provider<QuerySfaTasksByStoreUseCase> querySfaTasksByStoreUseCaseProvider;

    private Provider<QueryStoreSfaDetailsUseCase> queryStoreSfaDetailsUseCaseProvider;

    private Provider<GetStoreSfaStateUseCase> getStoreSfaStateUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreAssortmentMatrixUseCase> getStoreAssortmentMatrixUseCaseProvider;

    private Provider<EditStoreSfaVisitUseCase> editStoreSfaVisitUseCaseProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourceProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<CompleteSfaVisitUseCase> completeSfaVisitUseCaseProvider;

    private Provider<DefaultSfaVisitFinalization> defaultSfaVisitFinalizationProvider;

    private Provider<ScoreHandler> scoreHandlerProvider;

    private Provider<ConnectionSwitcherResourceProvider> connectionSwitcherResourceProvider;

    private Provider<DefaultConnectionSwitcher> defaultConnectionSwitcherProvider;

    private Provider<ConnectionSwitcher> connectionSwitcherProvider;

    private Provider<GetStoreVisitUseCase> getStoreVisitUseCaseProvider;

    private Provider<StoreSfaDetailsContract.Presenter> presenterProvider;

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
  }
}
