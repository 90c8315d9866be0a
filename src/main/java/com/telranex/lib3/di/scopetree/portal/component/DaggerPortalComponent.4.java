package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.db.domain.brandblock.BrandBlockRepo;
import com.telranex.db.domain.metricplan.MetricPlanRepo;
import com.telranex.db.domain.missreason.MissReasonRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.routes.RoutesRepo;
import com.telranex.db.domain.scenetype.SceneTypeRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi;
import com.telranex.lib3.networking.domain.metricsPlans.MetricPlanApi;
import com.telranex.lib3.networking.domain.notificationToken.NotificationTokenApi;
import com.telranex.lib3.networking.domain.passwordrecovery.PasswordRecoveryApi;
import com.telranex.lib3.networking.domain.routes.RoutesApi;
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideBrandBlocksApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideMetricPlanApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideNotificationTokenApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvidePasswordRecoveryApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideRoutesApiFactory;
import com.telranex.lib3.networking.retrofit.di.module.BackendApiModule_ProvideSfaTasksApiFactory;
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase;
import com.telranex.lib3.usecase.report.CreateVisitReportUseCase;
import com.telranex.lib3.usecase.report.ReportMaker;
import com.telranex.lib3.usecase.schedule.ScheduleDownloadAttachmentsUseCase;
import com.telranex.lib3.usecase.sync.SyncBrandBlocksUseCase;
import com.telranex.lib3.usecase.sync.SyncCatalogsUseCase;
import com.telranex.lib3.usecase.sync.SyncMetricPlansUseCase;
import com.telranex.lib3.usecase.sync.SyncRoutesUseCase;
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase;
import com.telranex.lib3.usecase.sync.SyncTasksUseCase;
import com.telranex.lib3.usecase.sync.SyncVisitMissReasonsUseCase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the portal-level objects out of the parent TelranexComponent and the BackendApiModule. Each
 * private get* method builds a new object on every call; only the Provider fields decide whether
 * an underlying repo or API provider is shared.
 */
public final class DaggerPortalComponent implements PortalComponent {
    private final BackendApiModule backendApiModule;

    private final TelranexComponent telranexComponent;

    private Provider<BackendApiProvider> providePortalApiProvider;

    private Provider<TelranexRepo.Database> provideDatabaseProvider;

    private Provider<DeferredJobRepo> provideRequestsRepoProvider;

    private Provider<TaskTemplateRepo> provideTasksRepoProvider;

    private Provider<MetricPlanRepo> provideMetricPlanRepoProvider;

    private Provider<MissReasonRepo> provideMissReasonRepoProvider;

    private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;

    private Provider<SceneTypeRepo> provideSceneTypeRepoProvider;

    private Provider<BrandBlockRepo> provideBrandBlocksRepoProvider;

    private Provider<RoutesRepo> provideRoutesRepoProvider;

    private Provider<CatalogsSyncTimeStampSource> provideCatalogsSyncManagerProvider;

    private Provider<ReportMaker> reportsProvider;

    /**
     * A fresh instance per call, so each SyncTasksUseCase gets its own scheduler over the shared
     * DeferredJobRepo provider.
     */
    private ScheduleDownloadAttachmentsUseCase getScheduleDownloadAttachmentsUseCase() {
        return new ScheduleDownloadAttachmentsUseCase(provideRequestsRepoProvider.get());
    }

    private SyncTasksUseCase getSyncTasksUseCase() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the parent
        // component returns null. Construction fails here instead of inside the use case later.
        return new SyncTasksUseCase(provideDatabaseProvider.get(), provideTasksRepoProvider.get(),
                getTasksApi(),
                getScheduleDownloadAttachmentsUseCase(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The API object is created per call from the module and whatever BackendApiProvider the
     * portal provider returns at that moment.
     */
    private MetricPlanApi getMetricPlanApi() {
        return BackendApiModule_ProvideMetricPlanApiFactory.provideMetricPlanApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncMetricPlansUseCase getSyncMetricPlansUseCase() {
        return new SyncMetricPlansUseCase(provideDatabaseProvider.get(), provideMetricPlanRepoProvider.get(), getMetricPlanApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncVisitMissReasonsUseCase getSyncVisitMissReasonsUseCase() {
        // Miss reasons are fetched through getVisitsApi(), not an API of their own.
        return new SyncVisitMissReasonsUseCase(provideDatabaseProvider.get(), provideMissReasonRepoProvider.get(), getVisitsApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SfaTasksApi getSfaTasksApi() {
        return BackendApiModule_ProvideSfaTasksApiFactory.provideSfaTasksApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncSfaTasksUseCase getSyncSfaTasksUseCase() {
        // Unlike the other sync use cases, this one also needs the credentials manager, which is
        // null-checked the same way.
        return new SyncSfaTasksUseCase(provideDatabaseProvider.get(), provideRetailTasksRepoProvider.get(), provideSceneTypeRepoProvider.get(), getSfaTasksApi(), Preconditions.checkNotNull(telranexComponent.credentialsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private BrandBlocksApi getBrandBlocksApi() {
        return BackendApiModule_ProvideBrandBlocksApiFactory.provideBrandBlocksApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncBrandBlocksUseCase getSyncBrandBlocksUseCase() {
        return new SyncBrandBlocksUseCase(provideDatabaseProvider.get(), provideBrandBlocksRepoProvider.get(), getBrandBlocksApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private RoutesApi getRoutesApi() {
        return BackendApiModule_ProvideRoutesApiFactory.provideRoutesApi(backendApiModule,
                providePortalApiProvider.get());
    }

    private SyncRoutesUseCase getSyncRoutesUseCase() {
        // Routes sync takes no database handle, unlike the other catalog sync use cases.
        return new SyncRoutesUseCase(provideRoutesRepoProvider.get(), getRoutesApi(), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncCatalogsUseCase getSyncCatalogsUseCase() {
        // Builds the whole set of sync use cases again on every call, so nothing is reused between
        // two SyncCatalogsUseCase instances except what the Provider fields hand out. The tasks,
        // miss-reason and scene-type repos come from the same Providers the nested use cases use.
        // Arguments are evaluated left to right, so a null environment or logger throws only after
        // all nested use cases have been built.
        return new SyncCatalogsUseCase(getSyncSettingsUseCase(), getSyncSceneTypesUseCase(),
                getSyncStoresUseCase(), getSyncSegmentsUseCase(), getSyncProductsUseCase(),
                getSyncTasksUseCase(), getSyncMetricPlansUseCase(),
                getSyncVisitMissReasonsUseCase(), provideCatalogsSyncManagerProvider.get(),
                getSyncSfaTasksUseCase(), getSyncBrandBlocksUseCase(), getSyncRoutesUseCase(), provideTasksRepoProvider.get(), provideMissReasonRepoProvider.get(), provideSceneTypeRepoProvider.get(), Preconditions.checkNotNull(telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(telranexComponent.exposePrimaryLogger(), "Cannot return null from a non-@Nullable component method"));
    }

    private SyncPalomnaUseCase getSyncPalomnaUseCase() {
        // Both parent-component values are null-checked; the offline-data use case in between is
        // built locally.
        return new SyncPalomnaUseCase(Preconditions.checkNotNull(telranexComponent.exposeGetPalomnaDownloadStateUseCase(), "Cannot return null from a non-@Nullable component method"), getDownloadAllOfflineDataUseCase(), Preconditions.checkNotNull(telranexComponent.exposeEventManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private CreateVisitReportUseCase getCreateVisitReportUseCase() {
        // The ReportMaker is taken from reportsProvider each time a report use case is built.
        return new CreateVisitReportUseCase(reportsProvider.get());
    }

    private NotificationTokenApi getNotificationTokenApi() {
        return BackendApiModule_ProvideNotificationTokenApiFactory.provideNotificationTokenApi(backendApiModule, providePortalApiProvider.get());
    }

    private PasswordRecoveryApi getPasswordRecoveryApi() {
        return BackendApiModule_ProvidePasswordRecoveryApiFactory.providePasswordRecoveryApi(backendApiModule, providePortalApiProvider.get());
    }
}
