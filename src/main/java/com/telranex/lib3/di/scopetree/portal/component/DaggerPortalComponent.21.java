package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOsa;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SceneActions;
import com.telranex.lib3.filters.filter.selected.DefaultSelectedFiltersImpl_Factory;
import com.telranex.lib3.filters.filter.selected.SelectedFilters;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_SelectedFiltersKeeperFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.di.ReportOosModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment;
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
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment;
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
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportDateFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportDateFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportMatrixFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportMatrixFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportTaskFilterUseCase;
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportTaskFilterUseCase_Factory;
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment_MembersInjector;
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the portal's fragment subcomponents. The OSA and OOS report subcomponents each wire their
 * own copy of the report filter use cases, so nothing below the outer repositories is shared
 * between them.
 */
public final class DaggerPortalComponent implements PortalComponent {
    /**
     * These providers are read by every subcomponent's initialize, so they must be assigned before
     * the first subcomponent is created.
     */
    private Provider<TelranexLogger> telranexLoggerProvider;
    private Provider<Context> appContextProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<MissingProductRepo> provideMissingProductRepoProvider;
    private Provider<ProductRepo> provideProductRepoProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;
    private Provider<ScheduleUploadMissingProductsUseCase> scheduleUploadMissingProductsUseCaseProvider;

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
     * Injects only the presenter into a scene actions fragment.
     */
    private final class SceneActionsFragmentSubcomponentImpl implements TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent {
        private Provider<SceneActionsContract.Presenter> presenterProvider;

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
}
