package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.db.repo.PaginationFilter;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.TelranexSettings;
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask;
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore;
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus;
import com.telranex.lib3.api.internal.method.domain.appmanagement.TelranexInternalClientMethodAppManagement;
import com.telranex.lib3.api.internal.method.domain.missreasons.TelranexInternalMethodUploadMissReasons;
import com.telranex.lib3.api.internal.method.domain.palomna.TelranexInternalMethodSyncPalomna;
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.TelranexInternalMethodPasswordRecovery;
import com.telranex.lib3.api.internal.method.domain.retailTask.TelranexInternalMethodGetActiveRetailTasks;
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator;
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator;
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetAllRoutes;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteInfo;
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteStores;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_AppManagementFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_CleanUpFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetActiveRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetAllRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetAllRoutesFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetCarouselSourceFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRetailTaskFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRetailTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRouteInfoFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetRouteStoresFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_GetStoreFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_PasswordRecoveryFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_RetailTaskActionDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_RetailTaskDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SfaTaskActionDetailsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncPalomnaFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncSettingsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_SyncSfaTasksFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_UploadOssMissReasonsFactory;
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule_VisitPhotosFactory;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AppManagement;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PalomnaSettings;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SendPhotos;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.PalomnaSettingsContract;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di.PalomnaSettingsModule;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di.PalomnaSettingsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.presenter.PalomnaSettingsPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di.SendPhotoModule;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di.SendPhotoModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter.SendPhotoPresenter;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter.SendPhotoPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.GetPhotosAndReportsCounterUseCase;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.GetPhotosAndReportsCounterUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.SyncAwaitingPhotosUseCase;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase.SyncAwaitingPhotosUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase;
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase_Factory;
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase_Factory;
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class DaggerPortalComponent implements PortalComponent {
  /**
   * These fields are not final. They are assigned after construction and then read by the
   * subcomponents' initialize methods, so they must be set before any subcomponent or
   * InternalMethodsComponentImpl is used.
   */
  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<QueryVisitPhotoCountersUseCase> queryVisitPhotoCountersUseCaseProvider;

  private Provider<ScheduleGetVisitWidgetsUseCase> scheduleGetVisitWidgetsUseCaseProvider;

  private Provider<DeferredJobServiceManager> serviceManagerProvider;

  /**
   * Each accessor calls the module factory again on every invocation. This class caches nothing,
   * so the returned method object is whatever the module method and the outer getMethodInternal
   * accessor hand back on that call.
   */
  private final class InternalMethodsComponentImpl implements InternalMethodsComponent {
    /**
     * One module instance for the lifetime of this InternalMethodsComponentImpl. All accessors
     * share it.
     */
    private final InternalMethodsModule internalMethodsModule = new InternalMethodsModule();

    @Override
    public TelranexLibMethod<Void, Boolean> cleanUp() {
      return InternalMethodsModule_CleanUpFactory.cleanUp(internalMethodsModule, getMethodInternalCleanUpPortalDatabase());
    }

    @Override
    public TelranexLibMethod<String, TelranexStoreWithVisitStatus> getStoreDetails() {
      return InternalMethodsModule_GetStoreFactory.getStore(internalMethodsModule, getMethodInternalGetStore());
    }

    @Override
    public TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>> getAllRetailTasks(
        ) {
      return InternalMethodsModule_GetAllRetailTasksFactory.getAllRetailTasks(internalMethodsModule, getMethodInternalGetAllRetailTasks());
    }

    @Override
    public TelranexLibMethod<Pair<PaginationFilter, TelranexRetailTaskSelect>, List<TelranexRetailTaskWithStore>> getRetailTasks(
        ) {
      return InternalMethodsModule_GetRetailTasksFactory.getRetailTasks(internalMethodsModule, getMethodInternalGetRetailTasks());
    }

    @Override
    public TelranexLibMethod<String, TelranexRetailTaskWithStore> getRetailTask() {
      return InternalMethodsModule_GetRetailTaskFactory.getRetailTask(internalMethodsModule, getMethodInternalGetRetailTask());
    }

    @Override
    public TelranexInternalMethodGetActiveRetailTasks getActiveRetailTasks() {
      return InternalMethodsModule_GetActiveRetailTasksFactory.getActiveRetailTasks(internalMethodsModule, getMethodInternalGetActiveRetailTasks());
    }

    @Override
    public TelranexLibMethod<RetailTaskWithNavigator, Boolean> navigateToRetailTaskDetails() {
      return InternalMethodsModule_RetailTaskDetailsFactory.retailTaskDetails(internalMethodsModule, getMethodInternalRetailTaskDetails());
    }

    @Override
    public TelranexLibMethod<RetailTaskActionWithNavigator, Boolean> navigateToRetailTaskActionDetails(
        ) {
      return InternalMethodsModule_RetailTaskActionDetailsFactory.retailTaskActionDetails(internalMethodsModule, getMethodInternalRetailTaskActionDetails());
    }

    @Override
    public TelranexLibMethod<SfaTaskActionWithNavigator, Boolean> navigateToSfaTaskActionDetails() {
      return InternalMethodsModule_SfaTaskActionDetailsFactory.sfaTaskActionDetails(internalMethodsModule, getMethodInternalSfaTaskActionDetails());
    }

    @Override
    public TelranexLibMethod<CarouselManager.CarouselType, CarouselManager.Result> getCarouselSource(
        ) {
      return InternalMethodsModule_GetCarouselSourceFactory.getCarouselSource(internalMethodsModule, getMethodInternalGetCarouselSource());
    }

    @Override
    public TelranexLibMethod<Void, List<TelranexRetailTask>> syncSfaTasks() {
      return InternalMethodsModule_SyncSfaTasksFactory.syncSfaTasks(internalMethodsModule, getMethodInternalSyncSfaTasks());
    }

    @Override
    public TelranexLibMethod<Void, TelranexSettings> syncSettings() {
      return InternalMethodsModule_SyncSettingsFactory.syncSettings(internalMethodsModule, getMethodInternalSyncSettings());
    }

    @Override
    public TelranexInternalMethodSyncPalomna syncPalomna() {
      return InternalMethodsModule_SyncPalomnaFactory.syncPalomna(internalMethodsModule, getMethodInternalSyncPalomna());
    }

    @Override
    public TelranexInternalMethodPasswordRecovery passwordRecovery() {
      return InternalMethodsModule_PasswordRecoveryFactory.passwordRecovery(internalMethodsModule, getMethodInternalPasswordRecovery());
    }

    @Override
    public TelranexInternalClientMethodAppManagement navigateToAppManagement() {
      return InternalMethodsModule_AppManagementFactory.appManagement(internalMethodsModule, getMethodInternalAppManagement());
    }

    @Override
    public TelranexInternalMethodUploadMissReasons uploadOosMissReasons() {
      return InternalMethodsModule_UploadOssMissReasonsFactory.uploadOssMissReasons(internalMethodsModule, getMethodInternalUploadOosMissReasons());
    }

    @Override
    public TelranexInternalMethodGetAllRoutes getAllRoutes() {
      return InternalMethodsModule_GetAllRoutesFactory.getAllRoutes(internalMethodsModule, getMethodInternalGetAllRoutes());
    }

    @Override
    public TelranexInternalMethodGetRouteStores getRouteStores() {
      return InternalMethodsModule_GetRouteStoresFactory.getRouteStores(internalMethodsModule, getMethodInternalGetRouteStores());
    }

    @Override
    public TelranexInternalMethodGetRouteInfo getRouteInfo() {
      return InternalMethodsModule_GetRouteInfoFactory.getRouteInfo(internalMethodsModule, getMethodInternalGetRouteInfo());
    }

    @Override
    public TelranexLibMethod<String, Boolean> navigateToVisitPhotos() {
      return InternalMethodsModule_VisitPhotosFactory.visitPhotos(internalMethodsModule, getMethodInternalVisitPhotos());
    }
  }

  /**
   * Subcomponent for one PalomnaSettingsFragment. It owns a presenter provider that is scoped to
   * this instance.
   */
  private final class PalomnaSettingsFragmentSubcomponentImpl implements TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent {
    private Provider<PalomnaSettingsContract.Presenter> presenterProvider;

    private PalomnaSettingsFragmentSubcomponentImpl(PalomnaSettingsModule palomnaSettingsModule,
        PalomnaSettingsFragment fragment) {

      // Providers are wired once per subcomponent here. inject() does not rebuild them.
      initialize(palomnaSettingsModule, fragment);
    }

    private void initialize(final PalomnaSettingsModule palomnaSettingsModule,
        final PalomnaSettingsFragment fragment) {
      // DoubleCheck creates the presenter on the first get() and returns that same instance
      // afterwards, with thread-safe initialisation. The scope is this subcomponent instance, not
      // the whole portal component. The presenter factory takes no dependencies.
      this.presenterProvider = DoubleCheck.provider(PalomnaSettingsModule_PresenterFactory.create(palomnaSettingsModule, PalomnaSettingsPresenter_Factory.create()));
    }

    @Override
    public void inject(PalomnaSettingsFragment fragment) {
      injectPalomnaSettingsFragment(fragment);
    }

    private PalomnaSettingsFragment injectPalomnaSettingsFragment(PalomnaSettingsFragment instance) {
      // Calls presenterProvider.get() on each injection, but the DoubleCheck wrapper returns the
      // same presenter every time for this subcomponent.
      PalomnaSettingsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private final class PalomnaSettingsFragmentSubcomponentFactory implements TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent create(PalomnaSettingsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      // A fresh module per subcomponent, so nothing built from the module is shared between
      // fragment instances.
      return new PalomnaSettingsFragmentSubcomponentImpl(new PalomnaSettingsModule(), fragment);
    }
  }

  /**
   * Subcomponent for one SendPhotoFragment. Only the presenter is scoped here. The repositories,
   * event manager, service manager and environment come from the outer component.
   */
  private final class SendPhotoFragmentSubcomponentImpl implements TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent {
    private Provider<GetPhotosAndReportsCounterUseCase> getPhotosAndReportsCounterUseCaseProvider;

    private Provider<SendPhotoContract.Presenter> presenterProvider;

    private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;

    private Provider<SendPhotoPresenter> sendPhotoPresenterProvider;

    private Provider<SyncAwaitingPhotosUseCase> syncAwaitingPhotosUseCaseProvider;

    private Provider<UpdateAwaitingPhotosStateUseCase> updateAwaitingPhotosStateUseCaseProvider;

    private SendPhotoFragmentSubcomponentImpl(SendPhotoModule sendPhotoModule,
        SendPhotoFragment fragment) {

      // All provider wiring happens at construction, so inject() only resolves the presenter.
      initialize(sendPhotoModule, fragment);
    }

    private void initialize(final SendPhotoModule sendPhotoModule,
        final SendPhotoFragment fragment) {
      // Reads the outer component's provider fields, so the outer component must assign them
      // before any SendPhoto subcomponent is created. These use-case providers are not wrapped in
      // DoubleCheck, so each get() builds a new use case.
      this.scheduleUploadPhotoUseCaseProvider = ScheduleUploadPhotoUseCase_Factory.create(provideRequestsRepoProvider, exposeEventManagerProvider);
      this.updateAwaitingPhotosStateUseCaseProvider = UpdateAwaitingPhotosStateUseCase_Factory.create(provideDatabaseProvider, providePhotoRepoProvider);
      // Each factory keeps the provider objects it receives, so every provider passed here must
      // already be assigned. Keep scheduleUploadPhotoUseCaseProvider and
      // updateAwaitingPhotosStateUseCaseProvider above this line; otherwise the sync use case
      // would hold null references and fail on its first get().
      this.syncAwaitingPhotosUseCaseProvider = SyncAwaitingPhotosUseCase_Factory.create(providePhotoRepoProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideRequestsRepoProvider, scheduleUploadPhotoUseCaseProvider, scheduleGetVisitWidgetsUseCaseProvider, updateAwaitingPhotosStateUseCaseProvider, queryVisitPhotoCountersUseCaseProvider, serviceManagerProvider, environmentProvider);
      // Uses the same database, photo repo and visit repo providers as the sync use case, so both
      // read from one shared source.
      this.getPhotosAndReportsCounterUseCaseProvider = GetPhotosAndReportsCounterUseCase_Factory.create(provideDatabaseProvider, providePhotoRepoProvider, provideVisitRepoProvider);
      // Depends on the sync and counter providers assigned above, so it must come after them. This
      // provider is unscoped and builds a new presenter on each get().
      this.sendPhotoPresenterProvider = SendPhotoPresenter_Factory.create(syncAwaitingPhotosUseCaseProvider, getPhotosAndReportsCounterUseCaseProvider, exposeEventManagerProvider);
      // Assigned last because it wraps sendPhotoPresenterProvider. DoubleCheck makes the module's
      // presenter a single lazily created instance per subcomponent, so repeated inject() calls on
      // the same subcomponent share one presenter and its use cases. A new subcomponent gets a new
      // presenter.
      this.presenterProvider = DoubleCheck.provider(SendPhotoModule_PresenterFactory.create(sendPhotoModule, sendPhotoPresenterProvider));
    }

    @Override
    public void inject(SendPhotoFragment fragment) {
      injectSendPhotoFragment(fragment);
    }

    private SendPhotoFragment injectSendPhotoFragment(SendPhotoFragment instance) {
      // Same rule as the PalomnaSettings injector: repeated injection through one subcomponent
      // hands out one shared presenter.
      SendPhotoFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private final class SendPhotoFragmentSubcomponentFactory implements TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent create(SendPhotoFragment fragment) {
      // Rejects a null fragment before the providers are wired.
      Preconditions.checkNotNull(fragment);
      // One new SendPhotoModule per fragment subcomponent, so each fragment gets its own presenter
      // scope.
      return new SendPhotoFragmentSubcomponentImpl(new SendPhotoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one AppManagementFragment. It holds providers for the presenter, router,
   * resource and string providers, tech support, and the visit data use cases, all wired by
   * initialize.
   */
  private final class AppManagementFragmentSubcomponentImpl implements TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent {
    private Provider<AppManagementPresenter> appManagementPresenterProvider;

    private Provider<AppManagementFragment> arg0Provider;

    private Provider<ClearVisitsDataUseCase> clearVisitsDataUseCaseProvider;

    private Provider<DefaultAppManagementResourceProvider> defaultAppManagementResourceProvider;

    private Provider<GetVisitsDataVolumeUseCase> getVisitsDataVolumeUseCaseProvider;

    private Provider<AppManagementContract.Presenter> presenterProvider;

    private Provider<AppManagementResourceProvider> resourceProvider;

    private Provider<AppManagementContract.Router> routerProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<TechSupportManager> techSupportProvider;

    private AppManagementFragmentSubcomponentImpl(AppManagementModule appManagementModule,
        AppManagementFragment fragment) {

      // Construction wires every provider field before the subcomponent is returned, so the fields
      // are non-null once the constructor finishes.
      initialize(appManagementModule, fragment);
    }
  }
}
