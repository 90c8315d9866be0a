/*
 * Builds GetStorePeWidgetValueUseCase instances for dependency injection from four providers: a
 * database, the visit and raw-entity repositories, and a logger. Holding providers instead of
 * values defers resolving them until get(). get() fetches one value from each provider and passes
 * them to newInstance, so each call yields a new use case.
 */
package com.telranex.lib3.ui.scene.report.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePeWidgetValueUseCase_Factory implements Factory<GetStorePeWidgetValueUseCase> {
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<RawEntityRepo> rawEntityRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public GetStorePeWidgetValueUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider,
        Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.rawEntityRepoProvider = rawEntityRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetStorePeWidgetValueUseCase get() {
        // Nothing is cached here: two get() calls build two use cases, and only the providers
        // decide whether the dependencies inside them are shared.
        return newInstance(this.databaseProvider.get(), this.visitRepoProvider.get(), this.rawEntityRepoProvider.get(), this.loggerProvider.get());
    }

    public static GetStorePeWidgetValueUseCase_Factory create(
        Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider,
        Provider<RawEntityRepo> rawEntityRepoProvider, Provider<TelranexLogger> loggerProvider) {
        return new GetStorePeWidgetValueUseCase_Factory(databaseProvider, visitRepoProvider, rawEntityRepoProvider, loggerProvider);
    }

    /**
     * get() uses this method, and callers holding resolved dependencies can use it too. It
     * performs no null checks and passes the arguments straight to the constructor.
     */
    public static GetStorePeWidgetValueUseCase newInstance(TelranexRepo.Database database,
        VisitRepo visitRepo, RawEntityRepo rawEntityRepo, TelranexLogger logger) {
        return new GetStorePeWidgetValueUseCase(database, visitRepo, rawEntityRepo, logger);
    }
}
