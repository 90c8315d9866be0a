package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.db.domain.file.FileRepo;
import com.telranex.db.domain.missingproduct.MissingProductRepo;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.method.domain.cleanvisits.TelranexMethodCleanVisits;
import com.telranex.lib3.api.client.method.domain.executedeferredjobs.TelranexMethodExecuteJobs;
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit;
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports;
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit;
import com.telranex.lib3.api.client.method.domain.logout.TelranexMethodLogout;
import com.telranex.lib3.api.client.method.domain.requestsynccatalogs.TelranexMethodSyncCatalogs;
import com.telranex.lib3.api.client.method.domain.sendMissReasons.TelranexMethodSendMissReasons;
import com.telranex.lib3.api.client.method.domain.setnotificationtoken.TelranexMethodSetNotificationToken;
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal;
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart;
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport;
import com.telranex.lib3.api.client.method.domain.syncpalomna.TelranexMethodSyncPalomna;
import com.telranex.lib3.api.dev.TelranexDev;
import com.telranex.lib3.api.method.cleanvisits.TelranexMethodCleanVisitsImpl;
import com.telranex.lib3.api.method.finishvisit.impl.MethodFinishVisitImpl;
import com.telranex.lib3.api.method.init.impl.MethodInitImpl;
import com.telranex.lib3.api.method.logout.impl.MethodLogoutImpl;
import com.telranex.lib3.api.method.reports.impl.MethodReportsImpl;
import com.telranex.lib3.api.method.sendMissReasons.impl.MethodSendMissReasonsImpl;
import com.telranex.lib3.api.method.setnotificationtoken.impl.MethodSetNotificationTokenImpl;
import com.telranex.lib3.api.method.setportal.impl.MethodSetPortalImpl;
import com.telranex.lib3.api.method.start.impl.MethodStartImpl;
import com.telranex.lib3.api.method.summaryreport.impl.MethodSummaryReportImpl;
import com.telranex.lib3.api.method.synccatalogs.impl.MethodSyncCatalogsImpl;
import com.telranex.lib3.api.method.syncdata.impl.MethodExecuteDeferredJobsImpl;
import com.telranex.lib3.api.method.syncpalomna.impl.MethodSyncPalomnaImpl;
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.domain.method.component.MethodsComponent;
import com.telranex.lib3.di.domain.method.module.MethodsModule;
import com.telranex.lib3.di.domain.method.module.MethodsModule_CleanVisitsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_ExecuteDeferredJobsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_FinishVisitFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_InitFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_LogoutFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_ReportsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SendMissReasonsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SetNotificationTokenFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SetPortalFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_StartFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SummaryReportFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SyncCatalogsFactory;
import com.telranex.lib3.di.domain.method.module.MethodsModule_SyncPalomnaFactory;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.cleanup.TelranexCleanupManager;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.usecase.auth.AuthWithServerUseCase;
import com.telranex.lib3.usecase.auth.DownloadServersUseCase;
import com.telranex.lib3.usecase.missReasons.SendMissReasonsUseCase;
import com.telranex.lib3.usecase.notificationToken.UploadNotificationTokenUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleFinishVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSyncCatalogsUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedUploadPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitHistoricalUseCase;
import com.telranex.lib3.usecase.visit.DownloadVisitUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the portal scope. It keeps the parent TelranexComponent for app-wide dependencies and
 * holds one Provider per portal-level repository or service. MethodsComponentImpl reads these
 * fields every time it builds a method, so none of them may be null by then.
 */
public final class DaggerPortalComponent implements PortalComponent {
  private final TelranexComponent telranexComponent;

  private Provider<DeferredJobRepo> provideRequestsRepoProvider;

  private Provider<CatalogsSyncTimeStampSource> provideCatalogsSyncManagerProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<TaskTemplateRepo> provideTasksRepoProvider;

  private Provider<VisitTaskRepo> provideVisitTasksRepoProvider;

  private Provider<BackendApiProvider> providePortalApiProvider;

  private Provider<SceneRepo> provideSceneRepoProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<FileRepo> provideFilesRepoProvider;

  private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

  private Provider<TelranexCleanupManager> cleanupManagerProvider;

  private Provider<MissingProductRepo> provideMissingProductRepoProvider;

  /**
   * Adapts the parent's dev() accessor to a Provider. Nothing is cached: every get() asks the
   * parent again and checks the result again.
   */
  private static class com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev implements Provider<TelranexDev> {
    private final TelranexComponent telranexComponent;

    com_telranex_lib3_di_scopetree_app_component_TelranexComponent_dev(TelranexComponent telranexComponent) {
      this.telranexComponent = telranexComponent;
    }

    @Override
    public TelranexDev get() {
      // A null from the parent fails here with a NullPointerException carrying this message,
      // instead of passing null into a consumer.
      return Preconditions.checkNotNull(telranexComponent.dev(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Child component that builds the public API method objects. It is an inner class, not a static
   * one, so it reads the enclosing component's provider fields and telranexComponent directly. Each
   * instance owns its own MethodsModule.
   */
  private final class MethodsComponentImpl implements MethodsComponent {
    private final MethodsModule methodsModule;

    private MethodsComponentImpl() {
      this.methodsModule = new MethodsModule();
    }

    /**
     * Builds a new use case on every call. Whether it shares a VisitRepo with other objects
     * depends on how provideVisitRepoProvider scopes its instances.
     */
    private CheckIfVisitHistoricalUseCase getCheckIfVisitHistoricalUseCase() {
      return new CheckIfVisitHistoricalUseCase(DaggerPortalComponent.this.provideVisitRepoProvider.get());
    }

    /**
     * Assembles the start method from app-scope values (context, id generator, logger,
     * environment, internal client, service manager) and portal-scope repositories. Every parent
     * accessor is null-checked, so a missing app dependency fails when start() is called, not when
     * the component is created.
     */
    private MethodStartImpl getMethodStartImpl() {
      return new MethodStartImpl(Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideTasksRepoProvider.get(), DaggerPortalComponent.this.provideVisitTasksRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.idGenerator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeInternalClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.getQueryTasksByStoreUseCase(), getCheckIfVisitHistoricalUseCase());
    }

    /**
     * Used only by the summary report. Each summary report build creates a new
     * DownloadVisitUseCase, together with new realogram and widget download use cases.
     */
    private DownloadVisitUseCase getDownloadVisitUseCase() {
      return new DownloadVisitUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.getVisitsApi(), DaggerPortalComponent.this.getPhotosApi(), DaggerPortalComponent.this.getStoresApi(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideSceneRepoProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get(), DaggerPortalComponent.this.provideRawEntityRepoProvider.get(), DaggerPortalComponent.this.provideFilesRepoProvider.get(), DaggerPortalComponent.this.provideSceneTypeRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePersistedFileManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeFileCacheManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.getDownloadRealogramUseCase(), DaggerPortalComponent.this.getDownloadVisitWidgetsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSummaryReportImpl getMethodSummaryReportImpl() {
      // The report gets its own DownloadVisitUseCase so it can fetch the visit data it needs. That
      // use case takes the same visit, store and database providers as the report itself.
      return new MethodSummaryReportImpl(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideStoreRepoProvider.get(), DaggerPortalComponent.this.provideTasksRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.appContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), getDownloadVisitUseCase());
    }

    private MethodLogoutImpl getMethodLogoutImpl() {
      return new MethodLogoutImpl(Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.features(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeTelranexServiceScheduler(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Scheduling a catalog sync writes through the deferred-job repository, the same one used when
     * scheduling a visit finish.
     */
    private ScheduleSyncCatalogsUseCase getScheduleSyncCatalogsUseCase() {
      return new ScheduleSyncCatalogsUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.provideRequestsRepoProvider.get());
    }

    private MethodSyncCatalogsImpl getMethodSyncCatalogsImpl() {
      // The scheduled path (this use case) and the immediate sync path (getSyncCatalogsUseCase)
      // are both handed to the method.
      return new MethodSyncCatalogsImpl(getScheduleSyncCatalogsUseCase(), DaggerPortalComponent.this.getSyncCatalogsUseCase(), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSyncPalomnaImpl getMethodSyncPalomnaImpl() {
      return new MethodSyncPalomnaImpl(DaggerPortalComponent.this.getSyncPalomnaUseCase());
    }

    private SendMissReasonsUseCase getSendMissReasonsUseCase() {
      return new SendMissReasonsUseCase(DaggerPortalComponent.this.provideMissingProductRepoProvider.get(), DaggerPortalComponent.this.getVisitsApi());
    }

    private MethodSendMissReasonsImpl getMethodSendMissReasonsImpl() {
      return new MethodSendMissReasonsImpl(getSendMissReasonsUseCase());
    }

    /**
     * The chain for init() is MethodInitImpl, then AuthWithServerUseCase, then
     * DownloadServersUseCase. The server list comes from the start-endpoint API provider, not from
     * the portal API provider.
     */
    private DownloadServersUseCase getDownloadServersUseCase() {
      return new DownloadServersUseCase(Preconditions.checkNotNull(telranexComponent.exposeStartEndpointBackendApiProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private AuthWithServerUseCase getAuthWithServerUseCase() {
      // credentialsManager() is requested from the parent again here. The download step and the
      // auth step get whatever instance the parent returns on each call.
      return new AuthWithServerUseCase(getDownloadServersUseCase(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodInitImpl getMethodInitImpl() {
      return new MethodInitImpl(getAuthWithServerUseCase());
    }

    private CheckIfNeedUploadPhotosUseCase getCheckIfNeedUploadPhotosUseCase() {
      return new CheckIfNeedUploadPhotosUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.providePhotoRepoProvider.get());
    }

    /**
     * Deferred job execution first needs the photo-upload check built from the database and photo
     * repository providers.
     */
    private MethodExecuteDeferredJobsImpl getMethodExecuteDeferredJobsImpl() {
      return new MethodExecuteDeferredJobsImpl(getCheckIfNeedUploadPhotosUseCase(), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodReportsImpl getMethodReportsImpl() {
      return new MethodReportsImpl(DaggerPortalComponent.this.getCreateVisitReportUseCase(), Preconditions.checkNotNull(telranexComponent.exposeExposedFileGenerator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * DoubleCheck.lazy delays resolving the portal API until the Lazy is first read, then keeps
     * that value for the Lazy's lifetime. Every call makes a new Lazy, so two setPortal() results
     * never share one resolved value.
     */
    private MethodSetPortalImpl getMethodSetPortalImpl() {
      return new MethodSetPortalImpl(DoubleCheck.lazy(DaggerPortalComponent.this.providePortalApiProvider), Preconditions.checkNotNull(telranexComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposeTelranexServiceScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private TelranexMethodCleanVisitsImpl getTelranexMethodCleanVisitsImpl() {
      // Clean-up combines catalog sync timestamps, credentials and the cleanup manager. All three
      // must be available when cleanVisits() is called.
      return new TelranexMethodCleanVisitsImpl(DaggerPortalComponent.this.provideCatalogsSyncManagerProvider.get(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), DaggerPortalComponent.this.cleanupManagerProvider.get());
    }

    /**
     * Token upload needs the environment and logger along with the notification token API.
     */
    private UploadNotificationTokenUseCase getUploadNotificationTokenUseCase() {
      return new UploadNotificationTokenUseCase(DaggerPortalComponent.this.getNotificationTokenApi(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private MethodSetNotificationTokenImpl getMethodSetNotificationTokenImpl() {
      return new MethodSetNotificationTokenImpl(getUploadNotificationTokenUseCase());
    }

    /**
     * Finishing a visit is only scheduled through the deferred-job repository.
     * MethodFinishVisitImpl gets no network API.
     */
    private ScheduleFinishVisitUseCase getScheduleFinishVisitUseCase() {
      return new ScheduleFinishVisitUseCase(DaggerPortalComponent.this.provideDatabaseProvider.get(), DaggerPortalComponent.this.provideVisitRepoProvider.get(), DaggerPortalComponent.this.provideRequestsRepoProvider.get());
    }

    private MethodFinishVisitImpl getMethodFinishVisitImpl() {
      return new MethodFinishVisitImpl(getScheduleFinishVisitUseCase());
    }

    /**
     * Each public accessor builds a full new implementation graph and passes it to the module's
     * factory method. Callers get a fresh object per call unless MethodsModule itself caches.
     */
    @Override
    public TelranexMethodStart start() {
      return MethodsModule_StartFactory.start(methodsModule, getMethodStartImpl());
    }

    @Override
    public TelranexMethodSummaryReport showSummaryReport() {
      return MethodsModule_SummaryReportFactory.summaryReport(methodsModule, getMethodSummaryReportImpl());
    }

    @Override
    public TelranexMethodLogout logout() {
      return MethodsModule_LogoutFactory.logout(methodsModule, getMethodLogoutImpl());
    }

    @Override
    public TelranexMethodSyncCatalogs requestSyncCatalogs() {
      return MethodsModule_SyncCatalogsFactory.syncCatalogs(methodsModule, getMethodSyncCatalogsImpl());
    }

    @Override
    public TelranexMethodSyncPalomna syncPalomna() {
      return MethodsModule_SyncPalomnaFactory.syncPalomna(methodsModule, getMethodSyncPalomnaImpl());
    }

    /**
     * The method name is part of the MethodsComponent interface and must match it exactly. It maps
     * to the sendMissReasons factory.
     */
    @Override
    public TelranexMethodSendMissReasons sendMissResons() {
      return MethodsModule_SendMissReasonsFactory.sendMissReasons(methodsModule, getMethodSendMissReasonsImpl());
    }

    @Override
    public TelranexMethodInit init() {
      return MethodsModule_InitFactory.init(methodsModule, getMethodInitImpl());
    }

    /**
     * Name mismatch to keep in mind: the interface type is TelranexMethodExecuteJobs, while the
     * implementation is MethodExecuteDeferredJobsImpl.
     */
    @Override
    public TelranexMethodExecuteJobs executeDeferredJobs() {
      return MethodsModule_ExecuteDeferredJobsFactory.executeDeferredJobs(methodsModule, getMethodExecuteDeferredJobsImpl());
    }

    @Override
    public TelranexMethodGetReports getReports() {
      return MethodsModule_ReportsFactory.reports(methodsModule, getMethodReportsImpl());
    }

    /**
     * Every parent dependency is checked at build time, but the portal API provider is resolved
     * only later, on first use of the Lazy.
     */
    @Override
    public TelranexMethodSetPortal setPortal() {
      return MethodsModule_SetPortalFactory.setPortal(methodsModule, getMethodSetPortalImpl());
    }

    @Override
    public TelranexMethodCleanVisits cleanVisits() {
      return MethodsModule_CleanVisitsFactory.cleanVisits(methodsModule, getTelranexMethodCleanVisitsImpl());
    }

    @Override
    public TelranexMethodSetNotificationToken setNotificationToken() {
      return MethodsModule_SetNotificationTokenFactory.setNotificationToken(methodsModule, getMethodSetNotificationTokenImpl());
    }

    @Override
    public TelranexMethodFinishVisit finishVisit() {
      return MethodsModule_FinishVisitFactory.finishVisit(methodsModule, getMethodFinishVisitImpl());
    }
  }
}
