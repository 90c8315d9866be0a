/*
 * Builds a SaveRetailTaskActionResultUseCase from the database, the question-result, retail-task
 * and visit repositories, and a logger. get() resolves the five stored providers and hands the
 * results to newInstance, which calls the use-case constructor in the same order. The class is a
 * Dagger Factory and so also a Provider. An instance can therefore be passed as the save-result
 * provider that RetailTaskActionDetailsPresenter_Factory takes.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRetailTaskActionResultUseCase_Factory implements Factory<SaveRetailTaskActionResultUseCase> {
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<RetailTaskActionQuestionResultRepo> retailTaskActionQuestionResultRepoProvider;

    private final Provider<RetailTasksRepo> retailTasksRepoProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public SaveRetailTaskActionResultUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider, Provider<RetailTaskActionQuestionResultRepo> retailTaskActionQuestionResultRepoProvider, Provider<RetailTasksRepo> retailTasksRepoProvider, Provider<VisitRepo> visitRepoProvider, Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.retailTaskActionQuestionResultRepoProvider = retailTaskActionQuestionResultRepoProvider;
        this.retailTasksRepoProvider = retailTasksRepoProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SaveRetailTaskActionResultUseCase get() {
        // Each call resolves all five providers anew. Whether the database and repositories come
        // back shared depends on their bindings, not on this class.
        return newInstance(databaseProvider.get(), retailTaskActionQuestionResultRepoProvider.get(), retailTasksRepoProvider.get(), visitRepoProvider.get(), loggerProvider.get());
    }

    public static SaveRetailTaskActionResultUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider, Provider<RetailTaskActionQuestionResultRepo> retailTaskActionQuestionResultRepoProvider, Provider<RetailTasksRepo> retailTasksRepoProvider, Provider<VisitRepo> visitRepoProvider, Provider<TelranexLogger> loggerProvider) {
        return new SaveRetailTaskActionResultUseCase_Factory(databaseProvider, retailTaskActionQuestionResultRepoProvider, retailTasksRepoProvider, visitRepoProvider, loggerProvider);
    }

    /**
     * Direct path for callers already holding the five values. They reach the constructor
     * unchanged, nulls included.
     */
    public static SaveRetailTaskActionResultUseCase newInstance(TelranexRepo.Database database, RetailTaskActionQuestionResultRepo retailTaskActionQuestionResultRepo, RetailTasksRepo retailTasksRepo, VisitRepo visitRepo, TelranexLogger logger) {
        return new SaveRetailTaskActionResultUseCase(database, retailTaskActionQuestionResultRepo, retailTasksRepo, visitRepo, logger);
    }
}
