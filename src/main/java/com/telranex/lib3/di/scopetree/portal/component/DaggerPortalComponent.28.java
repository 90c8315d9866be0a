package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AddScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ChangeScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_StoreDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Visit;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_VisitPhotos;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.addscene.AddSceneContract;
import com.telranex.lib3.ui.scene.addscene.android.di.AddSceneModule;
import com.telranex.lib3.ui.scene.addscene.android.di.AddSceneModule_PresenterFactory;
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment;
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment_MembersInjector;
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter;
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter_Factory;
import com.telranex.lib3.ui.scene.editscene.EditSceneContract;
import com.telranex.lib3.ui.scene.editscene.android.di.EditSceneModule;
import com.telranex.lib3.ui.scene.editscene.android.di.EditSceneModule_PresenterFactory;
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment;
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment_MembersInjector;
import com.telranex.lib3.ui.scene.editscene.presenter.EditScenePresenter;
import com.telranex.lib3.ui.scene.editscene.presenter.EditScenePresenter_Factory;
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract;
import com.telranex.lib3.ui.scene.storedetails.android.di.StoreDetailsModule;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.visit.VisitContract;
import com.telranex.lib3.ui.scene.visit.android.support.PhonePositionObserver;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitProgressUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitWidgetsIfNeedUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.QueryScenePhotosUseCase;
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule_PresenterFactory;
import com.telranex.lib3.ui.scene.visitphotos.android.di.VisitPhotosModule_RouterFactory;
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment;
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment_MembersInjector;
import com.telranex.lib3.ui.scene.visitphotos.presenter.VisitPhotosPresenter;
import com.telranex.lib3.ui.scene.visitphotos.presenter.VisitPhotosPresenter_Factory;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase_Factory;
import com.telranex.lib3.usecase.photo.CreateNewPhotoUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase_Factory;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase;
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase;
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase_Factory;
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase;
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase_Factory;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Dagger-generated component that wires the portal's shared providers and its scene and
 * visit fragment subcomponents.
 */
public final class DaggerPortalComponent implements PortalComponent {

  /**
   * These component-wide providers are shared by every fragment subcomponent below. Each
   * subcomponent copies the references when it is built, so they must be assigned before any
   * factory creates one. A provider swapped in afterwards would not reach subcomponents that
   * already exist.
   */
  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<TaskTemplateRepo> provideTasksRepoProvider;

  private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<DeleteLocalSceneUseCase> deleteLocalSceneUseCaseProvider;

  private Provider<ResetVisitWidgetsUseCase> resetVisitWidgetsUseCaseProvider;

  private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

  private Provider<SceneRepo> provideSceneRepoProvider;

  /**
   * Injection graph for one add-scene fragment. Each subcomponent instance owns one memoized
   * presenter. Injecting the same fragment twice through one instance hands it the same presenter,
   * while a new subcomponent gets a new one.
   */
  private final class AddSceneFragmentSubcomponentImpl implements TelranexUiModule_AddScene.AddSceneFragmentSubcomponent {

    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<AddScenePresenter> addScenePresenterProvider;

    private Provider<AddSceneContract.Presenter> presenterProvider;

    private AddSceneFragmentSubcomponentImpl(AddSceneModule addSceneModuleParam,
        AddSceneFragment fragment) {

      initialize(addSceneModuleParam, fragment);

    }

    /**
     * The fragment argument is not used here, because nothing in this graph depends on the
     * fragment instance itself.
     */
    private void initialize(final AddSceneModule addSceneModuleParam,
        final AddSceneFragment fragment) {
      // This provider is unscoped, so every get() builds a new QuerySceneTypesUseCase from the
      // shared scene type, task template and environment providers. The edit-scene graph builds
      // its own chain and shares no instance with this one.
      this.querySceneTypesUseCaseProvider = QuerySceneTypesUseCase_Factory.create(
          DaggerPortalComponent.this.provideSceneTypeRepoProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);

      // The concrete presenter provider is unscoped as well. It is only reached through the
      // memoized provider below, so in practice one presenter is built per subcomponent.
      this.addScenePresenterProvider = AddScenePresenter_Factory.create(querySceneTypesUseCaseProvider);

      // DoubleCheck runs the module method at most once, even under concurrent get() calls, and
      // caches the result. Without it, every injection would create a fresh presenter and lose the
      // state of the previous one.
      this.presenterProvider = DoubleCheck.provider(AddSceneModule_PresenterFactory.create(addSceneModuleParam, addScenePresenterProvider));


    }

    @Override
    public void inject(AddSceneFragment fragment) {
      injectAddSceneFragment(fragment);
    }

    /**
     * Fetching the presenter here triggers its construction on the first injection, not when the
     * subcomponent is created.
     */
    private AddSceneFragment injectAddSceneFragment(AddSceneFragment instance) {

      AddSceneFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());

      return instance;

    }

  }

  /**
   * Same shape as the add-scene graph: one memoized presenter per subcomponent, with unscoped use
   * cases underneath.
   */
  private final class EditSceneFragmentSubcomponentImpl implements TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent {

    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<EditScenePresenter> editScenePresenterProvider;

    private Provider<EditSceneContract.Presenter> presenterProvider;

    private EditSceneFragmentSubcomponentImpl(EditSceneModule editSceneModuleParam,
        EditSceneFragment fragment) {

      initialize(editSceneModuleParam, fragment);

    }

    private void initialize(final EditSceneModule editSceneModuleParam,
        final EditSceneFragment fragment) {
      // This is a separate factory chain from the add-scene one. Changing the use case's
      // dependencies means updating both call sites.
      this.querySceneTypesUseCaseProvider = QuerySceneTypesUseCase_Factory.create(
          DaggerPortalComponent.this.provideSceneTypeRepoProvider, DaggerPortalComponent.this.provideTasksRepoProvider, DaggerPortalComponent.this.environmentProvider);

      this.editScenePresenterProvider = EditScenePresenter_Factory.create(querySceneTypesUseCaseProvider);

      this.presenterProvider = DoubleCheck.provider(EditSceneModule_PresenterFactory.create(editSceneModuleParam, editScenePresenterProvider));


    }

    @Override
    public void inject(EditSceneFragment fragment) {
      injectEditSceneFragment(fragment);
    }

    private EditSceneFragment injectEditSceneFragment(EditSceneFragment instance) {

      EditSceneFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());

      return instance;

    }

  }

  /**
   * Holds the providers for the visit screen's presenter and its use cases.
   */
  private final class VisitFragmentSubcomponentImpl implements TelranexUiModule_Visit.VisitFragmentSubcomponent {

    private Provider<VisitFragment> arg0Provider;

    private Provider<VisitContract.Presenter.PhotoDelegate> photoProvider;

    private Provider<PhonePositionObserver> phonePositionObserverProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<CreateNewPhotoUseCase> createNewPhotoUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;

    private Provider<QueryScenePhotosUseCase> queryScenePhotosUseCaseProvider;

    private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

    private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<GetVisitWidgetsIfNeedUseCase> getVisitWidgetsIfNeedUseCaseProvider;

    private Provider<QueryPhotoPreviewUseCase> queryPhotoPreviewUseCaseProvider;

    private Provider<QueryPhotoPreviewsForVisitUseCase> queryPhotoPreviewsForVisitUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourcesProvider;

    private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

    private Provider<ChangeVisitWidgetsDelayUseCase> changeVisitWidgetsDelayUseCaseProvider;

    private Provider<QuerySceneTypesUseCase> querySceneTypesUseCaseProvider;

    private Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

    private Provider<EditSceneTypeUseCase> editSceneTypeUseCaseProvider;

    private Provider<GetVisitProgressUseCase> getVisitProgressUseCaseProvider;

    private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;

    private Provider<VisitContract.Presenter> presenterProvider;

  }

  private final class StoreDetailsFragmentSubcomponentImpl implements
      TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent {

    private Provider<StoreDetailsContract.Presenter> presenterProvider;

    private Provider<StoreDetailsContract.Router> routerProvider;

    @Override
    public void inject(StoreDetailsFragment fragment) {
      injectStoreDetailsFragment(fragment);
    }

    private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment instance) {
      StoreDetailsFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());
      StoreDetailsFragment_MembersInjector.injectRouter(instance,
          routerProvider.get());
      return instance;
    }

  }

  /**
   * Injection graph for one visit-photos fragment. The presenter and the router are each memoized
   * per subcomponent. The router is bound to the fragment this subcomponent was created with, not
   * to the instance later passed to inject.
   */
  private final class VisitPhotosFragmentSubcomponentImpl implements
      TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent {

    private Provider<QueryPhotoPreviewsForVisitUseCase> queryPhotoPreviewsForVisitUseCaseProvider;

    private Provider<ScheduleDeleteSceneUseCase> scheduleDeleteSceneUseCaseProvider;

    private Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

    private Provider<ScheduleSaveSceneUseCase> scheduleSaveSceneUseCaseProvider;

    private Provider<EditSceneTypeUseCase> editSceneTypeUseCaseProvider;

    private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;

    private Provider<com.telranex.lib3.ui.scene.visitphotos.usecase.QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;

    private Provider<VisitPhotosPresenter> visitPhotosPresenterProvider;

    private Provider<VisitPhotosContract.Presenter> presenterProvider;

    private Provider<VisitPhotosFragment> arg0Provider;

    private Provider<VisitPhotosContract.Router> routerProvider;

    private VisitPhotosFragmentSubcomponentImpl(VisitPhotosModule visitPhotosModuleParam,
        VisitPhotosFragment fragment) {

      initialize(visitPhotosModuleParam, fragment);

    }

    /**
     * Assignment order matters here. A provider passed as an argument must already be assigned, or
     * the factory receives null. So scheduleDeleteSceneUseCaseProvider comes before
     * deleteSceneUseCaseProvider, scheduleSaveSceneUseCaseProvider before
     * editSceneTypeUseCaseProvider, and arg0Provider before routerProvider.
     */
    private void initialize(final VisitPhotosModule visitPhotosModuleParam,
        final VisitPhotosFragment fragment) {
      this.queryPhotoPreviewsForVisitUseCaseProvider = QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
      this.scheduleDeleteSceneUseCaseProvider = ScheduleDeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // This factory is unscoped. Each DeleteSceneUseCase therefore gets a
      // ScheduleDeleteSceneUseCase of its own, not one shared with other consumers.
      this.deleteSceneUseCaseProvider = DeleteSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider, scheduleDeleteSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      this.scheduleSaveSceneUseCaseProvider = ScheduleSaveSceneUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRequestsRepoProvider);
      // Takes the save scheduler assigned just above, so scene type edits go through the deferred
      // request repository.
      this.editSceneTypeUseCaseProvider = EditSceneTypeUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideSceneRepoProvider, scheduleSaveSceneUseCaseProvider);
      this.checkPhotoOwnershipUseCaseProvider = CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      this.queryVisitPhotosUseCaseProvider = com.telranex.lib3.ui.scene.visitphotos.usecase.QueryVisitPhotosUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);

      // Arguments are positional and must follow the factory's parameter order. Two of them come
      // from the outer component: the photo counters use case and the event manager.
      this.visitPhotosPresenterProvider = VisitPhotosPresenter_Factory.create(queryPhotoPreviewsForVisitUseCaseProvider, deleteSceneUseCaseProvider, editSceneTypeUseCaseProvider, checkPhotoOwnershipUseCaseProvider, DaggerPortalComponent.this.queryVisitPhotoCountersUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, queryVisitPhotosUseCaseProvider);

      // Memoized per subcomponent, so the presenter survives repeated injections into the same
      // fragment graph.
      this.presenterProvider = DoubleCheck.provider(VisitPhotosModule_PresenterFactory.create(visitPhotosModuleParam, visitPhotosPresenterProvider));

      // Wraps the fragment handed to the factory. Its create method rejects null, and the fragment
      // stays referenced for as long as this subcomponent is.
      this.arg0Provider = InstanceFactory.create(fragment);

      // The router is built from the captured fragment the first time it is requested, and that
      // instance is reused afterwards.
      this.routerProvider = DoubleCheck.provider(
          VisitPhotosModule_RouterFactory.create(visitPhotosModuleParam, arg0Provider));


    }

    @Override
    public void inject(VisitPhotosFragment fragment) {
      injectVisitPhotosFragment(fragment);
    }

    /**
     * The presenter and the router are each resolved from memoized providers. Calling them in
     * either order yields the same instances.
     */
    private VisitPhotosFragment injectVisitPhotosFragment(VisitPhotosFragment instance) {
      VisitPhotosFragment_MembersInjector.injectPresenter(instance,
          presenterProvider.get());
      VisitPhotosFragment_MembersInjector.injectRouter(instance,
          routerProvider.get());
      return instance;
    }

  }

  /**
   * Creates one edit-scene subcomponent per fragment, with a fresh EditSceneModule each time, so
   * module state is never shared between fragments.
   */
  private final class EditSceneFragmentSubcomponentFactory implements
      TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory {

    @Override
    public TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent create(EditSceneFragment fragment) {
      // A null fragment throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      return new EditSceneFragmentSubcomponentImpl(new EditSceneModule(), fragment);
    }
  }

  /**
   * Creates one store-details subcomponent per fragment, each with its own StoreDetailsModule.
   */
  private final class StoreDetailsFragmentSubcomponentFactory implements
      TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent.Factory {

    @Override
    public TelranexUiModule_StoreDetails.StoreDetailsFragmentSubcomponent create(StoreDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreDetailsFragmentSubcomponentImpl(new StoreDetailsModule(), fragment);
    }
  }

  /**
   * Creates one visit-photos subcomponent per fragment. The fragment passed here is the one the
   * router will later hold.
   */
  private final class VisitPhotosFragmentSubcomponentFactory implements
      TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent.Factory {

    @Override
    public TelranexUiModule_VisitPhotos.VisitPhotosFragmentSubcomponent create(VisitPhotosFragment fragment) {
      // Null is rejected before InstanceFactory captures the fragment, so the router can never be
      // built around a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new VisitPhotosFragmentSubcomponentImpl(new VisitPhotosModule(), fragment);
    }
  }

  /**
   * Creates one add-scene subcomponent per fragment. A new module and a new presenter scope are
   * used on each call.
   */
  private final class AddSceneFragmentSubcomponentFactory implements
      TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory {

    @Override
    public TelranexUiModule_AddScene.AddSceneFragmentSubcomponent create(AddSceneFragment fragment) {
      // A null fragment fails fast with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(fragment);
      return new AddSceneFragmentSubcomponentImpl(new AddSceneModule(), fragment);
    }
  }
}
