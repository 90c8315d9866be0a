package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreSfaDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReport;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultSfaVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.SfaVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.report.SummaryReportContract;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportPresenter;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportPresenter_Factory;
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportResourceProvider;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOosWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOosWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOsaWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreOsaWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStorePeWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStorePeWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosKpiWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosKpiWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosWidgetValueUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetStoreSosWidgetValueUseCase_Factory;
import com.telranex.lib3.ui.scene.report.usecase.GetSummaryReportUseCase;
import com.telranex.lib3.ui.scene.report.usecase.GetSummaryReportUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsPresenter;
import com.telranex.lib3.ui.scene.storeSfaDetails.presenter.StoreSfaDetailsResourceProvider;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.StartStoreSfaVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseSfaVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateSfaVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase;
import com.telranex.lib3.usecase.sfaVisit.CompleteSfaVisitUseCase;
import com.telranex.lib3.usecase.sfaVisit.UpdateSfaVisitDurationUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The fragment subcomponents read these fields
 * while building their own graphs, so every one must be assigned before any subcomponent is
 * created. Otherwise the factories inside would capture null.
 */
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<Context> appContextProvider;

  private Provider<MissingProductRepo> provideMissingProductRepoProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<MatricesRepo> provideMatricesRepoProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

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
   * Graph for a single SummaryReportFragment. Providers wrapped in DoubleCheck hold one instance
   * for the life of this subcomponent. All the others build a new object on each get().
   */
  private final class SummaryReportFragmentSubcomponentImpl implements TelranexUiModule_SummaryReport.SummaryReportFragmentSubcomponent {
    private Provider<GetStoreOosWidgetValueUseCase> getStoreOosWidgetValueUseCaseProvider;

    private Provider<GetStoreOsaWidgetValueUseCase> getStoreOsaWidgetValueUseCaseProvider;

    private Provider<GetStorePeWidgetValueUseCase> getStorePeWidgetValueUseCaseProvider;

    private Provider<GetStoreSosWidgetValueUseCase> getStoreSosWidgetValueUseCaseProvider;

    private Provider<GetStoreSosKpiWidgetValueUseCase> getStoreSosKpiWidgetValueUseCaseProvider;

    private Provider<GetSummaryReportUseCase> getSummaryReportUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<SummaryReportResourceProvider> resourceProvider;

    private Provider<SummaryReportPresenter> summaryReportPresenterProvider;

    private Provider<SummaryReportContract.Presenter> presenterProvider;

    private Provider<SummaryReportFragment> arg0Provider;

    private Provider<SummaryReportContract.Router> routerProvider;

    /**
     * Every provider is assigned here, before inject() can run, so injection never sees a null
     * provider.
     */
    private SummaryReportFragmentSubcomponentImpl(SummaryReportModule summaryReportModule,
        SummaryReportFragment fragmentParam) {

      initialize(summaryReportModule, fragmentParam);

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
  }
}
