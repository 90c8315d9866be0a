package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogram;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogramErrorProducts;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_TaskDetails;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor;
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractorImpl_Factory;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract;
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment;
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter;
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment;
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
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter.ReportPlanogramErrorProductsPresenter;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.presenter.ReportPlanogramErrorProductsPresenter_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase.GetPlanogramErrorItemsUseCase;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase.GetPlanogramErrorItemsUseCase_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.di.ReportPlanogramSummaryModule_RouterFactory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportplanogram.summary.presenter.ReportPlanogramSummaryPresenter;
import com.telranex.lib3.ui.scene.reportplanogram.summary.presenter.ReportPlanogramSummaryPresenter_Factory;
import com.telranex.lib3.ui.scene.reportplanogram.summary.usecase.GetStorePlanogramWidgetUseCase;
import com.telranex.lib3.ui.scene.reportplanogram.summary.usecase.GetStorePlanogramWidgetUseCase_Factory;
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Portal-level component. Its repository providers are read by the nested fragment subcomponents,
 * which are inner classes of this one, so these fields must be set before any subcomponent is
 * created or initialized.
 */
public final class DaggerPortalComponent implements PortalComponent {
  /**
   * The report-filter use cases take the database handle directly, alongside the visit, raw
   * entity, product, store and task repositories.
   */
  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<ProductRepo> provideProductRepoProvider;

  private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<SceneRepo> provideSceneRepoProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

  /**
   * Parent component that supplies the logger and document viewer directly, outside the cached
   * providers.
   */
  private final TelranexComponent telranexComponent;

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

  private final class TaskDetailsFragmentSubcomponentImpl implements TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent {
    private Provider<TaskDetailsContract.Presenter> presenterProvider;

    private Provider<ScoreHandler> scoreHandlerProvider;

    private Provider<TaskDetailsContract.Router> routerProvider;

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
}
