/*
 * Supplies MethodStartImpl by holding thirteen Providers, one per constructor argument, and
 * resolving all of them on each get(). Unlike the set-portal factory, nothing here is wrapped in a
 * Lazy. Building a MethodStartImpl therefore immediately obtains the context, database,
 * repositories, id generator, logger, environment, internal client, deferred job manager and both
 * use cases. create() and the constructor only store references, while newInstance() skips the
 * providers and forwards ready objects to the constructor.
 */
package com.telranex.lib3.api.method.start.impl;

import android.content.Context;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitHistoricalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MethodStartImpl_Factory implements Factory<MethodStartImpl> {
    private final Provider<Context> contextProvider;

    /**
     * The nested TelranexRepo.Database type is requested on its own, apart from the four
     * repositories that follow.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<StoreRepo> storeRepoProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<TaskTemplateRepo> taskTemplateRepoProvider;

    private final Provider<VisitTaskRepo> visitTaskRepoProvider;

    private final Provider<TelranexIdGenerator> telranexIdGeneratorProvider;

    private final Provider<TelranexLogger> loggerProvider;

    private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

    private final Provider<TelranexInternalClient> internalClientProvider;

    private final Provider<DeferredJobServiceManager> serviceManagerProvider;

    private final Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

    private final Provider<CheckIfVisitHistoricalUseCase> checkIfVisitHistoricalUseCaseProvider;

    /**
     * Each provider is stored as-is with no null check, so a null provider only fails later, with
     * a NullPointerException when get() dereferences it.
     */
    public MethodStartImpl_Factory(Provider<Context> contextProvider, Provider<TelranexRepo.Database> databaseProvider, Provider<StoreRepo> storeRepoProvider, Provider<VisitRepo> visitRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexIdGenerator> telranexIdGeneratorProvider, Provider<TelranexLogger> loggerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<TelranexInternalClient> internalClientProvider, Provider<DeferredJobServiceManager> serviceManagerProvider, Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider, Provider<CheckIfVisitHistoricalUseCase> checkIfVisitHistoricalUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.taskTemplateRepoProvider = taskTemplateRepoProvider;
        this.visitTaskRepoProvider = visitTaskRepoProvider;
        this.telranexIdGeneratorProvider = telranexIdGeneratorProvider;
        this.loggerProvider = loggerProvider;
        this.telranexEnvironmentProvider = telranexEnvironmentProvider;
        this.internalClientProvider = internalClientProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.queryTasksByStoreUseCaseProvider = queryTasksByStoreUseCaseProvider;
        this.checkIfVisitHistoricalUseCaseProvider = checkIfVisitHistoricalUseCaseProvider;
    }

    @Override
    public MethodStartImpl get() {
        // Java evaluates these arguments left to right, so the providers are called in parameter
        // order. If one throws, those after it are never called and no MethodStartImpl is created.
        // Whether each call yields a fresh object or a shared one depends on how that type is
        // bound, not on this factory.
        return newInstance(contextProvider.get(), databaseProvider.get(), storeRepoProvider.get(), visitRepoProvider.get(), taskTemplateRepoProvider.get(), visitTaskRepoProvider.get(), telranexIdGeneratorProvider.get(), loggerProvider.get(), telranexEnvironmentProvider.get(), internalClientProvider.get(), serviceManagerProvider.get(), queryTasksByStoreUseCaseProvider.get(), checkIfVisitHistoricalUseCaseProvider.get());
    }

    /**
     * Performs no resolution, so it is cheap and can be called before any of the thirteen
     * dependencies can be produced.
     */
    public static MethodStartImpl_Factory create(Provider<Context> contextProvider, Provider<TelranexRepo.Database> databaseProvider, Provider<StoreRepo> storeRepoProvider, Provider<VisitRepo> visitRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexIdGenerator> telranexIdGeneratorProvider, Provider<TelranexLogger> loggerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<TelranexInternalClient> internalClientProvider, Provider<DeferredJobServiceManager> serviceManagerProvider, Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider, Provider<CheckIfVisitHistoricalUseCase> checkIfVisitHistoricalUseCaseProvider) {
        return new MethodStartImpl_Factory(contextProvider, databaseProvider, storeRepoProvider, visitRepoProvider, taskTemplateRepoProvider, visitTaskRepoProvider, telranexIdGeneratorProvider, loggerProvider, telranexEnvironmentProvider, internalClientProvider, serviceManagerProvider, queryTasksByStoreUseCaseProvider, checkIfVisitHistoricalUseCaseProvider);
    }

    /**
     * Arguments pass by position, so adding or moving a dependency means changing the field list,
     * the constructor, create(), get() and this method together. Otherwise they stop matching the
     * MethodStartImpl constructor.
     */
    public static MethodStartImpl newInstance(Context context, TelranexRepo.Database database, StoreRepo storeRepo, VisitRepo visitRepo, TaskTemplateRepo taskTemplateRepo, VisitTaskRepo visitTaskRepo, TelranexIdGenerator telranexIdGenerator, TelranexLogger logger, TelranexEnvironment telranexEnvironment, TelranexInternalClient internalClient, DeferredJobServiceManager serviceManager, QueryTasksByStoreUseCase queryTasksByStoreUseCase, CheckIfVisitHistoricalUseCase checkIfVisitHistoricalUseCase) {
        return new MethodStartImpl(context, database, storeRepo, visitRepo, taskTemplateRepo, visitTaskRepo, telranexIdGenerator, logger, telranexEnvironment, internalClient, serviceManager, queryTasksByStoreUseCase, checkIfVisitHistoricalUseCase);
    }
}
