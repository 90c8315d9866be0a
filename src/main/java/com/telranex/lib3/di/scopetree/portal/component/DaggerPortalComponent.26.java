package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreSfaDetails;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.di.StoreSfaDetailsModule;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsPresenter;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryVisitScoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the portal scope. Each store details fragment gets its own subcomponent from a
 * factory, so bindings made for one fragment go away with that subcomponent.
 */
public final class DaggerPortalComponent implements PortalComponent {

    /**
     * Subcomponent for the SFA details screen. It supplies the fragment's presenter and router
     * through the contract interfaces rather than concrete classes.
     */
    private final class StoreSfaDetailsFragmentSubcomponentImpl implements TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent {
        private Provider<StoreSfaDetailsContract.Presenter> presenterProvider;

        private Provider<StoreSfaDetailsContract.Router> routerProvider;

        @Override
        public void inject(final StoreSfaDetailsFragment fragment) {
            // The returned instance is discarded; the injection itself happens on the argument.
            injectStoreSfaDetailsFragment(fragment);
        }

        /**
         * The presenter is set before the router. Each get() runs once per injection, so whether
         * two fragments share an instance depends on how each provider is scoped.
         */
        private StoreSfaDetailsFragment injectStoreSfaDetailsFragment(final StoreSfaDetailsFragment instance) {
            StoreSfaDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            StoreSfaDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            return instance;
        }
    }

    /**
     * Builds one subcomponent per fragment instance passed to create.
     */
    private final class StoreSfaDetailsFragmentSubcomponentFactory
        implements TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_StoreSfaDetails.StoreSfaDetailsFragmentSubcomponent create(final StoreSfaDetailsFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // module is created.
            Preconditions.checkNotNull(fragment);
            // A new StoreSfaDetailsModule is made on every call, so no module state is shared
            // between two fragments.
            return new StoreSfaDetailsFragmentSubcomponentImpl(new StoreSfaDetailsModule(), fragment);
        }
    }

    /**
     * Subcomponent for the store details screen. The fields below hold providers for the
     * fragment's presenter, its router, the resource providers and the use cases the screen's
     * bindings draw on.
     */
    private final class StoreDetailsFragmentSubcomponentImpl implements TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent {
        /**
         * Supplies the fragment passed to the constructor, so bindings in this subcomponent can
         * depend on the fragment itself.
         */
        private Provider<StoreDetailsFragment> arg0Provider;

        /**
         * Provides the concrete presenter; presenterProvider below provides it through the
         * contract type.
         */
        private Provider<StoreDetailsPresenter> storeDetailsPresenterProvider;

        private Provider<StoreDetailsResourceProvider> resourcesProvider;

        private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

        private Provider<ConnectionSwitcherResourceProvider> connectionSwitcherResourceProvider;

        private Provider<StoreDetailsContract.Presenter> presenterProvider;

        private Provider<StoreDetailsContract.Router> routerProvider;

        private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

        private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

        private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

        private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;

        private Provider<QuerySfaTasksByStoreUseCase> querySfaTasksByStoreUseCaseProvider;

        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

        private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

        private Provider<QueryStoreDetailsUseCase> queryStoreDetailsUseCaseProvider;

        private Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider;

        private Provider<StartStoreVisitUseCase> startStoreVisitUseCaseProvider;

        private Provider<QueryVisitScoreUseCase> queryVisitScoreUseCaseProvider;

        private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

        private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

        private Provider<GetStoreAssortmentMatrixUseCase> getStoreAssortmentMatrixUseCaseProvider;

        private Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

        private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

        private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

        private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;

        private Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider;

        private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

        private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

        private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

        private Provider<ScoreHandler> scoreHandlerProvider;

        private Provider<FailureResourceProvider> failureResourceProvider;

        /**
         * Kept separate from connectionSwitcherProvider: this one provides the concrete class and
         * the other the interface.
         */
        private Provider<DefaultConnectionSwitcher> defaultConnectionSwitcherProvider;

        private Provider<ConnectionSwitcher> connectionSwitcherProvider;

        /**
         * All provider fields are set inside initialize, so none can be used before this
         * constructor returns.
         */
        private StoreDetailsFragmentSubcomponentImpl(final StoreDetailsModule storeDetailsModule, final StoreDetailsFragment fragment) {
            initialize(storeDetailsModule, fragment);
        }

    }
}
