package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.missreason.MissReasonRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MissReasons;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SummaryReportStatus;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract;
import com.telranex.lib3.ui.scene.missreason.android.di.MissReasonsModule;
import com.telranex.lib3.ui.scene.missreason.android.di.MissReasonsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment;
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.missreason.presenter.MissReasonsPresenter;
import com.telranex.lib3.ui.scene.missreason.presenter.MissReasonsPresenter_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.GetSelectableMissReasonsUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.GetSelectableMissReasonsUseCase_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.multiple.GetMultipleProductItemsUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.multiple.GetMultipleProductItemsUseCase_Factory;
import com.telranex.lib3.ui.scene.missreason.usecase.single.GetSingleProductItemUseCase;
import com.telranex.lib3.ui.scene.missreason.usecase.single.GetSingleProductItemUseCase_Factory;
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract;
import com.telranex.lib3.ui.scene.photodetails.android.boxes.BoxPaintProvider;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment;
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter;
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase;
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase;
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract;
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule;
import com.telranex.lib3.ui.scene.reportfilters.android.di.SummaryReportFiltersModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter;
import com.telranex.lib3.ui.scene.reportfilters.presenter.SummaryReportFiltersPresenter_Factory;
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase;
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule_PresenterFactory;
import com.telranex.lib3.ui.scene.reportstatus.android.di.SummaryReportStatusModule_RouterFactory;
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment;
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment_MembersInjector;
import com.telranex.lib3.ui.scene.reportstatus.presenter.SummaryReportStatusPresenter;
import com.telranex.lib3.ui.scene.reportstatus.presenter.SummaryReportStatusPresenter_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.ForceSummaryReportProcessingUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.ForceSummaryReportProcessingUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportActionsUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportActionsUseCase_Factory;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportStatsUseCase;
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportStatsUseCase_Factory;
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase;
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. Every subcomponent reads them through DaggerPortalComponent.this
 * when its initialize runs, so these fields must be assigned before any subcomponent is created. A
 * subcomponent built earlier would capture null providers.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<DeferredJobServiceManager> serviceManagerProvider;
    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;
    private Provider<SceneRepo> provideSceneRepoProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    private Provider<Context> appContextProvider;
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<MissReasonRepo> provideMissReasonRepoProvider;
    private Provider<ProductRepo> provideProductRepoProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<TelranexLogger> telranexLoggerProvider;

    /**
     * Per-fragment graph for PhotoDetailsFragment. Each instance owns its providers, built in
     * initialize from the module and fragment passed to the constructor.
     */
    private final class PhotoDetailsFragmentSubcomponentImpl
        implements TelranexUiModule_PhotoDetails
        .PhotoDetailsFragmentSubcomponent {
        private PhotoDetailsFragmentSubcomponentImpl(
            PhotoDetailsModule photoDetailsModule,
            PhotoDetailsFragment fragment) {
            initialize(photoDetailsModule, fragment);
        }

        private Provider<ApprovePhotoUseCase>
            approvePhotoUseCaseProvider;

        private Provider<PhotoDetailsFragment> arg0Provider;

        private Provider<BoxPaintProvider> boxPaintProvider;

        private Provider<CheckPhotoOwnershipUseCase>
            checkPhotoOwnershipUseCaseProvider;

        private Provider<DeletePhotoUseCase>
            deletePhotoUseCaseProvider;

        private Provider<PhotoDetailsPresenter>
            photoDetailsPresenterProvider;

        private Provider<PreparePhotoDetailsUseCase>
            preparePhotoDetailsUseCaseProvider;

        private Provider<PhotoDetailsContract.Presenter>
            presenterProvider;

        private Provider<QueryMultiplePhotosDetailsUseCase>
            queryMultiplePhotosDetailsUseCaseProvider;

        private Provider<QueryPhotoDetailsUseCase>
            queryPhotoDetailsUseCaseProvider;

        private Provider<QueryPhotoPreviewUseCase>
            queryPhotoPreviewUseCaseProvider;

        private Provider<QueryPhotoPreviewsForVisitUseCase>
            queryPhotoPreviewsForVisitUseCaseProvider;

        private Provider<QueryPhotoRealogramUseCase>
            queryPhotoRealogramUseCaseProvider;

        private Provider<PhotoDetailsContract.Router> routerProvider;

        private Provider<ScheduleUploadDeletePhotoUseCase>
            scheduleUploadDeletePhotoUseCaseProvider;

        private Provider<ScheduleUploadPhotoUseCase>
            scheduleUploadPhotoUseCaseProvider;

        private Provider<TechSupportManager> techSupportProvider;
    }

    /**
     * Per-fragment graph for MissReasonsFragment. Every factory create call yields a new instance,
     * and with it a new cached presenter.
     */
    private final class MissReasonsFragmentSubcomponentImpl
        implements TelranexUiModule_MissReasons
        .MissReasonsFragmentSubcomponent {
        private MissReasonsFragmentSubcomponentImpl(
            MissReasonsModule missReasonsModule,
            MissReasonsFragment fragment) {
            initialize(missReasonsModule, fragment);
        }

        /**
         * Order matters here. Each factory keeps the Provider reference it is handed at create
         * time, so a provider must be assigned before any later line passes it on. If the
         * presenter line moved above the use-case lines, it would capture null providers and fail
         * only when the presenter is first requested.
         */
        private void initialize(
            final MissReasonsModule missReasonsModule,
            final MissReasonsFragment fragment) {
            // The use-case providers are not cached. Each presenter creation builds its own
            // use-case instances, fed by the enclosing component's providers.
            this.getSelectableMissReasonsUseCaseProvider =
                GetSelectableMissReasonsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideMissReasonRepoProvider);
            this.getSingleProductItemUseCaseProvider =
                GetSingleProductItemUseCase_Factory.create(
                    DaggerPortalComponent.this.provideProductRepoProvider);
            this.getMultipleProductItemsUseCaseProvider =
                GetMultipleProductItemsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideProductRepoProvider);
            this.missReasonsPresenterProvider =
                MissReasonsPresenter_Factory.create(
                    this.getSelectableMissReasonsUseCaseProvider,
                    this.getSingleProductItemUseCaseProvider,
                    this.getMultipleProductItemsUseCaseProvider);
            // DoubleCheck caches the first presenter, so every get() on this subcomponent returns
            // the same instance. Without it, each injection would build a new presenter with new
            // use cases.
            this.presenterProvider =
                DoubleCheck.provider(
                    MissReasonsModule_PresenterFactory.create(
                        missReasonsModule,
                        this.missReasonsPresenterProvider));
        }

        @Override
        public void inject(MissReasonsFragment fragment) {
            injectMissReasonsFragment(fragment);
        }

        /**
         * Sets the presenter on the fragment from the cached provider. The first call triggers
         * construction of the presenter and its use cases.
         */
        private MissReasonsFragment injectMissReasonsFragment(
            MissReasonsFragment instance) {
            MissReasonsFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            return instance;
        }

        private Provider<GetMultipleProductItemsUseCase>
            getMultipleProductItemsUseCaseProvider;

        private Provider<GetSelectableMissReasonsUseCase>
            getSelectableMissReasonsUseCaseProvider;

        private Provider<GetSingleProductItemUseCase>
            getSingleProductItemUseCaseProvider;

        private Provider<MissReasonsPresenter>
            missReasonsPresenterProvider;

        private Provider<MissReasonsContract.Presenter>
            presenterProvider;
    }

    /**
     * Builds a fresh MissReasons subcomponent per fragment. Nothing is cached across calls.
     */
    private final class MissReasonsFragmentSubcomponentFactory
        implements TelranexUiModule_MissReasons
        .MissReasonsFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent
        create(
            MissReasonsFragment fragment) {
            // A null fragment throws NullPointerException here, before any provider is built. Each
            // call gets a fresh module, so no module state is shared between fragments.
            Preconditions.checkNotNull(fragment);
            return new MissReasonsFragmentSubcomponentImpl(
                new MissReasonsModule(),
                fragment);
        }
    }

    /**
     * Per-fragment graph for SummaryReportStatusFragment. The presenter and the router are each
     * cached once per instance.
     */
    private final class SummaryReportStatusFragmentSubcomponentImpl
        implements TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent {
        private SummaryReportStatusFragmentSubcomponentImpl(
            SummaryReportStatusModule summaryReportFragmentModule,
            SummaryReportStatusFragment fragment) {
            initialize(summaryReportFragmentModule, fragment);
        }

        /**
         * Same ordering rule as the other initialize methods. The three use-case providers must
         * exist before the presenter factory, and arg0Provider must exist before the router
         * factory that captures it.
         */
        private void initialize(
            final SummaryReportStatusModule summaryReportFragmentModule,
            final SummaryReportStatusFragment fragment) {
            // Reads six providers from the enclosing component. All of them must already be set
            // when this subcomponent is built.
            this.getSummaryReportStatsUseCaseProvider =
                GetSummaryReportStatsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.appContextProvider);
            this.getSummaryReportActionsUseCaseProvider =
                GetSummaryReportActionsUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.serviceManagerProvider,
                    DaggerPortalComponent.this
                        .queryVisitPhotoCountersUseCaseProvider);
            // Draws on the service manager and the deferred-job repo as well as the store and
            // visit repos. Like the other use cases, it is created anew for each presenter.
            this.forceSummaryReportProcessingUseCaseProvider =
                ForceSummaryReportProcessingUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.serviceManagerProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideRequestsRepoProvider);
            this.summaryReportStatusPresenterProvider =
                SummaryReportStatusPresenter_Factory.create(
                    this.getSummaryReportStatsUseCaseProvider,
                    this.getSummaryReportActionsUseCaseProvider,
                    this.forceSummaryReportProcessingUseCaseProvider,
                    DaggerPortalComponent.this.exposeEventManagerProvider);
            this.presenterProvider =
                DoubleCheck.provider(
                    SummaryReportStatusModule_PresenterFactory
                        .create(
                            summaryReportFragmentModule,
                            this.summaryReportStatusPresenterProvider));
            // The router is bound to the fragment given at creation, not to the one later passed
            // to inject. If inject receives a different fragment, the router still targets the
            // creation-time one.
            this.arg0Provider =
                InstanceFactory.create(fragment);
            // The router is cached like the presenter, so it is built once per subcomponent and
            // keeps the creation-time fragment for the subcomponent's whole life.
            this.routerProvider =
                DoubleCheck.provider(
                    SummaryReportStatusModule_RouterFactory
                        .create(
                            summaryReportFragmentModule,
                            this.arg0Provider));
        }

        @Override
        public void inject(SummaryReportStatusFragment fragment) {
            injectSummaryReportStatusFragment(fragment);
        }

        /**
         * The presenter is injected before the router. Both come from cached providers, so calling
         * inject again on this subcomponent hands out the same presenter and router pair.
         */
        private SummaryReportStatusFragment injectSummaryReportStatusFragment(
            SummaryReportStatusFragment instance) {
            SummaryReportStatusFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            SummaryReportStatusFragment_MembersInjector.injectRouter(
                instance,
                this.routerProvider.get());
            return instance;
        }

        private Provider<SummaryReportStatusContract.Router> routerProvider;

        private Provider<GetSummaryReportStatsUseCase>
            getSummaryReportStatsUseCaseProvider;

        private Provider<GetSummaryReportActionsUseCase>
            getSummaryReportActionsUseCaseProvider;

        private Provider<ForceSummaryReportProcessingUseCase>
            forceSummaryReportProcessingUseCaseProvider;

        private Provider<SummaryReportStatusPresenter>
            summaryReportStatusPresenterProvider;

        private Provider<SummaryReportStatusContract.Presenter>
            presenterProvider;

        private Provider<SummaryReportStatusFragment> arg0Provider;
    }

    /**
     * Builds a fresh SummaryReportStatus subcomponent per fragment. The fragment becomes the
     * router's target.
     */
    private final class SummaryReportStatusFragmentSubcomponentFactory
        implements TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_SummaryReportStatus
        .SummaryReportStatusFragmentSubcomponent
        create(
            SummaryReportStatusFragment fragment) {
            // A null fragment is rejected here. It would otherwise reach InstanceFactory and
            // become the router's target. A fresh module is made for every subcomponent.
            Preconditions.checkNotNull(fragment);
            return new SummaryReportStatusFragmentSubcomponentImpl(
                new SummaryReportStatusModule(),
                fragment);
        }
    }

    /**
     * Per-fragment graph for SummaryReportFiltersFragment. It exposes only a cached presenter and
     * has no router.
     */
    private final class SummaryReportFiltersFragmentSubcomponentImpl
        implements TelranexUiModule_SummaryReportFilters
        .SummaryReportFiltersFragmentSubcomponent {
        private SummaryReportFiltersFragmentSubcomponentImpl(
            SummaryReportFiltersModule summaryReportFiltersFragmentModule,
            SummaryReportFiltersFragment fragment) {
            initialize(summaryReportFiltersFragmentModule, fragment);
        }

        private void initialize(
            final SummaryReportFiltersModule summaryReportFiltersFragmentModule,
            final SummaryReportFiltersFragment fragment) {
            // Takes seven providers from the enclosing component, including the logger. Any of
            // them still unassigned at this point would be captured as null.
            this.prepareSummaryReportFiltersUseCaseProvider =
                PrepareSummaryReportFiltersUseCase_Factory.create(
                    DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.providePhotoRepoProvider,
                    DaggerPortalComponent.this.provideRawEntityRepoProvider,
                    DaggerPortalComponent.this.appContextProvider,
                    DaggerPortalComponent.this.telranexLoggerProvider);
            this.summaryReportFiltersPresenterProvider =
                SummaryReportFiltersPresenter_Factory.create(
                    this.prepareSummaryReportFiltersUseCaseProvider);
            // Caching makes one presenter per subcomponent, so repeated inject calls share it.
            this.presenterProvider =
                DoubleCheck.provider(
                    SummaryReportFiltersModule_PresenterFactory
                        .create(
                            summaryReportFiltersFragmentModule,
                            this.summaryReportFiltersPresenterProvider));
        }

        @Override
        public void inject(SummaryReportFiltersFragment fragment) {
            injectSummaryReportFiltersFragment(fragment);
        }

        private SummaryReportFiltersFragment injectSummaryReportFiltersFragment(
            SummaryReportFiltersFragment instance) {
            SummaryReportFiltersFragment_MembersInjector.injectPresenter(
                instance,
                this.presenterProvider.get());
            return instance;
        }

        private Provider<PrepareSummaryReportFiltersUseCase>
            prepareSummaryReportFiltersUseCaseProvider;

        private Provider<SummaryReportFiltersPresenter>
            summaryReportFiltersPresenterProvider;

        private Provider<SummaryReportFiltersContract.Presenter>
            presenterProvider;
    }

    /**
     * Builds a fresh SummaryReportFilters subcomponent per fragment. Nothing is cached across
     * calls.
     */
    private final class SummaryReportFiltersFragmentSubcomponentFactory
        implements TelranexUiModule_SummaryReportFilters
        .SummaryReportFiltersFragmentSubcomponent
        .Factory {
        @Override
        public TelranexUiModule_SummaryReportFilters
        .SummaryReportFiltersFragmentSubcomponent
        create(
            SummaryReportFiltersFragment fragment) {
            // A null fragment throws before construction. Each subcomponent gets its own module,
            // so cached presenters never leak between fragments.
            Preconditions.checkNotNull(fragment);
            return new SummaryReportFiltersFragmentSubcomponentImpl(
                new SummaryReportFiltersModule(),
                fragment);
        }
    }
}
