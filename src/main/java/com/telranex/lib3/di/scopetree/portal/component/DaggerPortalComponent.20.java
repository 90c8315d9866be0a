package com.telranex.lib3.di.scopetree.portal.component;
import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.file.FileRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoEditor;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SceneActions;
import com.telranex.lib3.domain.photo.CameraResultSaver;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.domain.session.SessionViewsState;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract;
import com.telranex.lib3.ui.scene.photodetails.android.boxes.BoxPaintProvider;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_BoxPaintProviderFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.photodetails.android.di.PhotoDetailsModule_TechSupportFactory;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter;
import com.telranex.lib3.ui.scene.photodetails.presenter.PhotoDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase;
import com.telranex.lib3.ui.scene.photodetails.usecase.DeletePhotoUseCase_Factory;
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase;
import com.telranex.lib3.ui.scene.photodetails.usecase.PreparePhotoDetailsUseCase_Factory;
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule_PresenterFactory;
import com.telranex.lib3.ui.scene.photoeditor.android.di.PhotoEditorModule_RouterFactory;
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment;
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment_MembersInjector;
import com.telranex.lib3.ui.scene.photoeditor.presenter.PhotoEditorPresenter;
import com.telranex.lib3.ui.scene.photoeditor.presenter.PhotoEditorPresenter_Factory;
import com.telranex.lib3.ui.scene.photoeditor.usecase.PrepareEditorPhotoDescriptionUseCase;
import com.telranex.lib3.ui.scene.photoeditor.usecase.PrepareEditorPhotoDescriptionUseCase_Factory;
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract;
import com.telranex.lib3.ui.scene.sceneactions.android.data.DefaultSceneActionsResourceProvider;
import com.telranex.lib3.ui.scene.sceneactions.android.data.DefaultSceneActionsResourceProvider_Factory;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.sceneactions.android.di.SceneActionsModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsPresenter;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsPresenter_Factory;
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsResourceProvider;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase;
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase;
import com.telranex.lib3.usecase.photo.ApprovePhotoUseCase_Factory;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase;
import com.telranex.lib3.usecase.photo.CheckPhotoOwnershipUseCase_Factory;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase;
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryMultiplePhotosDetailsUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoDetailsUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase_Factory;
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase;
import com.telranex.lib3.usecase.photo.QueryPhotoRealogramUseCase_Factory;
import com.telranex.lib3.usecase.photo.UpdatePhotoFilesUseCase;
import com.telranex.lib3.usecase.photo.UpdatePhotoFilesUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase_Factory;
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the portal screens. Its providers are read by the inner subcomponents when
 * they initialize, so every one of them must be assigned before any subcomponent is created.
 */
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<TelranexFeatures> featuresProvider;

  private Provider<Context> appContextProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<SceneRepo> provideSceneRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

  private Provider<DeleteLocalSceneUseCase> deleteLocalSceneUseCaseProvider;

  private Provider<ResetVisitWidgetsUseCase> resetVisitWidgetsUseCaseProvider;

  /**
   * A separate binding from telranexLoggerProvider. Photo deletion logs through this one, while the
   * photo editor uses the other.
   */
  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<CameraResultSaver> cameraResultSaverProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<PhotoAnalyzer> exposePhotoAnalyzerProvider;

  private Provider<FileRepo> provideFilesRepoProvider;

  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<CarouselManager> exposeCarouselManagerProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<RefreshNextPhotoRealogramUseCase> refreshNextPhotoRealogramUseCaseProvider;

  private Provider<SessionViewsState> sessionViewsStateProvider;

  /**
   * Builds a fresh subcomponent with its own PhotoDetailsModule for each fragment instance, so
   * nothing cached by DoubleCheck is shared between two photo-details fragments.
   */
  private final class PhotoDetailsFragmentSubcomponentFactory implements TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent create(PhotoDetailsFragment arg0) {
      // Fails fast on a null fragment; the router binding below would otherwise be built around
      // null.
      Preconditions.checkNotNull(arg0);
      return new PhotoDetailsFragmentSubcomponentImpl(new PhotoDetailsModule(), arg0);
    }
  }

  /**
   * Per-fragment object graph for the photo details screen; it lives as long as the fragment that
   * holds it.
   */
  private final class PhotoDetailsFragmentSubcomponentImpl implements TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent {
    private Provider<ApprovePhotoUseCase> approvePhotoUseCaseProvider;

    private Provider<PhotoDetailsFragment> arg0Provider;

    private Provider<BoxPaintProvider> boxPaintProvider;

    private Provider<CheckPhotoOwnershipUseCase> checkPhotoOwnershipUseCaseProvider;

    private Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;

    private Provider<PhotoDetailsPresenter> photoDetailsPresenterProvider;

    private Provider<PreparePhotoDetailsUseCase> preparePhotoDetailsUseCaseProvider;

    private Provider<PhotoDetailsContract.Presenter> presenterProvider;

    private Provider<QueryMultiplePhotosDetailsUseCase> queryMultiplePhotosDetailsUseCaseProvider;

    private Provider<QueryPhotoDetailsUseCase> queryPhotoDetailsUseCaseProvider;

    private Provider<QueryPhotoPreviewUseCase> queryPhotoPreviewUseCaseProvider;

    private Provider<QueryPhotoPreviewsForVisitUseCase> queryPhotoPreviewsForVisitUseCaseProvider;

    private Provider<QueryPhotoRealogramUseCase> queryPhotoRealogramUseCaseProvider;

    private Provider<PhotoDetailsContract.Router> routerProvider;

    private Provider<ScheduleUploadDeletePhotoUseCase> scheduleUploadDeletePhotoUseCaseProvider;

    private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

    private Provider<TechSupportManager> techSupportProvider;

    /**
     * Order matters here. Each factory captures the provider references it is given at create
     * time, so a provider must be assigned before any later line passes it on. If two lines were
     * swapped, a factory would store null and fail only on its first get().
     */
    private void initialize(final PhotoDetailsModule photoDetailsModuleParam, final PhotoDetailsFragment arg0Param) {
      queryPhotoPreviewsForVisitUseCaseProvider = QueryPhotoPreviewsForVisitUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideSceneRepoProvider, DaggerPortalComponent.this.provideVisitRepoProvider);
      queryMultiplePhotosDetailsUseCaseProvider = QueryMultiplePhotosDetailsUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      // Depends on the two query providers above; they must be assigned first.
      preparePhotoDetailsUseCaseProvider = PreparePhotoDetailsUseCase_Factory.create(queryPhotoPreviewsForVisitUseCaseProvider, queryMultiplePhotosDetailsUseCaseProvider);
      scheduleUploadDeletePhotoUseCaseProvider = ScheduleUploadDeletePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // Mixes one local provider (scheduleUploadDeletePhotoUseCaseProvider, assigned just above)
      // with several root-component providers.
      deletePhotoUseCaseProvider = DeletePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.deleteLocalPhotoUseCaseProvider, scheduleUploadDeletePhotoUseCaseProvider, DaggerPortalComponent.this.refreshNextPhotoRealogramUseCaseProvider, DaggerPortalComponent.this.deleteLocalSceneUseCaseProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.exposePrimaryLoggerProvider);
      checkPhotoOwnershipUseCaseProvider = CheckPhotoOwnershipUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      queryPhotoDetailsUseCaseProvider = QueryPhotoDetailsUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // scheduleUploadPhotoUseCaseProvider must already be set. It is a local, unmemoized factory,
      // so each approve use case gets its own upload scheduler.
      approvePhotoUseCaseProvider = ApprovePhotoUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, scheduleUploadPhotoUseCaseProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider);
      queryPhotoRealogramUseCaseProvider = QueryPhotoRealogramUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.environmentProvider);
      queryPhotoPreviewUseCaseProvider = QueryPhotoPreviewUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider);
      // Memoized, so at most one BoxPaintProvider is built per subcomponent, from the application
      // context rather than the fragment's.
      boxPaintProvider = DoubleCheck.provider(PhotoDetailsModule_BoxPaintProviderFactory.create(photoDetailsModuleParam, DaggerPortalComponent.this.appContextProvider));
      // Unscoped, so every get() would build a new presenter with new use cases. Only the memoized
      // wrapper on the next line is handed to the fragment.
      photoDetailsPresenterProvider = PhotoDetailsPresenter_Factory.create(DaggerPortalComponent.this.featuresProvider, preparePhotoDetailsUseCaseProvider, deletePhotoUseCaseProvider, checkPhotoOwnershipUseCaseProvider, queryPhotoDetailsUseCaseProvider, approvePhotoUseCaseProvider, queryPhotoRealogramUseCaseProvider, queryPhotoPreviewUseCaseProvider, DaggerPortalComponent.this.exposeEventManagerProvider, DaggerPortalComponent.this.exposeCarouselManagerProvider, DaggerPortalComponent.this.exposeClientProvider, boxPaintProvider);
      // Memoized, so repeated injections of the same fragment receive the same presenter instance.
      presenterProvider = DoubleCheck.provider(PhotoDetailsModule_PresenterFactory.create(photoDetailsModuleParam, photoDetailsPresenterProvider));
      // Exposes the already-created fragment as a provider so the router can depend on it. The
      // router therefore holds a reference to this fragment.
      arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized before the router is built because the router captures this provider.
      techSupportProvider = DoubleCheck.provider(PhotoDetailsModule_TechSupportFactory.create(photoDetailsModuleParam, DaggerPortalComponent.this.featuresProvider));
      // Must come after arg0Provider and techSupportProvider are assigned; the router is memoized,
      // so one router exists per fragment.
      routerProvider = DoubleCheck.provider(PhotoDetailsModule_RouterFactory.create(photoDetailsModuleParam, arg0Provider, techSupportProvider));
    }

    @Override
    public void inject(PhotoDetailsFragment arg0) {
      injectPhotoDetailsFragment(arg0);
    }

    /**
     * Presenter and router come from memoized providers; sessionViewsState comes straight from the
     * root component, so its sharing follows the root binding.
     */
    private PhotoDetailsFragment injectPhotoDetailsFragment(PhotoDetailsFragment instance) {
      // Triggers construction of the whole presenter chain on the first call only.
      PhotoDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PhotoDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      PhotoDetailsFragment_MembersInjector.injectSessionViewsState(instance, DaggerPortalComponent.this.sessionViewsStateProvider.get());
      return instance;
    }
  }

  /**
   * Like the photo-details factory, this gives each editor fragment its own module and its own
   * memoized presenter and router.
   */
  private final class PhotoEditorFragmentSubcomponentFactory implements TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent create(PhotoEditorFragment arg0) {
      // Rejects a null fragment before the router binding can capture it.
      Preconditions.checkNotNull(arg0);
      return new PhotoEditorFragmentSubcomponentImpl(new PhotoEditorModule(), arg0);
    }
  }

  /**
   * Per-fragment object graph for the photo editor.
   */
  private final class PhotoEditorFragmentSubcomponentImpl implements TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent {
    private Provider<PhotoEditorFragment> arg0Provider;

    private Provider<PhotoEditorPresenter> photoEditorPresenterProvider;

    private Provider<PrepareEditorPhotoDescriptionUseCase> prepareEditorPhotoDescriptionUseCaseProvider;

    private Provider<PhotoEditorContract.Presenter> presenterProvider;

    private Provider<PhotoEditorContract.Router> routerProvider;

    private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

    private Provider<UpdatePhotoFilesUseCase> updatePhotoFilesUseCaseProvider;

    private PhotoEditorFragmentSubcomponentImpl(PhotoEditorModule photoEditorModuleParam, PhotoEditorFragment arg0Param) {
      initialize(photoEditorModuleParam, arg0Param);
    }

    /**
     * Same ordering rule as the photo-details graph: scheduleUploadPhotoUseCaseProvider must be
     * set before updatePhotoFilesUseCaseProvider, and arg0Provider before routerProvider.
     */
    private void initialize(final PhotoEditorModule photoEditorModuleParam, final PhotoEditorFragment arg0Param) {
      this.prepareEditorPhotoDescriptionUseCaseProvider = PrepareEditorPhotoDescriptionUseCase_Factory.create(DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      // A separate factory from the one in the photo-details graph; the two screens never share an
      // upload scheduler instance through it.
      this.scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(DaggerPortalComponent.this.provideRequestsRepoProvider, DaggerPortalComponent.this.exposeEventManagerProvider);
      // Uses telranexLoggerProvider, not exposePrimaryLoggerProvider as the delete flow does.
      this.updatePhotoFilesUseCaseProvider = UpdatePhotoFilesUseCase_Factory.create(DaggerPortalComponent.this.provideDatabaseProvider, DaggerPortalComponent.this.providePhotoRepoProvider, DaggerPortalComponent.this.cameraResultSaverProvider, DaggerPortalComponent.this.provideRawEntityRepoProvider, DaggerPortalComponent.this.exposePhotoAnalyzerProvider, scheduleUploadPhotoUseCaseProvider, DaggerPortalComponent.this.provideFilesRepoProvider, DaggerPortalComponent.this.environmentProvider, DaggerPortalComponent.this.resetVisitWidgetsUseCaseProvider, DaggerPortalComponent.this.telranexLoggerProvider);
      this.photoEditorPresenterProvider = PhotoEditorPresenter_Factory.create(prepareEditorPhotoDescriptionUseCaseProvider, updatePhotoFilesUseCaseProvider);
      // Memoized, so the presenter and its use cases are created once per subcomponent on the
      // first get().
      this.presenterProvider = DoubleCheck.provider(PhotoEditorModule_PresenterFactory.create(photoEditorModuleParam, photoEditorPresenterProvider));
      // Wraps the fragment so the router can receive it; the router keeps this fragment reference.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.routerProvider = DoubleCheck.provider(PhotoEditorModule_RouterFactory.create(photoEditorModuleParam, arg0Provider));
    }

    @Override
    public void inject(PhotoEditorFragment arg0) {
      injectPhotoEditorFragment(arg0);
    }

    /**
     * The injection order has no side effects between the two calls. Each get() builds its object
     * only on the first call.
     */
    private PhotoEditorFragment injectPhotoEditorFragment(PhotoEditorFragment instance) {
      PhotoEditorFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      PhotoEditorFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment object graph for scene actions. Its string and resource lookups go through the
   * application context.
   */
  private final class SceneActionsFragmentSubcomponentImpl implements TelranexUiModule_SceneActions.SceneActionsFragmentSubcomponent {
    private Provider<DefaultSceneActionsResourceProvider> defaultSceneActionsResourceProvider;

    private Provider<SceneActionsContract.Presenter> presenterProvider;

    private Provider<SceneActionsResourceProvider> resourceProvider;

    private Provider<SceneActionsPresenter> sceneActionsPresenterProvider;

    private SceneActionsFragmentSubcomponentImpl(SceneActionsModule sceneActionsModuleParam, SceneActionsFragment arg0) {
      initialize(sceneActionsModuleParam, arg0);
    }

    /**
     * Resource provider first, then presenter, because the presenter factory captures
     * resourceProvider.
     */
    private void initialize(final SceneActionsModule sceneActionsModuleParam, final SceneActionsFragment arg0) {
      defaultSceneActionsResourceProvider = DefaultSceneActionsResourceProvider_Factory.create(DaggerPortalComponent.this.appContextProvider);
      // Memoized so the presenter and any later consumer share one resource provider per
      // subcomponent.
      resourceProvider = DoubleCheck.provider(SceneActionsModule_ResourceProviderFactory.create(sceneActionsModuleParam, defaultSceneActionsResourceProvider));
      sceneActionsPresenterProvider = SceneActionsPresenter_Factory.create(resourceProvider);
      // Memoized. The unscoped sceneActionsPresenterProvider on its own would build a new
      // presenter on every get().
      presenterProvider = DoubleCheck.provider(SceneActionsModule_PresenterFactory.create(sceneActionsModuleParam, sceneActionsPresenterProvider));
    }
  }
}
