/*
 * Supplies ScheduleFinishVisitUseCase objects to Dagger from providers of the database, the
 * VisitRepo and the DeferredJobRepo. get() queries the three providers and forwards their results
 * to newInstance, which constructs a new use case on every call.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFinishVisitUseCase_Factory implements Factory<ScheduleFinishVisitUseCase> {

    /**
     * Keeping providers here rather than instances means dependency creation happens only when
     * get() asks for a use case.
     */
    private final Provider<TelranexRepo.Database> databaseProvider;
    private final Provider<VisitRepo> visitRepoProvider;
    private final Provider<DeferredJobRepo> deferredJobRepoProvider;

    public ScheduleFinishVisitUseCase_Factory(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<VisitRepo> visitRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.visitRepoProvider = visitRepoProvider;
        this.deferredJobRepoProvider = deferredJobRepoProvider;
    }

    @Override
    public ScheduleFinishVisitUseCase get() {
        // Each call re-queries all three providers. Whether the returned database and repos are
        // shared between use cases depends on their scopes.
        return newInstance(
                this.databaseProvider.get(),
                this.visitRepoProvider.get(),
                this.deferredJobRepoProvider.get()
        );
    }

    public static ScheduleFinishVisitUseCase_Factory create(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<VisitRepo> visitRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        // The providers are stored without being resolved.
        return new ScheduleFinishVisitUseCase_Factory(databaseProvider, visitRepoProvider, deferredJobRepoProvider);
    }

    public static ScheduleFinishVisitUseCase newInstance(
            TelranexRepo.Database database,
            VisitRepo visitRepo,
            DeferredJobRepo deferredJobRepo
    ) {
        // This is usable on its own when the three dependencies have already been obtained.
        return new ScheduleFinishVisitUseCase(database, visitRepo, deferredJobRepo);
    }
}
