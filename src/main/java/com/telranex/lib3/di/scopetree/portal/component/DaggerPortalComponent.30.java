package com.telranex.lib3.di.scopetree.portal.component;

import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.storage.Storage;
import com.telranex.contract.domain.cleanup.TelranexCleaner;
import com.telranex.db.domain.file.FileRepo;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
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
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Visit;
import com.telranex.lib3.domain.photo.CameraResultSaver;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization_Factory;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_FailureResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_FinalizerResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PhonePositionObserverFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PhotoFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_PresenterFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_RouterFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_TechSupportManagerFactory;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule_VisitViewUiStateFactory;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter_Factory;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterPhotoDelegate_Factory;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitWidgetsIfNeedUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.QueryScenePhotosUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.StartNewSceneUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.StartVisitUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase_Factory;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateVisitSceneTypeUseCase_Factory;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase_Factory;
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase;
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase_Factory;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase_Factory;
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase_Factory;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase_Factory;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase_Factory;
import com.telranex.lib3.usecase.task.TaskCloseUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase_Factory;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase_Factory;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the providers for bindings shared across the portal graph. VisitFragmentSubcomponentImpl
 * reads them through DaggerPortalComponent.this, so each one must be assigned before a
 * subcomponent's initialize runs.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private Provider<TelranexLogger> telranexLoggerProvider;
    private Provider<Context> appContextProvider;
    private Provider<CameraResultSaver> cameraResultSaverProvider;
    private Provider<DeleteLocalSceneUseCase> deleteLocalSceneUseCaseProvider;
    private Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;
    private Provider<TelranexEnvironment> environmentProvider;
    private Provider<CarouselManager> exposeCarouselManagerProvider;
    private Provider<TelranexClient> exposeClientProvider;
    private Provider<TelranexEventManager> exposeEventManagerProvider;
    private Provider<Geolocator> exposeGeolocatorProvider;
    private Provider<PhotoAnalyzer> exposePhotoAnalyzerProvider;
    private Provider<TelranexLogger> exposePrimaryLoggerProvider;
    private Provider<TelranexFeatures> featuresProvider;
    private Provider<TelranexIdGenerator> idGeneratorProvider;
    private Provider<TelranexRepo.Database> provideDatabaseProvider;
    private Provider<FileRepo> provideFilesRepoProvider;
    private Provider<MatricesRepo> provideMatricesRepoProvider;
    private Provider<MissingProductRepo> provideMissingProductRepoProvider;
    private Provider<PhotoRepo> providePhotoRepoProvider;
    private Provider<RawEntityRepo> provideRawEntityRepoProvider;
    private Provider<DeferredJobRepo> provideRequestsRepoProvider;
    private Provider<SceneRepo> provideSceneRepoProvider;
    private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;
    private Provider<SfaTaskResultRepo> provideSfaTaskResultRepoProvider;
    private Provider<StateRepo> provideStateRepoProvider;
    private Provider<StoreRepo> provideStoreRepoProvider;
    private Provider<TaskQuestionsRepo> provideTaskQuestionsRepoProvider;
    private Provider<TaskTemplateRepo> provideTasksRepoProvider;
    private Provider<VisitRepo> provideVisitRepoProvider;
    private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;
    private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;
    private Provider<ResetVisitWidgetsUseCase> resetVisitWidgetsUseCaseProvider;
    private Provider<ScheduleGetVisitWidgetsUseCase> scheduleGetVisitWidgetsUseCaseProvider;
    private Provider<ScheduleSendSfaTaskResultUseCase> scheduleSendSfaTaskResultUseCaseProvider;
    private Provider<DeferredJobServiceManager> serviceManagerProvider;
    private Provider<Storage> storageProvider;
    private Provider<TelranexCleaner> visitsCleanerProvider2;

    /**
     * Inner, non-static class so it can reach the outer providers. Each instance keeps its own
     * DoubleCheck caches, so scoped objects are shared within one subcomponent and never across
     * two.
     */
    private final class VisitFragmentSubcomponentImpl implements TelranexUiModule_Visit.VisitFragmentSubcomponent {
        private Provider<VisitFragment> arg0Provider;
        private Provider<ChangeVisitWidgetsDelayUseCase> changeVisitWidgetsDelayUseCaseProvider;
        private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;
        private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;
        private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;
        private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;
        private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;
        private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;
        private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;
        private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;
        private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;
        private Provider<CreateNewPhotoUseCase> createNewPhotoUseCaseProvider;
        private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;
        private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;
        private Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;
        private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;
        private Provider<EditSceneTypeUseCase> editSceneTypeUseCaseProvider;
        private Provider<FailureResourceProvider> failureResourcesProvider;
        private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;
        private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;
        private Provider<GetVisitProgressUseCase> getVisitProgressUseCaseProvider;

        /**
         * Only wires providers together; no get() is called here, so no use case, presenter or
         * resource is built until something asks for it. The order of the assignments matters:
         * each create call captures the field's value at that moment, so a provider read before it
         * has been assigned would be captured as null.
         */
        private void initialize(final VisitModule visitModule, final VisitFragment visitFragment) {
            // DoubleCheck caches the first result, so every consumer in this subcomponent shares
            // one instance. It is built from the application context rather than from the
            // fragment.
            failureResourcesProvider = DoubleCheck.provider(VisitModule_FailureResourcesFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
            // arg0Provider is assigned inside this call and read again later by the router. It
            // wraps the fragment passed to initialize, and Dagger's InstanceFactory rejects a null
            // instance, so visitFragment must not be null. The cached resources are built from
            // this same fragment.
            resourcesProvider = DoubleCheck.provider(VisitModule_ResourcesFactory.create(visitModule,
                    arg0Provider = InstanceFactory.create(visitFragment)));
            // Providers without DoubleCheck, like this one, build a new use case on every get().
            // Two consumers given the same provider therefore still receive separate instances.
            queryPhotoPreviewUseCaseProvider =
                    QueryPhotoPreviewUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            scheduleUploadPhotoUseCaseProvider =
                    ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider);
            scheduleUploadUpdateVisitUseCaseProvider =
                    ScheduleUploadUpdateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            // scheduleUploadUpdateVisitUseCaseProvider is assigned on the line before, so it is
            // not null when captured here. createNewPhotoUseCaseProvider below depends on both of
            // these.
            createVisitTaskUseCaseProvider = CreateVisitTaskUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideTasksRepoProvider,
                    DaggerPortalComponent.this.provideVisitTasksRepoProvider, DaggerPortalComponent.this.idGeneratorProvider,
                    scheduleUploadUpdateVisitUseCaseProvider);
            // Fourteen dependencies, in the exact order the factory's create expects. Two
            // arguments of the same type in swapped positions would still compile but would be
            // wired wrongly.
            createNewPhotoUseCaseProvider =
                    CreateNewPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideStoreRepoProvider,
                            DaggerPortalComponent.this.provideFilesRepoProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.idGeneratorProvider, DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.exposePhotoAnalyzerProvider,
                            DaggerPortalComponent.this.cameraResultSaverProvider, scheduleUploadPhotoUseCaseProvider,
                            DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, createVisitTaskUseCaseProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            checkPhotoOwnershipUseCaseProvider =
                    CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // Shares the outer queryVisitPhotoCountersUseCaseProvider with the miss-reasons check
            // and the widgets check. A change to that outer binding reaches all three.
            getVisitProgressUseCaseProvider =
                    GetVisitProgressUseCase_Factory.create(DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider);
            // visitPresenterPhotoDelegateProvider is assigned inside the argument list. The
            // module's photo result wrapped around it is cached per subcomponent, while the
            // delegate provider alone stays unscoped.
            photoProvider = DoubleCheck.provider(VisitModule_PhotoFactory.create(visitModule,
                    visitPresenterPhotoDelegateProvider =
                            VisitPresenterPhotoDelegate_Factory.create(DaggerPortalComponent.this.exposeEventManagerProvider,
                                    queryPhotoPreviewUseCaseProvider, createNewPhotoUseCaseProvider,
                                    checkPhotoOwnershipUseCaseProvider, getVisitProgressUseCaseProvider,
                                    DaggerPortalComponent.this.exposeGeolocatorProvider)));
            startNewSceneUseCaseProvider = StartNewSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.idGeneratorProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            scheduleSaveSceneUseCaseProvider =
                    ScheduleSaveSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider);
            // editSceneTypeUseCaseProvider is assigned inline and also kept in its field.
            // scheduleSaveSceneUseCaseProvider must already be set when this runs, which is why it
            // is wired on the line before.
            updateVisitSceneTypeUseCaseProvider = UpdateVisitSceneTypeUseCase_Factory.create(editSceneTypeUseCaseProvider =
                    EditSceneTypeUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider, scheduleSaveSceneUseCaseProvider));
            refreshVisitStateUseCaseProvider = RefreshVisitStateUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider);
            scheduleDeleteSceneUseCaseProvider =
                    ScheduleDeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider);
            // Combines the outer deleteLocalSceneUseCaseProvider with the locally wired
            // scheduleDeleteSceneUseCaseProvider, so the latter must be assigned first.
            deleteSceneUseCaseProvider = DeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider,
                    scheduleDeleteSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            querySceneTypesUseCaseProvider =
                    QuerySceneTypesUseCase_Factory.create(DaggerPortalComponent.this.provideSceneTypeRepoProvider,
                            DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);
            queryScenePhotosUseCaseProvider =
                    QueryScenePhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // Needs resourcesProvider, so it must come after the resources are wired. Its own
            // result is not cached; any caching is up to its consumer.
            visitPresenterSceneDelegateProvider = VisitPresenterSceneDelegate_Factory.create(DaggerPortalComponent.this.exposeEventManagerProvider,
                    resourcesProvider, startNewSceneUseCaseProvider, updateVisitSceneTypeUseCaseProvider,
                    refreshVisitStateUseCaseProvider, deleteSceneUseCaseProvider, querySceneTypesUseCaseProvider,
                    queryScenePhotosUseCaseProvider, DaggerPortalComponent.this.exposeGeolocatorProvider,
                    DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Finalizer resources are cached per subcomponent and built from the application
            // context, in the same way as the failure resources.
            finalizerResourcesProvider = DoubleCheck.provider(VisitModule_FinalizerResourcesFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
            checkIfNeedToSetMissReasonsUseCaseProvider =
                    CheckIfNeedToSetMissReasonsUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideRawEntityRepoProvider,
                            DaggerPortalComponent.this.provideMissingProductRepoProvider);
            // getOfflineAssortmentMatrixUseCaseProvider is assigned inline as the first argument,
            // so it exists before GetStoreMatrixMetaUseCase_Factory captures it.
            // checkIfMissReasonsRequiredUseCaseProvider, wired next, depends on this result.
            getStoreMatrixMetaUseCaseProvider =
                    GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider =
                                    GetOfflineAssortmentMatrixUseCase_Factory.create(DaggerPortalComponent.this.provideMatricesRepoProvider,
                                            DaggerPortalComponent.this.provideStoreRepoProvider),
                            DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideStoreRepoProvider,
                            DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposeClientProvider);
            checkIfMissReasonsRequiredUseCaseProvider =
                    CheckIfMissReasonsRequiredUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider, checkIfNeedToSetMissReasonsUseCaseProvider,
                            DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, getStoreMatrixMetaUseCaseProvider);
            checkIfNeedToCropPhotosUseCaseProvider =
                    CheckIfNeedToCropPhotosUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider);
            checkIfAnswersRequiredUseCaseProvider =
                    CheckIfAnswersRequiredUseCase_Factory.create(DaggerPortalComponent.this.provideTaskQuestionsRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider,
                            DaggerPortalComponent.this.provideVisitTasksRepoProvider);
            updateVisitDurationUseCaseProvider = UpdateVisitDurationUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            scheduleCloseVisitUseCaseProvider = ScheduleCloseVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
            scheduleCreateVisitUseCaseProvider = ScheduleCreateVisitUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider);
            completeSfaTasksIfNecessaryUseCaseProvider =
                    CompleteSfaTasksIfNecessaryUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideSfaTaskResultRepoProvider,
                            DaggerPortalComponent.this.scheduleSendSfaTaskResultUseCaseProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // The three schedule and update providers and
            // completeSfaTasksIfNecessaryUseCaseProvider are all wired just above. Each get() here
            // builds new instances of each of them.
            completeVisitUseCaseProvider =
                    CompleteVisitUseCase_Factory.create(updateVisitDurationUseCaseProvider, scheduleCloseVisitUseCaseProvider,
                            scheduleCreateVisitUseCaseProvider, DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider, completeSfaTasksIfNecessaryUseCaseProvider,
                            DaggerPortalComponent.this.environmentProvider);
            // Unscoped, so each get() gives a new finalization with new check use cases.
            // finalizerResourcesProvider, in contrast, is shared.
            defaultVisitFinalizationProvider =
                    DefaultVisitFinalization_Factory.create(DaggerPortalComponent.this.environmentProvider, finalizerResourcesProvider,
                            checkIfMissReasonsRequiredUseCaseProvider, checkIfNeedToCropPhotosUseCaseProvider,
                            checkIfAnswersRequiredUseCaseProvider, completeVisitUseCaseProvider);
            // The only consumer here of visitsCleanerProvider2, taken from the outer component.
            startVisitUseCaseProvider = StartVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                    DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider,
                    DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.environmentProvider,
                    DaggerPortalComponent.this.visitsCleanerProvider2);
            queryPhotoPreviewsForVisitUseCaseProvider =
                    QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider,
                            DaggerPortalComponent.this.provideSceneRepoProvider,
                            DaggerPortalComponent.this.provideVisitRepoProvider);
            updateAwaitingPhotosStateUseCaseProvider =
                    UpdateAwaitingPhotosStateUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider);
            scheduleCloseTaskUseCaseProvider =
                    ScheduleCloseTaskUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.provideRequestsRepoProvider);
            queryVisitPhotosUseCaseProvider =
                    QueryVisitPhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
            // The provider is also stored in the field, but the local keeps the concrete factory
            // type. TaskCloseUseCase_Factory receives that same object, so the cast changes no
            // behaviour.
            QueryTaskPhotoCountersUseCase_Factory queryTaskPhotoCountersUseCaseFactory =
                    (QueryTaskPhotoCountersUseCase_Factory) (queryTaskPhotoCountersUseCaseProvider = QueryTaskPhotoCountersUseCase_Factory.create(
                            DaggerPortalComponent.this.provideDatabaseProvider,
                            DaggerPortalComponent.this.providePhotoRepoProvider));
            taskCloseUseCaseProvider =
                    TaskCloseUseCase_Factory.create(scheduleCloseTaskUseCaseProvider, queryVisitPhotosUseCaseProvider,
                            queryTaskPhotoCountersUseCaseFactory, DaggerPortalComponent.this.provideTasksRepoProvider);
            changeVisitWidgetsDelayUseCaseProvider = ChangeVisitWidgetsDelayUseCase_Factory.create(DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
            getVisitWidgetsIfNeedUseCaseProvider = GetVisitWidgetsIfNeedUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, DaggerPortalComponent.this.scheduleGetVisitWidgetsUseCaseProvider);
            downloadAssortmentMatricesIfNeedUseCaseProvider = DownloadAssortmentMatricesIfNeedUseCase_Factory.create(DaggerPortalComponent.this.provideVisitRepoProvider, DaggerPortalComponent.this.provideStoreRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.downloadAssortmentMatrixUseCaseProvider);
            // Three providers are assigned in one nested expression, innermost first: environment
            // state, then catalog status, then catalog sync. Moving either inner assignment out
            // has to keep that order.
            syncCatalogsIfNeedUseCaseProvider =
                    SyncCatalogsIfNeedUseCase_Factory.create(checkCatalogsStatusUseCaseProvider =
                            CheckCatalogsStatusUseCase_Factory.create(checkEnvironmentStateUseCaseProvider =
                                            CheckEnvironmentStateUseCase_Factory.create(DaggerPortalComponent.this.provideStateRepoProvider,
                                                    DaggerPortalComponent.this.environmentProvider)),
                            DaggerPortalComponent.this.exposeClientProvider,
                            DaggerPortalComponent.this.exposePrimaryLoggerProvider);
            // Only the module's presenter result is cached. visitPresenterProvider itself is
            // unscoped, so every get() on it builds a new VisitPresenter with new unscoped use
            // cases. This is the last and largest wiring step and reads almost every provider
            // assigned above, so it has to stay after them.
            presenterProvider = DoubleCheck.provider(VisitModule_PresenterFactory.create(visitModule,
                    visitPresenterProvider = VisitPresenter_Factory.create(DaggerPortalComponent.this.featuresProvider,
                            DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.environmentProvider,
                            DaggerPortalComponent.this.exposeGeolocatorProvider, failureResourcesProvider, resourcesProvider,
                            DaggerPortalComponent.this.serviceManagerProvider, DaggerPortalComponent.this.exposeCarouselManagerProvider,
                            photoProvider, visitPresenterSceneDelegateProvider, defaultVisitFinalizationProvider,
                            TaskVisitFinalization_Factory.create(), startVisitUseCaseProvider,
                            DaggerPortalComponent.this.scheduleGetVisitWidgetsUseCaseProvider, refreshVisitStateUseCaseProvider,
                            queryPhotoPreviewsForVisitUseCaseProvider, updateAwaitingPhotosStateUseCaseProvider,
                            taskCloseUseCaseProvider, changeVisitWidgetsDelayUseCaseProvider, getVisitWidgetsIfNeedUseCaseProvider,
                            downloadAssortmentMatricesIfNeedUseCaseProvider, syncCatalogsIfNeedUseCaseProvider,
                            DaggerPortalComponent.this.telranexLoggerProvider)));
            // Must be assigned before routerProvider, which captures it.
            techSupportManagerProvider =
                    DoubleCheck.provider(VisitModule_TechSupportManagerFactory.create(visitModule,
                            DaggerPortalComponent.this.featuresProvider));
            // The router is cached per subcomponent and holds the same fragment provider that the
            // resources use.
            routerProvider =
                    DoubleCheck.provider(VisitModule_RouterFactory.create(visitModule, arg0Provider, techSupportManagerProvider));
            // The UI state is built from the shared Storage binding and cached once per
            // subcomponent.
            visitViewUiStateProvider = DoubleCheck.provider(VisitModule_VisitViewUiStateFactory.create(visitModule,
                    DaggerPortalComponent.this.storageProvider));
            // Built from the application context and cached, so repeated get() calls return the
            // same observer.
            phonePositionObserverProvider = DoubleCheck.provider(VisitModule_PhonePositionObserverFactory.create(visitModule,
                    DaggerPortalComponent.this.appContextProvider));
        }
    }
}
