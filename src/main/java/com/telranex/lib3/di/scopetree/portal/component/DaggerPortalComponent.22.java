package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SkuViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosCombined;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosCombinedHome;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportHome;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractorImpl_Factory;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.di.SosCombinedModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.combined.presenter.SosCombinedPresenter;
import com.telranex.lib3.ui.scene.report.children.sos.combined.presenter.SosCombinedPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combined.usecase.GetSosCombinedForKpiUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.combined.usecase.GetSosCombinedForKpiUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase;
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.reporthome.android.di.SummaryReportHomeModule_RouterFactory;
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment;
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
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment;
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
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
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
 * Root component for the portal scope. App-wide dependencies are kept in provider fields, and the
 * nested fragment subcomponents read them through DaggerPortalComponent.this. The nested classes
 * are inner, not static, so they can reach these fields. The fields must be set before any
 * subcomponent is built, because initialize reads them once and captures whatever they hold then.
 */
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<TelranexClient> exposeClientProvider;

  private Provider<ProductRepo> provideProductRepoProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<Context> appContextProvider;

  private Provider<TelranexDev> devProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<MatricesRepo> provideMatricesRepoProvider;

  private Provider<MissingProductRepo> provideMissingProductRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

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
  }
}
