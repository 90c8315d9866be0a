/*
 * Builds GetStoreOsaWidgetValueUseCase instances for dependency injection from five providers: a
 * database, the visit, raw-entity and visit-task repositories, and a logger. The providers are
 * stored when the factory is built and are only resolved inside get(). get() passes their current
 * values to newInstance, so each call produces a separate use case object.
 */
package com.telranex.lib3.ui.scene.report.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreOsaWidgetValueUseCase_Factory implements Factory<GetStoreOsaWidgetValueUseCase> {
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<RawEntityRepo> rawEntityRepoProvider;

    private final Provider<VisitTaskRepo> visitTaskRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public GetStoreOsaWidgetValueUseCase_Factory(
        Provider<TelranexRepo.Database> databaseProvider,
        Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.rawEntityRepoProvider = rawEntityRepoProvider;
        this.visitTaskRepoProvider = visitTaskRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetStoreOsaWidgetValueUseCase get() {
        // Each call resolves all five providers afresh, in the order newInstance expects, before
        // it constructs the use case.
        return newInstance(this.databaseProvider.get(), this.visitRepoProvider.get(), this.rawEntityRepoProvider.get(), this.visitTaskRepoProvider.get(), this.loggerProvider.get());
    }

    /**
     * This static entry point has the same effect as the constructor, so callers can wire the
     * factory without using new.
     */
    public static GetStoreOsaWidgetValueUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider,
        Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexLogger> loggerProvider) {
        return new GetStoreOsaWidgetValueUseCase_Factory(databaseProvider, visitRepoProvider, rawEntityRepoProvider, visitTaskRepoProvider, loggerProvider);
    }

    public static GetStoreOsaWidgetValueUseCase newInstance(TelranexRepo.Database database,
        VisitRepo visitRepo, RawEntityRepo rawEntityRepo, VisitTaskRepo visitTaskRepo,
        TelranexLogger logger) {
        // The argument order must match the use case constructor. Every parameter type differs, so
        // a mismatch fails to compile rather than silently swapping dependencies.
        return new GetStoreOsaWidgetValueUseCase(database, visitRepo, rawEntityRepo, visitTaskRepo, logger);
    }
}
