package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportsViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosCombinedHome;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SosMetrics;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReport;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.report.SummaryReportContract;
import com.telranex.lib3.ui.scene.report.android.di.SummaryReportModule;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di.SosCombinedHomeModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_RouterFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.di.SosMetricsModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter.SosMetricsPresenter;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter.SosMetricsPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase.GetStoreSosKpiWidgetsUseCase;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase.GetStoreSosKpiWidgetsUseCase_Factory;
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase;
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
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment;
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
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the portal report screens. Each fragment gets its own subcomponent, built from a
 * factory below, and all of them read the shared providers held in this class.
 */
public final class DaggerPortalComponent implements PortalComponent {
    /**
     * These shared providers are passed straight into factories inside each subcomponent's
     * initialize, so they must be assigned before the first subcomponent is created. A null held
     * here at that moment stays null in the factory that captured it.
     */
    private Provider<TelranexLogger> telranexLoggerProvider;

    private Provider<TelranexFeatures> featuresProvider;

    private Provider<RawEntityRepo> provideRawEntityRepoProvider;

    private Provider<VisitRepo> provideVisitRepoProvider;

    private Provider<TelranexClient> exposeClientProvider;

    private Provider<CarouselManager> exposeCarouselManagerProvider;

    private Provider<Context> appContextProvider;

    private Provider<TelranexRepo.Database> provideDatabaseProvider;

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
     * Graph for one SosCombinedHomeFragment. Memoized members live as long as this object.
     */
    private final class SosCombinedHomeFragmentSubcomponentImpl
            implements TelranexUiModule_SosCombinedHome.SosCombinedHomeFragmentSubcomponent {
        private Provider<GetSosCombinedTitlesUseCase> getSosCombinedTitlesUseCaseProvider;

        private Provider<GetPalomnaStateUseCase> getPalomnaStateUseCaseProvider;

        private Provider<SosCombinedHomePresenter> sosCombinedHomePresenterProvider;

        private Provider<StringProvider> stringProvider;

        private Provider<SosCombinedHomeContract.Presenter> presenterProvider;

        private Provider<SosCombinedHomeContract.Router> routerProvider;

        private Provider<SosCombinedHomeFragment> arg0Provider;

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
         * Takes the module and fragment in the same shape as the other subcomponents, so memoized
         * members stay tied to this instance.
         */
        private SummaryReportFragmentSubcomponentImpl(SummaryReportModule summaryReportModuleParam,
                SummaryReportFragment arg0Param) {

            initialize(summaryReportModuleParam, arg0Param);
        }
    }
}
