package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.storage.Storage;
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetailsComment;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.di.SfaTaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsPresenter;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.presenter.SfaTaskDetailsResourceProvider;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskCommentUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskStateUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.GetSfaTaskStateUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.StartSfaTaskUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.StartSfaTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.UpdateSfaTaskCommentUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.UpdateSfaTaskCommentUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di.SfaTaskDetailsCommentModule;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di.SfaTaskDetailsCommentModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment_MembersInjector;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter.SfaTaskDetailCommentPresenter;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter.SfaTaskDetailCommentPresenter_Factory;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskStartUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskStartUseCase_Factory;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase_Factory;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Inner subcomponents read these provider fields when they are built, so the fields must already
 * be assigned before any subcomponent factory creates one.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private Provider<CredentialsManager> credentialsManagerProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<TelranexClient> exposeClientProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<Geolocator> exposeGeolocatorProvider;
    private Provider<TelranexInternalClient> exposeInternalClientProvider;
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<RetailTaskActionsRepo> provideRetailTaskActionsRepoProvider;
    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;
    private Provider<SfaTaskActionGpsCheckResultRepo> provideSfaTaskActionGpsCheckResultRepoProvider;
    private Provider<SfaTaskActionPhotoRepo> provideSfaTaskActionPhotoRepoProvider;
    private Provider<SfaTaskActionQuestionResultRepo> provideSfaTaskActionQuestionResultRepoProvider;
    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;
    private Provider<SfaVisitRepo> provideSfaVisitRepoProvider;
    private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;
    private Provider<Storage> storageProvider;
    /**
     * The parent component, used here to fetch the document viewer each time a task details
     * fragment is injected.
     */
    private final TelranexComponent telranexComponent;

    /**
     * Builds and injects the presenter for one comment fragment. Repositories, storage, event
     * manager and logger come from the enclosing component's providers.
     */
    private final class SfaTaskDetailCommentFragmentSubcomponentImpl
            implements TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent {
        private Provider<GetSfaTaskCommentUseCase> getSfaTaskCommentUseCaseProvider;
        private Provider<SfaTaskDetailCommentContract.Presenter> presenterProvider;
        private Provider<SfaTaskDetailCommentPresenter> sfaTaskDetailCommentPresenterProvider;
        private Provider<UpdateSfaTaskCommentUseCase> updateSfaTaskCommentUseCaseProvider;

        private SfaTaskDetailCommentFragmentSubcomponentImpl(SfaTaskDetailsCommentModule sfaTaskDetailsCommentModule,
                SfaTaskDetailCommentFragment fragment) {
            initialize(sfaTaskDetailsCommentModule, fragment);
        }

        /**
         * Both use case providers are unscoped, so each get() builds a new use case. Only the
         * presenter below is kept once per subcomponent.
         */
        private void initialize(final SfaTaskDetailsCommentModule sfaTaskDetailsCommentModule,
                final SfaTaskDetailCommentFragment fragment) {
            getSfaTaskCommentUseCaseProvider = GetSfaTaskCommentUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider);
            // The same provider is stored in the field and passed to the presenter factory, so the
            // field and the presenter share one source of update use cases.
            UpdateSfaTaskCommentUseCase_Factory factory = (UpdateSfaTaskCommentUseCase_Factory) (updateSfaTaskCommentUseCaseProvider = UpdateSfaTaskCommentUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.storageProvider, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider));
            // DoubleCheck memoizes the module's result, so every inject through this subcomponent
            // receives the same presenter. The inner presenter factory stays unscoped and is only
            // reached through the module.
            presenterProvider = DoubleCheck.provider(SfaTaskDetailsCommentModule_PresenterFactory.create(sfaTaskDetailsCommentModule,
                    sfaTaskDetailCommentPresenterProvider = SfaTaskDetailCommentPresenter_Factory.create(getSfaTaskCommentUseCaseProvider,
                    factory, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider)));
        }

        @Override
        public void inject(SfaTaskDetailCommentFragment fragment) {
            injectSfaTaskDetailCommentFragment(fragment);
        }

        private SfaTaskDetailCommentFragment injectSfaTaskDetailCommentFragment(SfaTaskDetailCommentFragment instance) {
            // The first get() builds the presenter and its use cases. Later injections with this
            // subcomponent reuse that presenter.
            SfaTaskDetailCommentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            return instance;
        }
    }

    /**
     * A fresh module is created for each fragment, so scoped presenters are never shared between
     * fragments.
     */
    private final class SfaTaskDetailCommentFragmentSubcomponentFactory
            implements TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent create(SfaTaskDetailCommentFragment fragment) {
            // A null fragment fails here with a NullPointerException before any providers are
            // wired.
            Preconditions.checkNotNull(fragment);
            return new SfaTaskDetailCommentFragmentSubcomponentImpl(new SfaTaskDetailsCommentModule(), fragment);
        }
    }

    /**
     * Builds and injects the presenter, router and document viewer for one task details fragment.
     * The fragment itself becomes a bindable instance for the resources and router factories.
     */
    private final class SfaTaskDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent {
        private Provider<SfaTaskDetailsFragment> arg0Provider;
        private Provider<CompleteSfaTaskUseCase> completeSfaTaskUseCaseProvider;
        private Provider<GetSfaTaskActionStatusUseCase> getSfaTaskActionStatusUseCaseProvider;
        private Provider<GetSfaTaskStateUseCase> getSfaTaskStateUseCaseProvider;
        private Provider<SfaTaskDetailsContract.Presenter> presenterProvider;
        private Provider<SfaTaskDetailsResourceProvider> resourcesProvider;
        private Provider<SfaTaskDetailsContract.Router> routerProvider;
        private Provider<ScheduleSendSfaTaskStartUseCase> scheduleSendSfaTaskStartUseCaseProvider;
        private Provider<SfaTaskDetailsPresenter> sfaTaskDetailsPresenterProvider;
        private Provider<StartSfaTaskUseCase> startSfaTaskUseCaseProvider;

        private SfaTaskDetailsFragmentSubcomponentImpl(SfaTaskDetailsModule sfaTaskDetailsModule,
                SfaTaskDetailsFragment fragmentParam) {
            initialize(sfaTaskDetailsModule, fragmentParam);
        }

        /**
         * Order matters: each provider must be assigned before a later factory captures it. A
         * factory created from a still-null field would hold that null.
         */
        private void initialize(final SfaTaskDetailsModule sfaTaskDetailsModule,
                final SfaTaskDetailsFragment fragmentParam) {
            getSfaTaskActionStatusUseCaseProvider = GetSfaTaskActionStatusUseCase_Factory.create(DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideRetailTaskActionsRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionPhotoRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionQuestionResultRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskActionGpsCheckResultRepoProvider);
            // Depends on the action status provider created just above, so it must stay after it.
            getSfaTaskStateUseCaseProvider = GetSfaTaskStateUseCase_Factory.create(DaggerPortalComponent.this.provideRetailTasksRepoProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.credentialsManagerProvider, getSfaTaskActionStatusUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // The fragment is wrapped as a provider here, and the router below reuses that same
            // arg0Provider. Resources are memoized, so one resource provider serves the presenter
            // for the life of this subcomponent.
            resourcesProvider = DoubleCheck.provider(SfaTaskDetailsModule_ResourcesFactory.create(sfaTaskDetailsModule,
                    arg0Provider = InstanceFactory.create(fragmentParam)));
            // Only the start use case consumes this scheduler. It is unscoped, so each start use
            // case receives its own instance.
            scheduleSendSfaTaskStartUseCaseProvider = ScheduleSendSfaTaskStartUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            startSfaTaskUseCaseProvider = StartSfaTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.provideSfaVisitRepoProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider, scheduleSendSfaTaskStartUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Result scheduling uses the enclosing component's provider, unlike start scheduling,
            // which is wired locally above.
            completeSfaTaskUseCaseProvider = CompleteSfaTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.storageProvider, DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                    DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Memoized, so the presenter, its state, start and complete use cases and its
            // resources are built once per subcomponent on the first get().
            presenterProvider = DoubleCheck.provider(SfaTaskDetailsModule_PresenterFactory.create(sfaTaskDetailsModule,
                    sfaTaskDetailsPresenterProvider = SfaTaskDetailsPresenter_Factory.create(getSfaTaskStateUseCaseProvider,
                    DaggerPortalComponent.this.exposeGeolocatorProvider, DaggerPortalComponent.this.environmentProvider,
                    resourcesProvider, startSfaTaskUseCaseProvider, completeSfaTaskUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider)));
            // Memoized per subcomponent. It receives the same fragment provider as the resources,
            // plus the public and internal clients.
            routerProvider = DoubleCheck.provider(SfaTaskDetailsModule_RouterFactory.create(sfaTaskDetailsModule,
                    arg0Provider, DaggerPortalComponent.this.exposeClientProvider,
                    DaggerPortalComponent.this.exposeInternalClientProvider));
        }

        @Override
        public void inject(SfaTaskDetailsFragment fragment) {
            injectSfaTaskDetailsFragment(fragment);
        }

        /**
         * Presenter and router are cached, but the document viewer is requested from the parent
         * component on every injection.
         */
        private SfaTaskDetailsFragment injectSfaTaskDetailsFragment(SfaTaskDetailsFragment instance) {
            SfaTaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            SfaTaskDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            // If the parent returns null, a NullPointerException carrying this message is thrown,
            // and the fragment is left with presenter and router set but no viewer.
            SfaTaskDetailsFragment_MembersInjector.injectDocumentViewer(instance,
                    Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.exposeDocumentViewer(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }

    /**
     * Creates one task details subcomponent per fragment, each with its own module and scoped
     * bindings.
     */
    private final class SfaTaskDetailsFragmentSubcomponentFactory
            implements TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent create(SfaTaskDetailsFragment fragment) {
            // A null fragment fails here, so InstanceFactory later always wraps a non-null
            // fragment.
            Preconditions.checkNotNull(fragment);
            return new SfaTaskDetailsFragmentSubcomponentImpl(new SfaTaskDetailsModule(), fragment);
        }
    }

    /**
     * Holds providers for the retail task action details fragment: presenter, router, planogram
     * widget readiness, action details query and result saving.
     */
    private final class RetailTaskActionDetailsFragmentSubcomponentImpl
            implements TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent {
        private Provider<RetailTaskActionDetailsFragment> arg0Provider;
        private Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider;
        private Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider;
        private Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider;
        private Provider<RetailTaskActionDetailsPresenter> retailTaskActionDetailsPresenterProvider;
        private Provider<RetailTaskActionDetailsContract.Router> routerProvider;
        private Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider;

        /**
         * The fragment is passed to initialize, matching the other subcomponents, where it is
         * wrapped as an instance provider for fragment-bound factories.
         */
        private RetailTaskActionDetailsFragmentSubcomponentImpl(RetailTaskActionDetailsModule retailTaskActionDetailsModule,
                RetailTaskActionDetailsFragment fragmentParam) {
            initialize(retailTaskActionDetailsModule, fragmentParam);
        }
    }
}
