/*
 * Builds GetStoreOosWidgetValueUseCase instances for dependency injection from six providers: a
 * database, the store, visit, raw-entity and visit-task repositories, and a logger. The
 * constructor and the static create only keep the providers, so no dependency is resolved while
 * the factory is being set up. Each get() call asks every provider for a value and hands the
 * values to newInstance, which calls the use case constructor. Every call therefore yields a new
 * use case object, even when the providers return shared dependencies.
 */
package com.telranex.lib3.ui.scene.report.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreOosWidgetValueUseCase_Factory implements Factory<GetStoreOosWidgetValueUseCase> {
    /**
     * The factory holds providers rather than their values, so the provider, not this factory,
     * decides whether a dependency is shared or fresh across use cases.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<StoreRepo> storeRepoProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<RawEntityRepo> rawEntityRepoProvider;

    private final Provider<VisitTaskRepo> visitTaskRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public GetStoreOosWidgetValueUseCase_Factory(
        Provider<TelranexRepo.Database> databaseProvider,
        Provider<StoreRepo> storeRepoProvider, Provider<VisitRepo> visitRepoProvider,
        Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.storeRepoProvider = storeRepoProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.rawEntityRepoProvider = rawEntityRepoProvider;
        this.visitTaskRepoProvider = visitTaskRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetStoreOosWidgetValueUseCase get() {
        // The providers are queried in constructor-parameter order, one get() each, on every call.
        // If a provider throws, this call fails and no use case is built.
        return newInstance(this.databaseProvider.get(), this.storeRepoProvider.get(), this.visitRepoProvider.get(), this.rawEntityRepoProvider.get(), this.visitTaskRepoProvider.get(), this.loggerProvider.get());
    }

    public static GetStoreOosWidgetValueUseCase_Factory create(
        Provider<TelranexRepo.Database> databaseProvider,
        Provider<StoreRepo> storeRepoProvider, Provider<VisitRepo> visitRepoProvider,
        Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<TelranexLogger> loggerProvider) {
        return new GetStoreOosWidgetValueUseCase_Factory(databaseProvider, storeRepoProvider, visitRepoProvider, rawEntityRepoProvider, visitTaskRepoProvider, loggerProvider);
    }

    /**
     * Callers that already hold resolved dependencies can build the use case here directly,
     * without going through providers.
     */
    public static GetStoreOosWidgetValueUseCase newInstance(TelranexRepo.Database database,
        StoreRepo storeRepo, VisitRepo visitRepo, RawEntityRepo rawEntityRepo,
        VisitTaskRepo visitTaskRepo, TelranexLogger logger) {
        return new GetStoreOosWidgetValueUseCase(database, storeRepo, visitRepo, rawEntityRepo, visitTaskRepo, logger);
    }
}
