package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
import com.telranex.db.domain.state.StateRepo;
import com.telranex.db.domain.store.TelranexStoreDependency;
import com.telranex.db.domain.store.TelranexStoreSelect;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.PaginationFilter;
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod;
import com.telranex.lib3.api.data.model.auth.TelranexServer;
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus;
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState;
import com.telranex.lib3.api.internal.method.domain.matrix.TelranexInternalMethodMatrixSelect;
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator;
import com.telranex.lib3.api.internal.method.domain.store.TelranexInternalMethodStoreDetails;
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator;
import com.telranex.lib3.api.methodinternal.appmanagement.impl.MethodInternalAppManagement;
import com.telranex.lib3.api.methodinternal.carousels.impl.MethodInternalGetCarouselSource;
import com.telranex.lib3.api.methodinternal.palomna.impl.MethodInternalSyncPalomna;
import com.telranex.lib3.api.methodinternal.passwordrecovery.impl.MethodInternalPasswordRecovery;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetActiveRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetAllRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTask;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTasks;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalRetailTaskDetails;
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalSyncSfaTasks;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetAllRoutes;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteInfo;
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteStores;
import com.telranex.lib3.api.methodinternal.savedportals.impl.MethodInternalGetSavedPortals;
import com.telranex.lib3.api.methodinternal.sfaTask.impl.MethodInternalSfaTaskDetails;
import com.telranex.lib3.api.methodinternal.sfaTaskActions.impl.MethodInternalSfaTaskActionDetails;
import com.telranex.lib3.api.methodinternal.state.MethodInternalCheckClientState;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetActiveStores;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStore;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStoreDependencies;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStores;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalMatrixSelect;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalStoreDetails;
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalTaskDetails;
import com.telranex.lib3.api.methodinternal.sync.MethodInternalCleanUpPortalDatabase;
import com.telranex.lib3.api.methodinternal.sync.MethodInternalSyncSettings;
import com.telranex.lib3.api.methodinternal.upload.missreasons.impl.MethodInternalUploadOosMissReasons;
import com.telranex.lib3.api.methodinternal.visitPhotos.impl.MethodInternalVisitPhotos;
import com.telranex.lib3.api.retailTaskActions.impl.MethodInternalRetailTaskActionDetails;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_CheckInternalStateFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetActiveStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_MatrixSelectFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SavedPortalsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SfaTaskDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_StoreDependenciesFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_StoreDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_TaskDetailsFactory;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.usecase.passwordrecovery.PasswordRecoveryUseCase;
import com.telranex.lib3.usecase.retailTask.QueryActiveRetailTaskUseCase;
import com.telranex.lib3.usecase.retailTask.QueryRetailTaskUseCase;
import com.telranex.lib3.usecase.retailTask.QueryRetailTasksUseCase;
import com.telranex.lib3.usecase.routes.GetRouteInfoUseCase;
import com.telranex.lib3.usecase.routes.QueryRoutesUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckLogoutStateUseCase;
import com.telranex.lib3.usecase.state.CheckStoresQuantityUseCase;
import com.telranex.lib3.usecase.store.QueryActiveStoresUseCase;
import com.telranex.lib3.usecase.store.QueryStoreDependenciesUseCase;
import com.telranex.lib3.usecase.store.QueryStoreUseCase;
import com.telranex.lib3.usecase.store.QueryStoresUseCase;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Wires the portal scope: its own repository providers plus the values the enclosing app component
 * exposes. No getter in the shown code caches what it builds; sharing comes only from what each
 * provider's get() returns.
 */
public final class DaggerPortalComponent implements PortalComponent {
    
    /**
     * Every environment, context, logger and credentials lookup goes through this app component
     * and is null-checked at each use.
     */
    private final TelranexComponent telranexComponent;
    
    /**
     * These provider fields are not final and are dereferenced without a null check, so each must
     * be assigned before any internal method is built, or the build throws NullPointerException.
     */
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<StateRepo> provideStateRepoProvider;
    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;
    private Provider<RoutesRepo> provideRoutesRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;

    /**
     * Builds the internal library methods from the portal's repositories and the
     * dependencies exposed by the app component.
     */
    private final class InternalMethodsComponentImpl implements InternalMethodsComponent {
        /**
         * One module instance per inner component; every override passes it to its static factory
         * call, so all methods from this component share it.
         */
        private final InternalMethodsModule internalMethodsModule = new InternalMethodsModule();

        /**
         * Builds a fresh use case on each call; two callers never share an instance through this
         * method.
         */
        private QueryStoresUseCase getQueryStoresUseCase() {
            // If the app component returns a null environment, checkNotNull throws
            // NullPointerException with this message here, when the use case is built, rather than
            // later inside a query.
            return new QueryStoresUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetStores getMethodInternalGetStores() {
            return new MethodInternalGetStores(getQueryStoresUseCase());
        }

        /**
         * Same dependencies as the plain store query: the store repo and the environment, in that
         * order.
         */
        private QueryActiveStoresUseCase getQueryActiveStoresUseCase() {
            return new QueryActiveStoresUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetActiveStores getMethodInternalGetActiveStores() {
            return new MethodInternalGetActiveStores(getQueryActiveStoresUseCase());
        }

        /**
         * Only the store repo is needed here; unlike the store queries, no environment is passed.
         */
        private QueryStoreDependenciesUseCase getQueryStoreDependenciesUseCase() {
            return new QueryStoreDependenciesUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        private MethodInternalGetStoreDependencies getMethodInternalGetStoreDependencies() {
            return new MethodInternalGetStoreDependencies(getQueryStoreDependenciesUseCase());
        }

        /**
         * Navigation methods take the application context instead of a repository; this one also
         * needs the environment.
         */
        private MethodInternalStoreDetails getMethodInternalStoreDetails() {
            return new MethodInternalStoreDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalMatrixSelect getMethodInternalMatrixSelect() {
            return new MethodInternalMatrixSelect(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalTaskDetails getMethodInternalTaskDetails() {
            return new MethodInternalTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSfaTaskDetails getMethodInternalSfaTaskDetails() {
            return new MethodInternalSfaTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetSavedPortals getMethodInternalGetSavedPortals() {
            return new MethodInternalGetSavedPortals(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * The logout check reads the deferred-job repo (the requests provider), not the state
         * repo.
         */
        private CheckLogoutStateUseCase getCheckLogoutStateUseCase() {
            return new CheckLogoutStateUseCase(DaggerPortalComponent.this.provideRequestsRepoProvider.get());
        }

        /**
         * Argument order differs from the store queries: environment first, then store repo.
         */
        private CheckStoresQuantityUseCase getCheckStoresQuantityUseCase() {
            return new CheckStoresQuantityUseCase(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        /**
         * State repo first, then environment; the constructor fixes this order.
         */
        private CheckEnvironmentStateUseCase getCheckEnvironmentStateUseCase() {
            return new CheckEnvironmentStateUseCase(DaggerPortalComponent.this.provideStateRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each call builds three fresh check use cases, so a second state check never reuses the
         * first one's instances.
         */
        private MethodInternalCheckClientState getMethodInternalCheckClientState() {
            return new MethodInternalCheckClientState(getCheckLogoutStateUseCase(), getCheckStoresQuantityUseCase(), getCheckEnvironmentStateUseCase());
        }

        /**
         * Cleanup gets both the store and state repos directly, with no use case between them.
         */
        private MethodInternalCleanUpPortalDatabase getMethodInternalCleanUpPortalDatabase() {
            return new MethodInternalCleanUpPortalDatabase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideStateRepoProvider.get());
        }

        private QueryStoreUseCase getQueryStoreUseCase() {
            return new QueryStoreUseCase(DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetStore getMethodInternalGetStore() {
            return new MethodInternalGetStore(getQueryStoreUseCase());
        }

        /**
         * This is the only retail task query here that takes all four dependencies: tasks repo,
         * store repo, environment and credentials manager.
         */
        private QueryRetailTasksUseCase getQueryRetailTasksUseCase() {
            return new QueryRetailTasksUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Each getter calls the use case factory itself, so this method and the next get separate
         * use case instances.
         */
        private MethodInternalGetAllRetailTasks getMethodInternalGetAllRetailTasks() {
            return new MethodInternalGetAllRetailTasks(getQueryRetailTasksUseCase());
        }

        private MethodInternalGetRetailTasks getMethodInternalGetRetailTasks() {
            return new MethodInternalGetRetailTasks(getQueryRetailTasksUseCase());
        }

        private QueryRetailTaskUseCase getQueryRetailTaskUseCase() {
            return new QueryRetailTaskUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetRetailTask getMethodInternalGetRetailTask() {
            return new MethodInternalGetRetailTask(getQueryRetailTaskUseCase());
        }

        /**
         * Unlike the other retail task queries, this one takes the credentials manager and no
         * environment.
         */
        private QueryActiveRetailTaskUseCase getQueryActiveRetailTaskUseCase() {
            return new QueryActiveRetailTaskUseCase(DaggerPortalComponent.this.provideRetailTasksRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetActiveRetailTasks getMethodInternalGetActiveRetailTasks() {
            return new MethodInternalGetActiveRetailTasks(getQueryActiveRetailTaskUseCase());
        }

        private MethodInternalRetailTaskDetails getMethodInternalRetailTaskDetails() {
            return new MethodInternalRetailTaskDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalRetailTaskActionDetails getMethodInternalRetailTaskActionDetails() {
            return new MethodInternalRetailTaskActionDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSfaTaskActionDetails getMethodInternalSfaTaskActionDetails() {
            return new MethodInternalSfaTaskActionDetails(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetCarouselSource getMethodInternalGetCarouselSource() {
            return new MethodInternalGetCarouselSource(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.exposeCarouselManager(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalSyncSfaTasks getMethodInternalSyncSfaTasks() {
            return new MethodInternalSyncSfaTasks(DaggerPortalComponent.this.getSyncSfaTasksUseCase());
        }

        private MethodInternalSyncSettings getMethodInternalSyncSettings() {
            return new MethodInternalSyncSettings(DaggerPortalComponent.this.getSyncSettingsUseCase());
        }

        private MethodInternalSyncPalomna getMethodInternalSyncPalomna() {
            return new MethodInternalSyncPalomna(DaggerPortalComponent.this.getSyncPalomnaUseCase());
        }

        private PasswordRecoveryUseCase getPasswordRecoveryUseCase() {
            return new PasswordRecoveryUseCase(DaggerPortalComponent.this.getPasswordRecoveryApi());
        }

        private MethodInternalPasswordRecovery getMethodInternalPasswordRecovery() {
            return new MethodInternalPasswordRecovery(getPasswordRecoveryUseCase());
        }

        private MethodInternalAppManagement getMethodInternalAppManagement() {
            return new MethodInternalAppManagement(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalUploadOosMissReasons getMethodInternalUploadOosMissReasons() {
            return new MethodInternalUploadOosMissReasons(DaggerPortalComponent.this.provideRequestsRepoProvider.get());
        }

        /**
         * The route query takes the app logger, which must be non-null or construction throws.
         */
        private QueryRoutesUseCase getQueryRoutesUseCase() {
            return new QueryRoutesUseCase(DaggerPortalComponent.this.provideRoutesRepoProvider.get(), Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.telranexLogger(), "Cannot return null from a non-@Nullable component method"));
        }

        private MethodInternalGetAllRoutes getMethodInternalGetAllRoutes() {
            return new MethodInternalGetAllRoutes(getQueryRoutesUseCase());
        }

        /**
         * Environment first, then store repo; no use case sits between this method and the
         * repository.
         */
        private MethodInternalGetRouteStores getMethodInternalGetRouteStores() {
            return new MethodInternalGetRouteStores(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideStoreRepoProvider.get());
        }

        /**
         * Needs four inputs: environment, routes repo, visit repo and photo repo, in that order.
         * Any provider still null when this runs throws here.
         */
        private GetRouteInfoUseCase getGetRouteInfoUseCase() {
            return new GetRouteInfoUseCase(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideRoutesRepoProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get());
        }

        private MethodInternalGetRouteInfo getMethodInternalGetRouteInfo() {
            return new MethodInternalGetRouteInfo(getGetRouteInfoUseCase());
        }

        private MethodInternalVisitPhotos getMethodInternalVisitPhotos() {
            return new MethodInternalVisitPhotos(Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Input pairs a pagination filter with a store selection; output is the matching stores
         * with their visit status.
         */
        @Override
        public TelranexLibMethod<Pair<PaginationFilter, TelranexStoreSelect>, List<TelranexStoreWithVisitStatus>> getStores() {
            return InternalMethodsModule_GetStoresFactory.getStores(internalMethodsModule, getMethodInternalGetStores());
        }

        /**
         * Same output as getStores but takes only the selection, with no pagination filter.
         */
        @Override
        public TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>> getActiveStores() {
            return InternalMethodsModule_GetActiveStoresFactory.getActiveStores(internalMethodsModule, getMethodInternalGetActiveStores());
        }

        /**
         * Takes no input (Void) and returns the store dependency list.
         */
        @Override
        public TelranexLibMethod<Void, List<TelranexStoreDependency>> getStoreDependencies() {
            return InternalMethodsModule_StoreDependenciesFactory.storeDependencies(internalMethodsModule, getMethodInternalGetStoreDependencies());
        }

        @Override
        public TelranexInternalMethodStoreDetails navigateToStoreDetails() {
            return InternalMethodsModule_StoreDetailsFactory.storeDetails(internalMethodsModule, getMethodInternalStoreDetails());
        }

        @Override
        public TelranexInternalMethodMatrixSelect navigateToMatrixSelect() {
            return InternalMethodsModule_MatrixSelectFactory.matrixSelect(internalMethodsModule, getMethodInternalMatrixSelect());
        }

        /**
         * The Boolean result comes from the navigation method built from the application context.
         */
        @Override
        public TelranexLibMethod<TaskWithVisitAndNavigator, Boolean> navigateToTaskDetails() {
            return InternalMethodsModule_TaskDetailsFactory.taskDetails(internalMethodsModule, getMethodInternalTaskDetails());
        }

        @Override
        public TelranexLibMethod<SfaTaskWithSfaVisitAndNavigator, Boolean> navigateToSfaTaskDetails() {
            return InternalMethodsModule_SfaTaskDetailsFactory.sfaTaskDetails(internalMethodsModule, getMethodInternalSfaTaskDetails());
        }

        /**
         * The locally available portals come from the credentials manager, not from any portal
         * repository.
         */
        @Override
        public TelranexLibMethod<Void, List<TelranexServer>> getLocallyAvailablePortals() {
            return InternalMethodsModule_SavedPortalsFactory.savedPortals(internalMethodsModule, getMethodInternalGetSavedPortals());
        }

        /**
         * Every call wires a new state checker with three freshly built use cases before the
         * factory wraps it.
         */
        @Override
        public TelranexLibMethod<TelranexClientInternalState, TelranexClientInternalState.Status> checkInternalState() {
            return InternalMethodsModule_CheckInternalStateFactory.checkInternalState(internalMethodsModule, getMethodInternalCheckClientState());
        }
    }
}
