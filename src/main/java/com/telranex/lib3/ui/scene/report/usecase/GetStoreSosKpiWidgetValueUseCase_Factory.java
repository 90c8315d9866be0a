/*
 * Builds GetStoreSosKpiWidgetValueUseCase instances for dependency injection from providers of a
 * database, the visit and raw-entity repositories, and a logger. The constructor and create only
 * keep the providers. get() resolves each provider once per call and forwards the values through
 * newInstance to the use case constructor.
 */
package com.telranex.lib3.ui.scene.report.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreSosKpiWidgetValueUseCase_Factory implements Factory<GetStoreSosKpiWidgetValueUseCase> {
    /**
     * The providers are stored unresolved, so constructing this factory never touches the database
     * or any other dependency.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<RawEntityRepo> rawEntityRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public GetStoreSosKpiWidgetValueUseCase_Factory(
        Provider<TelranexRepo.Database> databaseProvider,
        Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.rawEntityRepoProvider = rawEntityRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetStoreSosKpiWidgetValueUseCase get() {
        // Every call builds a new use case. If any provider throws, the exception propagates and
        // the providers after it are not queried.
        return newInstance(this.databaseProvider.get(), this.visitRepoProvider.get(), this.rawEntityRepoProvider.get(), this.loggerProvider.get());
    }

    public static GetStoreSosKpiWidgetValueUseCase_Factory create(
        Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider,
        Provider<RawEntityRepo> rawEntityRepoProvider, Provider<TelranexLogger> loggerProvider) {
        // This gives the same result as calling the constructor directly.
        return new GetStoreSosKpiWidgetValueUseCase_Factory(databaseProvider, visitRepoProvider, rawEntityRepoProvider, loggerProvider);
    }

    public static GetStoreSosKpiWidgetValueUseCase newInstance(TelranexRepo.Database database,
        VisitRepo visitRepo, RawEntityRepo rawEntityRepo, TelranexLogger logger) {
        return new GetStoreSosKpiWidgetValueUseCase(database, visitRepo, rawEntityRepo, logger);
    }
}
