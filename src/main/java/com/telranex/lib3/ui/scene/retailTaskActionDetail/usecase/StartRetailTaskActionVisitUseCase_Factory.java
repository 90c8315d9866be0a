/*
 * Builds a StartRetailTaskActionVisitUseCase from eight dependencies: the database, the visit,
 * store, task-template and visit-task repositories, an id generator, the tasks-by-store query use
 * case and a logger. Providers are stored at construction, through either create or the public
 * constructor. They are resolved only when get() runs, which forwards the eight values to
 * newInstance and from there to the use-case constructor. The argument order is the same at every
 * step, so adding or removing a dependency means changing the fields, constructor, create, get and
 * newInstance together.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRetailTaskActionVisitUseCase_Factory implements Factory<StartRetailTaskActionVisitUseCase> {
    /**
     * Held as providers so that each get() asks the current binding for a value instead of reusing
     * one captured when the factory was made.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<StoreRepo> storeRepoProvider;

    private final Provider<TaskTemplateRepo> taskTemplateRepoProvider;

    private final Provider<VisitTaskRepo> visitTaskRepoProvider;

    private final Provider<TelranexIdGenerator> telranexIdGeneratorProvider;

    private final Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public StartRetailTaskActionVisitUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexIdGenerator> telranexIdGeneratorProvider, Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider, Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.taskTemplateRepoProvider = taskTemplateRepoProvider;
        this.visitTaskRepoProvider = visitTaskRepoProvider;
        this.telranexIdGeneratorProvider = telranexIdGeneratorProvider;
        this.queryTasksByStoreUseCaseProvider = queryTasksByStoreUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public StartRetailTaskActionVisitUseCase get() {
        // All eight providers are resolved on every call, left to right. If one throws, the use
        // case is not built and the providers after it are never asked.
        return newInstance(databaseProvider.get(), visitRepoProvider.get(), storeRepoProvider.get(), taskTemplateRepoProvider.get(), visitTaskRepoProvider.get(), telranexIdGeneratorProvider.get(), queryTasksByStoreUseCaseProvider.get(), loggerProvider.get());
    }

    public static StartRetailTaskActionVisitUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider, Provider<TaskTemplateRepo> taskTemplateRepoProvider, Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexIdGenerator> telranexIdGeneratorProvider, Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider, Provider<TelranexLogger> loggerProvider) {
        return new StartRetailTaskActionVisitUseCase_Factory(databaseProvider, visitRepoProvider, storeRepoProvider, taskTemplateRepoProvider, visitTaskRepoProvider, telranexIdGeneratorProvider, queryTasksByStoreUseCaseProvider, loggerProvider);
    }

    /**
     * Usable without providers when the eight values are already at hand. The argument types are
     * all distinct, so a call with arguments out of order does not compile.
     */
    public static StartRetailTaskActionVisitUseCase newInstance(TelranexRepo.Database database, VisitRepo visitRepo, StoreRepo storeRepo, TaskTemplateRepo taskTemplateRepo, VisitTaskRepo visitTaskRepo, TelranexIdGenerator telranexIdGenerator, QueryTasksByStoreUseCase queryTasksByStoreUseCase, TelranexLogger logger) {
        return new StartRetailTaskActionVisitUseCase(database, visitRepo, storeRepo, taskTemplateRepo, visitTaskRepo, telranexIdGenerator, queryTasksByStoreUseCase, logger);
    }
}
