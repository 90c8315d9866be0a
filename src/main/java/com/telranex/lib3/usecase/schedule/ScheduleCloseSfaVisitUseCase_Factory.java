/*
 * Supplies ScheduleCloseSfaVisitUseCase objects to Dagger from three providers: the database, the
 * SfaVisitRepo and the DeferredJobRepo. The providers are kept as given and are not queried until
 * get() runs. get() then passes the resolved values to newInstance, which builds a fresh use case
 * each time.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.db.domain.sfaVisit.SfaVisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCloseSfaVisitUseCase_Factory implements Factory<ScheduleCloseSfaVisitUseCase> {

    /**
     * These fields hold providers, not instances, so no dependency is looked up while the factory
     * itself is being built.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;
    private final Provider<SfaVisitRepo> sfaVisitRepoProvider;
    private final Provider<DeferredJobRepo> deferredJobRepoProvider;

    public ScheduleCloseSfaVisitUseCase_Factory(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<SfaVisitRepo> sfaVisitRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.sfaVisitRepoProvider = sfaVisitRepoProvider;
        this.deferredJobRepoProvider = deferredJobRepoProvider;
    }

    @Override
    public ScheduleCloseSfaVisitUseCase get() {
        // Every provider is queried again on each call. Whether the same database or repo comes
        // back each time depends on how that binding is scoped, not on this factory.
        return newInstance(
                this.databaseProvider.get(),
                this.sfaVisitRepoProvider.get(),
                this.deferredJobRepoProvider.get()
        );
    }

    public static ScheduleCloseSfaVisitUseCase_Factory create(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<SfaVisitRepo> sfaVisitRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        // This only wraps the providers and resolves none of them.
        return new ScheduleCloseSfaVisitUseCase_Factory(databaseProvider, sfaVisitRepoProvider, deferredJobRepoProvider);
    }

    public static ScheduleCloseSfaVisitUseCase newInstance(
            TelranexRepo.Database database,
            SfaVisitRepo sfaVisitRepo,
            DeferredJobRepo deferredJobRepo
    ) {
        // Callers that already hold the three dependencies can use this directly and skip the
        // providers.
        return new ScheduleCloseSfaVisitUseCase(database, sfaVisitRepo, deferredJobRepo);
    }
}
