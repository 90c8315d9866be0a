package com.telranex.lib3.di.scopetree.portal.component;

import android.app.Application;
import android.content.Context;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.mvp.di.ComponentHandler;
import com.telranex.common.storage.Storage;
import com.telranex.contract.domain.cleanup.TelranexCleaner;
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo;
import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager;
import com.telranex.lib3.db.room.di.module.RoomDbModule;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideRetailTaskActionsRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionGpsCheckResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionQuestionResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaTaskActionShelfAuditResultRepoFactory;
import com.telranex.lib3.db.room.di.module.RoomDbModule_ProvideSfaVisitRepoFactory;
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AddScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AppManagement;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ChangeScene;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Matrix;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MatrixSelect;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MissReasons;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PalomnaSettings;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_PhotoEditor;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportFilters;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportOsa;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogram;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportPlanogramErrorProducts;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_ReportsViewer;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SendPhotos;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskDetailsComment;
import com.telranex.lib3.di.domain.support.module.SupportModule;
import com.telranex.lib3.di.domain.support.module.SupportModule_CameraResultSaverFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_CleanupManagerFactory;
import com.telranex.lib3.di.domain.support.module.SupportModule_SessionViewsStateFactory;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule;
import com.telranex.lib3.di.scopetree.portal.module.InjectionModule_ProvideComponentHandlerFactory;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule;
import com.telranex.lib3.di.scopetree.portal.module.QueueModule_ProvideMultiportalDeferredJobManagerFactory;
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule;
import com.telranex.lib3.domain.cleanup.TelranexCleanupManager;
import com.telranex.lib3.domain.cleanup.DefaultCleanupManager;
import com.telranex.lib3.domain.cleanup.DefaultCleanupManager_Factory;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.photo.CameraResultSaver;
import com.telranex.lib3.domain.photo.DefaultCameraResultSaver;
import com.telranex.lib3.domain.photo.DefaultCameraResultSaver_Factory;
import com.telranex.lib3.domain.photo.PhotoAnalyzer;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.queue.manager.DeferredJobManager;
import com.telranex.lib3.ui.scene.addscene.android.view.AddSceneFragment;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view.PalomnaSettingsFragment;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view.SendPhotoFragment;
import com.telranex.lib3.ui.scene.editscene.android.view.EditSceneFragment;
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment;
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment;
import com.telranex.lib3.ui.scene.missreason.android.view.MissReasonsFragment;
import com.telranex.lib3.ui.scene.photodetails.android.view.PhotoDetailsFragment;
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment;
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment;
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment;
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment;
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment;
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment;
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment;
import com.telranex.lib3.ui.scene.reportfiltersnew.android.view.ReportFiltersFragment;
import com.telranex.lib3.ui.scene.reporthome.android.view.SummaryReportHomeFragment;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view.ReportPlanogramErrorProductsFragment;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment;
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.sceneactions.android.view.SceneActionsFragment;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.view.SfaTaskDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.view.SfaTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.skuviewer.android.view.SkuViewerFragment;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreSfaDetailsFragment;
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment;
import com.telranex.lib3.usecase.schedule.ScheduleCleanupUseCase_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Portal-scoped injector. It holds one Provider per binding and wires them up from the parent
 * TelranexComponent and the portal modules. Providers wrapped in DoubleCheck give one instance per
 * component instance. Plain factories and parent delegates build or fetch a value on every get().
 */
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<Context> appContextProvider;

  private Provider<Application> exposeApplicationProvider;

  private Provider<MultiportalJobsObserver> exposeMultiportalJobsCounterProvider;

  private Provider<ComponentHandler> provideComponentHandlerProvider;

  private Provider<CredentialsManager> credentialsManagerProvider;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<Storage> storageProvider;

  private Provider<DeferredJobManager> provideMultiportalDeferredJobManagerProvider;

  private Provider<TelranexCleaner> compositeCleanerProvider;

  private Provider<DefaultCleanupManager> defaultCleanupManagerProvider;

  private Provider<TelranexCleanupManager> cleanupManagerProvider;

  private Provider<TelranexFeatures> featuresProvider;

  private Provider<Geolocator> exposeGeolocatorProvider;

  private Provider<CarouselManager> exposeCarouselManagerProvider;

  private Provider<PhotoAnalyzer> exposePhotoAnalyzerProvider;

  private Provider<PersistedFileManager> exposePersistedFileManagerProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<DefaultCameraResultSaver> defaultCameraResultSaverProvider;

  private Provider<CameraResultSaver> cameraResultSaverProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<TelranexInternalClient> exposeInternalClientProvider;

  private Provider<SfaVisitRepo> provideSfaVisitRepoProvider;

  private Provider<SfaTaskActionShelfAuditResultRepo> provideSfaTaskActionShelfAuditResultRepoProvider;

  private Provider<TelranexDev> devProvider;

  private Provider<RetailTaskActionsRepo> provideRetailTaskActionsRepoProvider;

  private Provider<SfaTaskActionQuestionResultRepo> provideSfaTaskActionQuestionResultRepoProvider;

  private Provider<SfaTaskActionGpsCheckResultRepo> provideSfaTaskActionGpsCheckResultRepoProvider;

  private Provider<TelranexUiModule_AddScene.AddSceneFragmentSubcomponent.Factory> addSceneFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ChangeScene.EditSceneFragmentSubcomponent.Factory> editSceneFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportsViewer.ReportsViewerFragmentSubcomponent.Factory> reportsViewerFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportOos.ReportOosFragmentSubcomponent.Factory> reportOosFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportOsa.ReportOsaFragmentSubcomponent.Factory> reportOsaFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_PhotoEditor.PhotoEditorFragmentSubcomponent.Factory> photoEditorFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_PhotoDetails.PhotoDetailsFragmentSubcomponent.Factory> photoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_MissReasons.MissReasonsFragmentSubcomponent.Factory> missReasonsFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportFilters.ReportFiltersFragmentSubcomponent.Factory> reportFiltersFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportPlanogram.ReportPlanogramSummaryFragmentSubcomponent.Factory> reportPlanogramSummaryFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_ReportPlanogramErrorProducts.ReportPlanogramErrorProductsFragmentSubcomponent.Factory> reportPlanogramErrorProductsFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory> matrixSelectFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory> matrixFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory> appManagementFragmentSubcomponentFactoryProvider;

  private Provider<TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory> palomnaSettingsFragmentSubcomponentFactoryProvider;

  private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Assignment order matters here. Each create(...) call captures the Provider objects it is
   * handed at that moment, so a field that is still null when passed stays null inside that
   * factory, and the failure only shows on the first get(). Every field read here but not assigned
   * here (appContextProvider, exposeApplicationProvider, credentialsManagerProvider,
   * provideRequestsRepoProvider, storageProvider, compositeCleanerProvider,
   * exposePersistedFileManagerProvider, environmentProvider, exposePrimaryLoggerProvider and the
   * other fragment factory providers) must already be set before this method runs.
   */
  private void initialize3(final RoomDbModule roomDbModule, final QueueModule queueModule,
      final BackendApiModule backendApiModule, final ScopedBackendApiModule scopedBackendApiModule,
      final SupportModule supportModule, final InjectionModule injectionModule,
      final TelranexComponent telranexComponent) {
    // These fragment providers are not cached. Every get() returns a new subcomponent factory, so
    // each injection starts from a fresh factory instead of a shared one.
    this.sfaTaskDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskDetails.SfaTaskDetailsFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskDetailsFragmentSubcomponentFactory();
      }
    };
    this.sfaTaskDetailCommentFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskDetailsComment.SfaTaskDetailCommentFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskDetailCommentFragmentSubcomponentFactory();
      }
    };
    this.sfaTaskActionDetailsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent.Factory get(
          ) {
        return new SfaTaskActionDetailsFragmentSubcomponentFactory();
      }
    };
    this.appManagementFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory get() {
        return new AppManagementFragmentSubcomponentFactory();
      }
    };
    this.sendPhotoFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_SendPhotos.SendPhotoFragmentSubcomponent.Factory get() {
        return new SendPhotoFragmentSubcomponentFactory();
      }
    };
    // This is the last factory provider the class map below needs. The map is built with an
    // expected size of 36, which matches its 36 put calls, so adding or removing a fragment means
    // changing both.
    this.palomnaSettingsFragmentSubcomponentFactoryProvider = new Provider<TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory>() {
      @Override
      public TelranexUiModule_PalomnaSettings.PalomnaSettingsFragmentSubcomponent.Factory get() {
        return new PalomnaSettingsFragmentSubcomponentFactory();
      }
    };
    // Maps each fragment class to the factory of its injector subcomponent
    this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(36).put(VisitFragment.class, (Provider) visitFragmentSubcomponentFactoryProvider).put(EditSceneFragment.class, (Provider) editSceneFragmentSubcomponentFactoryProvider).put(AddSceneFragment.class, (Provider) addSceneFragmentSubcomponentFactoryProvider).put(VisitPhotosFragment.class, (Provider) visitPhotosFragmentSubcomponentFactoryProvider).put(StoreDetailsFragment.class, (Provider) storeDetailsFragmentSubcomponentFactoryProvider).put(StoreSfaDetailsFragment.class, (Provider) storeSfaDetailsFragmentSubcomponentFactoryProvider).put(SummaryReportFragment.class, (Provider) summaryReportFragmentSubcomponentFactoryProvider).put(ReportsViewerFragment.class, (Provider) reportsViewerFragmentSubcomponentFactoryProvider).put(SosMetricsFragment.class, (Provider) sosMetricsFragmentSubcomponentFactoryProvider).put(SosCombinedHomeFragment.class, (Provider) sosCombinedHomeFragmentSubcomponentFactoryProvider).put(SosCombinedFragment.class, (Provider) sosCombinedFragmentSubcomponentFactoryProvider).put(SummaryReportHomeFragment.class, (Provider) summaryReportHomeFragmentSubcomponentFactoryProvider).put(SkuViewerFragment.class, (Provider) skuViewerFragmentSubcomponentFactoryProvider).put(ReportOosFragment.class, (Provider) reportOosFragmentSubcomponentFactoryProvider).put(ReportOsaFragment.class, (Provider) reportOsaFragmentSubcomponentFactoryProvider).put(SceneActionsFragment.class, (Provider) sceneActionsFragmentSubcomponentFactoryProvider).put(PhotoEditorFragment.class, (Provider) photoEditorFragmentSubcomponentFactoryProvider).put(PhotoDetailsFragment.class, (Provider) photoDetailsFragmentSubcomponentFactoryProvider).put(MissReasonsFragment.class, (Provider) missReasonsFragmentSubcomponentFactoryProvider).put(SummaryReportStatusFragment.class, (Provider) summaryReportStatusFragmentSubcomponentFactoryProvider).put(SummaryReportFiltersFragment.class, (Provider) summaryReportFiltersFragmentSubcomponentFactoryProvider).put(ReportFiltersFragment.class, (Provider) reportFiltersFragmentSubcomponentFactoryProvider).put(ReportPlanogramSummaryFragment.class, (Provider) reportPlanogramSummaryFragmentSubcomponentFactoryProvider).put(ReportPlanogramErrorProductsFragment.class, (Provider) reportPlanogramErrorProductsFragmentSubcomponentFactoryProvider).put(TaskDetailsFragment.class, (Provider) taskDetailsFragmentSubcomponentFactoryProvider).put(MatrixSelectFragment.class, (Provider) matrixSelectFragmentSubcomponentFactoryProvider).put(MatrixFragment.class, (Provider) matrixFragmentSubcomponentFactoryProvider).put(RetailTaskDetailsFragment.class, (Provider) retailTaskDetailsFragmentSubcomponentFactoryProvider).put(RetailTaskDetailCommentFragment.class, (Provider) retailTaskDetailCommentFragmentSubcomponentFactoryProvider).put(RetailTaskActionDetailsFragment.class, (Provider) retailTaskActionDetailsFragmentSubcomponentFactoryProvider).put(SfaTaskDetailsFragment.class, (Provider) sfaTaskDetailsFragmentSubcomponentFactoryProvider).put(SfaTaskDetailCommentFragment.class, (Provider) sfaTaskDetailCommentFragmentSubcomponentFactoryProvider).put(SfaTaskActionDetailsFragment.class, (Provider) sfaTaskActionDetailsFragmentSubcomponentFactoryProvider).put(AppManagementFragment.class, (Provider) appManagementFragmentSubcomponentFactoryProvider).put(SendPhotoFragment.class, (Provider) sendPhotoFragmentSubcomponentFactoryProvider).put(PalomnaSettingsFragment.class, (Provider) palomnaSettingsFragmentSubcomponentFactoryProvider).build();
    // Only the class-keyed map is used. The string-keyed map is the empty one, so a fragment can
    // be injected only if its own runtime class is a key above. A subclass or an unlisted fragment
    // makes inject throw, because no lookup falls back to a superclass.
    this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
    // Must follow the dispatching injector, since the handler factory captures it here.
    // DoubleCheck makes this one ComponentHandler per component, created on the first get() and
    // reused after that.
    this.provideComponentHandlerProvider = DoubleCheck.provider(InjectionModule_ProvideComponentHandlerFactory.create(injectionModule, exposeApplicationProvider, dispatchingAndroidInjectorProvider));
    // Parent delegates like this one hold no value of their own. Each get() asks telranexComponent
    // again, so any scoping comes from the parent.
    this.exposeMultiportalJobsCounterProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeMultiportalJobsCounter(telranexComponent);
    // One multiportal job manager per component. It needs credentialsManagerProvider to be
    // assigned before this method runs and the jobs counter assigned on the line above.
    this.provideMultiportalDeferredJobManagerProvider = DoubleCheck.provider(QueueModule_ProvideMultiportalDeferredJobManagerFactory.create(queueModule, credentialsManagerProvider, exposeMultiportalJobsCounterProvider));
    // Unscoped, so every get() builds a new use case on top of the requests repo.
    this.scheduleCleanupUseCaseProvider = ScheduleCleanupUseCase_Factory.create(provideRequestsRepoProvider);
    // Also unscoped. In this method it is reached only through cleanupManagerProvider below, whose
    // DoubleCheck caps it at one instance per component.
    this.defaultCleanupManagerProvider = DefaultCleanupManager_Factory.create(storageProvider, scheduleCleanupUseCaseProvider, compositeCleanerProvider);
    // Exposes the single cached DefaultCleanupManager under the TelranexCleanupManager type. Anything
    // asking for the interface shares that instance.
    this.cleanupManagerProvider = DoubleCheck.provider(SupportModule_CleanupManagerFactory.create(supportModule, defaultCleanupManagerProvider));
    this.featuresProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_features(telranexComponent);
    this.exposeGeolocatorProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeGeolocator(telranexComponent);
    this.serviceManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_serviceManager(telranexComponent);
    this.exposeCarouselManagerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeCarouselManager(telranexComponent);
    this.exposePhotoAnalyzerProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposePhotoAnalyzer(telranexComponent);
    // Builds a new saver on each call from the persisted file manager, environment, app context
    // and primary logger. All four providers must already be set, because they are captured here.
    this.defaultCameraResultSaverProvider = DefaultCameraResultSaver_Factory.create(exposePersistedFileManagerProvider, environmentProvider, appContextProvider, exposePrimaryLoggerProvider);
    // Same pattern as the cleanup manager. The unscoped default saver is cached once and handed
    // out as CameraResultSaver.
    this.cameraResultSaverProvider = DoubleCheck.provider(SupportModule_CameraResultSaverFactory.create(supportModule, defaultCameraResultSaverProvider));
    this.exposeClientProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeClient(telranexComponent);
    this.exposeInternalClientProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_exposeInternalClient(telranexComponent);
    // The Room repos from here on are each cached once per component, so every injection in this
    // portal scope shares one repo object per type. They depend only on roomDbModule, so their
    // order relative to one another does not matter.
    this.provideSfaVisitRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaVisitRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionShelfAuditResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionShelfAuditResultRepoFactory.create(roomDbModule));
    this.devProvider = new com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev(telranexComponent);
    // One session views state per component. It is created lazily on the first get() and lives as
    // long as this component.
    this.sessionViewsStateProvider = DoubleCheck.provider(SupportModule_SessionViewsStateFactory.create(supportModule));
    this.provideRetailTaskActionsRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideRetailTaskActionsRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionQuestionResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionQuestionResultRepoFactory.create(roomDbModule));
    this.provideSfaTaskActionGpsCheckResultRepoProvider = DoubleCheck.provider(RoomDbModule_ProvideSfaTaskActionGpsCheckResultRepoFactory.create(roomDbModule));
  }
}
