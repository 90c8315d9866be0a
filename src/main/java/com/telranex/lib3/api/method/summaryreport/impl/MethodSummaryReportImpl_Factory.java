/*
 * Produces MethodSummaryReportImpl objects by calling eight Providers, one per constructor
 * argument, on each get(). Nothing is wrapped in a Lazy, so every dependency, including the
 * download-visit use case, is obtained as soon as the report object is built. The constructor and
 * create() just keep the providers, and newInstance() builds directly from objects that are
 * already resolved.
 */
package com.telranex.lib3.api.method.summaryreport.impl;

import android.content.Context;

import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.usecase.visit.DownloadVisitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MethodSummaryReportImpl_Factory implements Factory<MethodSummaryReportImpl> {
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<StoreRepo> storeRepoProvider;

    private final Provider<TaskTemplateRepo> taskTemplateRepoProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DeferredJobServiceManager> serviceManagerProvider;

    private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

    private final Provider<DownloadVisitUseCase> downloadVisitUseCaseProvider;

    /**
     * This order puts the database and the repositories first and the Context fifth. It differs
     * from the start-method factory, so provider lists cannot be copied positionally between the
     * two.
     */
    public MethodSummaryReportImpl_Factory(Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<Context> contextProvider, Provider<DeferredJobServiceManager> serviceManagerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<DownloadVisitUseCase> downloadVisitUseCaseProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.taskTemplateRepoProvider = taskTemplateRepoProvider;
        this.contextProvider = contextProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.telranexEnvironmentProvider = telranexEnvironmentProvider;
        this.downloadVisitUseCaseProvider = downloadVisitUseCaseProvider;
    }

    @Override
    public MethodSummaryReportImpl get() {
        // Providers run left to right in constructor order. An exception from any one stops
        // construction before the later providers are touched.
        return newInstance(databaseProvider.get(), visitRepoProvider.get(), storeRepoProvider.get(), taskTemplateRepoProvider.get(), contextProvider.get(), serviceManagerProvider.get(), telranexEnvironmentProvider.get(), downloadVisitUseCaseProvider.get());
    }

    /**
     * Only stores the providers, so it can run before the database or Context exist.
     */
    public static MethodSummaryReportImpl_Factory create(Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<Context> contextProvider, Provider<DeferredJobServiceManager> serviceManagerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<DownloadVisitUseCase> downloadVisitUseCaseProvider) {
        return new MethodSummaryReportImpl_Factory(databaseProvider, visitRepoProvider, storeRepoProvider, taskTemplateRepoProvider, contextProvider, serviceManagerProvider, telranexEnvironmentProvider, downloadVisitUseCaseProvider);
    }

    /**
     * Forwards its eight arguments by position, so this method, get() and the
     * MethodSummaryReportImpl constructor must keep the same order whenever a dependency is added
     * or moved.
     */
    public static MethodSummaryReportImpl newInstance(TelranexRepo.Database database, VisitRepo visitRepo, StoreRepo storeRepo, TaskTemplateRepo taskTemplateRepo, Context context, DeferredJobServiceManager serviceManager, TelranexEnvironment telranexEnvironment, DownloadVisitUseCase downloadVisitUseCase) {
        return new MethodSummaryReportImpl(database, visitRepo, storeRepo, taskTemplateRepo, context, serviceManager, telranexEnvironment, downloadVisitUseCase);
    }
}
