package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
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
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreDetails;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator_Factory;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher;
import com.telranex.lib3.ui.connectionswitcher.DefaultConnectionSwitcher_Factory;
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ConnectionSwitcherFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ConnectionSwitcherResourceFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_FailureResourceFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule_ScoreHandlerFactory;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryVisitScoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryVisitScoreUseCase_Factory;
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase;
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase_Factory;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase_Factory;
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase;
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase_Factory;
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
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root graph for the portal scope. Its provider fields hold app-wide bindings that the nested
 * store details subcomponent reads through DaggerPortalComponent.this. Each one must be assigned
 * before that subcomponent is initialized, because the factories there capture the Provider
 * reference at create time.
 */
public final class DaggerPortalComponent implements PortalComponent {

    /**
     * Logger used by the visit score query. The primary logger in exposePrimaryLoggerProvider is a
     * separate binding, used by the catalog sync and SFA completion.
     */
    private Provider<TelranexLogger> telranexLoggerProvider;

    private Provider<Context> appContextProvider;

    private Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider;

    private Provider<CredentialsManager> credentialsManagerProvider;

    private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;

    private Provider<TelranexEnvironment> environmentProvider;

    private Provider<TelranexClient> exposeClientProvider;

    private Provider<TelranexEventManager> exposeEventManagerProvider;

    private Provider<Geolocator> exposeGeolocatorProvider;

    private Provider<TelranexInternalClient> exposeInternalClientProvider;

    private Provider<TelranexLogger> exposePrimaryLoggerProvider;

    private Provider<TelranexIdGenerator> idGeneratorProvider;

    private Provider<TelranexRepo.Database> provideDatabaseProvider;

    private Provider<MatricesRepo> provideMatricesRepoProvider;

    private Provider<MissingProductRepo> provideMissingProductRepoProvider;

    private Provider<PhotoRepo> providePhotoRepoProvider;

    private Provider<RawEntityRepo> provideRawEntityRepoProvider;

    /**
     * Provides the DeferredJobRepo despite the field name. The miss reasons check and the close
     * and create scheduling all take it.
     */
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;

    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;

    private Provider<RoutesRepo> provideRoutesRepoProvider;

    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;

    private Provider<StateRepo> provideStateRepoProvider;

    private Provider<StoreRepo> provideStoreRepoProvider;

    private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;

    /**
     * Provides the TaskTemplateRepo, which is passed to the start visit use case.
     */
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;

    private Provider<VisitRepo> provideVisitRepoProvider;

    /**
     * Shared by the start visit use case and the answers check.
     */
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

    private Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

    private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;

    private Provider<DeferredJobServiceManager> serviceManagerProvider;

    /**
     * Graph for one StoreDetailsFragment. Bindings wrapped in DoubleCheck live as long as this
     * instance, so each fragment's subcomponent gets its own resources, presenter, connection
     * switcher and router.
     */
    private final class StoreDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent {

        private Provider<StoreDetailsFragment> arg0Provider;

        private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

        private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

        private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

        private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

        private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

        private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

        private Provider<ConnectionSwitcher> connectionSwitcherProvider;

        private Provider<ConnectionSwitcherResourceProvider> connectionSwitcherResourceProvider;

        private Provider<DefaultConnectionSwitcher> defaultConnectionSwitcherProvider;

        private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

        private Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider;

        private Provider<FailureResourceProvider> failureResourceProvider;

        private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

        private Provider<GetStoreAssortmentMatrixUseCase> getStoreAssortmentMatrixUseCaseProvider;

        private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

        private Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider;

        private Provider<StoreDetailsContract.Presenter> presenterProvider;

        private Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

        private Provider<QuerySfaTasksByStoreUseCase> querySfaTasksByStoreUseCaseProvider;

        private Provider<QueryStoreDetailsUseCase> queryStoreDetailsUseCaseProvider;

        private Provider<QueryVisitScoreUseCase> queryVisitScoreUseCaseProvider;

        private Provider<StoreDetailsResourceProvider> resourcesProvider;

        // Wires the providers of the store details screen.
        private void initialize(
                final StoreDetailsModule storeDetailsModuleParam,
                final StoreDetailsFragment storeDetailsFragmentParam
        ) {
            // Order matters in this method. Each factory stores the Provider it is handed, so a
            // provider passed in before its field is assigned is stored as null. The failure would
            // then surface only on the first get(). Keep every assignment above its first use.
            this.querySfaTasksByStoreUseCaseProvider = QuerySfaTasksByStoreUseCase_Factory.create(DaggerPortalComponent.this.provideRetailTasksRepoProvider, DaggerPortalComponent.this.credentialsManagerProvider);
            this.queryStoreDetailsUseCaseProvider = QueryStoreDetailsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.queryTasksByStoreUseCaseProvider, this.querySfaTasksByStoreUseCaseProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider);
            // Held in a local so the same factory instance fills both the field and the second
            // argument on the line after next.
            QueryVisitScoreUseCase_Factory queryVisitScoreUseCaseFactory = QueryVisitScoreUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.telranexLoggerProvider);
            this.queryVisitScoreUseCaseProvider = queryVisitScoreUseCaseFactory;
            // Depends on the two query providers assigned above. Unscoped, so each get() builds a
            // new use case.
            this.getStoreStateUseCaseProvider = GetStoreStateUseCase_Factory.create(this.queryStoreDetailsUseCaseProvider, queryVisitScoreUseCaseFactory);
            this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.provideMatricesRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider);
            // Needs the offline matrix provider from the previous line, which is also reused by
            // the matrix meta use case further down.
            this.getStoreAssortmentMatrixUseCaseProvider = GetStoreAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.downloadAssortmentMatrixUseCaseProvider, this.getOfflineAssortmentMatrixUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            // Binds the fragment instance itself, and Dagger's InstanceFactory.create rejects a
            // null fragment. arg0Provider is assigned inline here and must stay above the router
            // line, which reads it. The resources are cached by DoubleCheck, so the module method
            // runs at most once per subcomponent.
            this.resourcesProvider = DoubleCheck.provider(StoreDetailsModule_ResourcesFactory.create(storeDetailsModuleParam, this.arg0Provider = InstanceFactory.create(storeDetailsFragmentParam)));
            // Needs resourcesProvider from the previous line, so this line cannot move above it.
            startStoreVisitUseCaseProvider = StartStoreVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.appContextProvider, DaggerPortalComponent.this.queryTasksByStoreUseCaseProvider, DaggerPortalComponent.this.environmentProvider);
            this.editStoreVisitUseCaseProvider = EditStoreVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, DaggerPortalComponent.this.appContextProvider);
            this.checkEnvironmentStateUseCaseProvider = CheckEnvironmentStateUseCase_Factory.create(DaggerPortalComponent.this.provideStateRepoProvider, DaggerPortalComponent.this.environmentProvider);
            // Built on the environment check from the line above.
            this.checkCatalogsStatusUseCaseProvider = CheckCatalogsStatusUseCase_Factory.create(this.checkEnvironmentStateUseCaseProvider);
            syncCatalogsIfNeedUseCaseProvider = SyncCatalogsIfNeedUseCase_Factory.create(this.checkCatalogsStatusUseCaseProvider, DaggerPortalComponent.this.exposeClientProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            this.queryRouteStoreUseCaseProvider = QueryRouteStoreUseCase_Factory.create(DaggerPortalComponent.this.provideRoutesRepoProvider);
            visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(DaggerPortalComponent.this.environmentProvider);
            // Cached per subcomponent, so every consumer of failure resources in this screen
            // shares one instance.
            this.failureResourceProvider = DoubleCheck.provider(StoreDetailsModule_FailureResourceFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Cached per subcomponent. The finalizer resources are consumed only by the visit
            // finalization below.
            this.finalizerResourcesProvider = DoubleCheck.provider(StoreDetailsModule_FinalizerResourcesFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Must precede the miss reasons check, which takes this provider as an argument.
            this.checkIfNeedToSetMissReasonsUseCaseProvider = CheckIfNeedToSetMissReasonsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.provideMissingProductRepoProvider);
            // Reuses the offline matrix provider assigned earlier rather than creating a second
            // one.
            this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(this.getOfflineAssortmentMatrixUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            // Depends on the two providers just above, plus the app-wide deferred job repo and
            // photo counters. Both of those must already be set on the outer component.
            this.checkIfMissReasonsRequiredUseCaseProvider = CheckIfMissReasonsRequiredUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, this.checkIfNeedToSetMissReasonsUseCaseProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, this.getStoreMatrixMetaUseCaseProvider);
            this.checkIfNeedToCropPhotosUseCaseProvider = CheckIfNeedToCropPhotosUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.providePhotoRepoProvider);
            this.checkIfAnswersRequiredUseCaseProvider = CheckIfAnswersRequiredUseCase_Factory.create(DaggerPortalComponent.this.provideTaskQuestionsRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            // The next four providers feed the visit completion use case and must all be assigned
            // before it.
            updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            scheduleCloseVisitUseCaseProvider = ScheduleCloseVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
            scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            // Pulls the SFA result scheduler and the primary logger from the outer component.
            // Those fields must be set before this runs.
            this.completeSfaTasksIfNecessaryUseCaseProvider = CompleteSfaTasksIfNecessaryUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSfaTaskResultRepoProvider, DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Assembled from the duration, close, create and SFA completion providers above.
            // Reordering any of them before this line would hand the factory a null.
            this.completeVisitUseCaseProvider = CompleteVisitUseCase_Factory.create(updateVisitDurationUseCaseProvider, scheduleCloseVisitUseCaseProvider, scheduleCreateVisitUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, this.completeSfaTasksIfNecessaryUseCaseProvider, DaggerPortalComponent.this.environmentProvider);
            // Combines the finalizer resources with the three visit checks and the completion use
            // case. All five of them are assigned above.
            this.defaultVisitFinalizationProvider = DefaultVisitFinalization_Factory.create(DaggerPortalComponent.this.environmentProvider, this.finalizerResourcesProvider, this.checkIfMissReasonsRequiredUseCaseProvider, this.checkIfNeedToCropPhotosUseCaseProvider, this.checkIfAnswersRequiredUseCaseProvider, this.completeVisitUseCaseProvider);
            // Scoped, so the presenter and any other consumer in this subcomponent get the same
            // score handler.
            scoreHandlerProvider = DoubleCheck.provider(StoreDetailsModule_ScoreHandlerFactory.create(storeDetailsModuleParam));
            this.connectionSwitcherResourceProvider = DoubleCheck.provider(StoreDetailsModule_ConnectionSwitcherResourceFactory.create(storeDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
            // Unscoped on its own. It is wrapped on the next line, so the switcher actually handed
            // out is the cached one.
            this.defaultConnectionSwitcherProvider = DefaultConnectionSwitcher_Factory.create(DaggerPortalComponent.this.environmentProvider, this.connectionSwitcherResourceProvider, DaggerPortalComponent.this.serviceManagerProvider);
            // The module method receives the default switcher provider and its result is cached.
            // One switcher therefore serves the whole fragment scope.
            this.connectionSwitcherProvider = DoubleCheck.provider(StoreDetailsModule_ConnectionSwitcherFactory.create(storeDetailsModuleParam, this.defaultConnectionSwitcherProvider));
            // Takes nearly every provider built above, so it has to stay near the end. The
            // presenter factory is unscoped, which means each get() would construct a new
            // presenter.
            storeDetailsPresenterProvider = StoreDetailsPresenter_Factory.create(this.getStoreStateUseCaseProvider, this.getStoreAssortmentMatrixUseCaseProvider, startStoreVisitUseCaseProvider, this.editStoreVisitUseCaseProvider, DaggerPortalComponent.this.checkIfVisitActionDoneUseCaseProvider, syncCatalogsIfNeedUseCaseProvider, this.queryRouteStoreUseCaseProvider, visitGeolocationValidatorProvider, DaggerPortalComponent.this.exposeGeolocatorProvider, DaggerPortalComponent.this.environmentProvider, this.resourcesProvider, this.failureResourceProvider, DaggerPortalComponent.this.exposeEventManagerProvider, this.defaultVisitFinalizationProvider, scoreHandlerProvider, this.connectionSwitcherProvider);
            // Caching here keeps a single presenter per fragment subcomponent, even though the
            // underlying factory builds a new one on every call.
            this.presenterProvider = DoubleCheck.provider(StoreDetailsModule_PresenterFactory.create(storeDetailsModuleParam, storeDetailsPresenterProvider));
            // Reads arg0Provider, which is set only by the inline assignment on the resources
            // line. That line must run first.
            routerProvider = DoubleCheck.provider(StoreDetailsModule_RouterFactory.create(storeDetailsModuleParam, this.arg0Provider, DaggerPortalComponent.this.exposeClientProvider, DaggerPortalComponent.this.exposeInternalClientProvider));
        }
    }
}
