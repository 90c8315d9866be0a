/*
 * Builds GetStoreSosWidgetValueUseCase instances for dependency injection from providers of a
 * database, the visit and raw-entity repositories, and a logger. The providers are saved when the
 * factory is built and are resolved only in get(). get() passes one value from each provider to
 * newInstance, so each call yields a new use case.
 */
package com.telranex.lib3.ui.scene.report.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreSosWidgetValueUseCase_Factory implements Factory<GetStoreSosWidgetValueUseCase> {
    private final Provider<TelranexRepo.Database> databaseProvider;

    private final Provider<VisitRepo> visitRepoProvider;

    private final Provider<RawEntityRepo> rawEntityRepoProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public GetStoreSosWidgetValueUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider,
        Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
        Provider<TelranexLogger> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.rawEntityRepoProvider = rawEntityRepoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public GetStoreSosWidgetValueUseCase get() {
        // Arguments are evaluated left to right, so the database provider is always queried first
        // and the logger provider last. A failing provider stops the build before any later
        // provider is queried.
        return newInstance(this.databaseProvider.get(), this.visitRepoProvider.get(), this.rawEntityRepoProvider.get(), this.loggerProvider.get());
    }

    public static GetStoreSosWidgetValueUseCase_Factory create(
        Provider<TelranexRepo.Database> databaseProvider, Provider<VisitRepo> visitRepoProvider,
        Provider<RawEntityRepo> rawEntityRepoProvider, Provider<TelranexLogger> loggerProvider) {
        return new GetStoreSosWidgetValueUseCase_Factory(databaseProvider, visitRepoProvider, rawEntityRepoProvider, loggerProvider);
    }

    public static GetStoreSosWidgetValueUseCase newInstance(TelranexRepo.Database database,
        VisitRepo visitRepo, RawEntityRepo rawEntityRepo, TelranexLogger logger) {
        // Dependencies are passed in exactly as given, without null checks or copies, in the same
        // order as the use case constructor's parameters.
        return new GetStoreSosWidgetValueUseCase(database, visitRepo, rawEntityRepo, logger);
    }
}
