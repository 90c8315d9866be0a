/*
 * Supplies ScheduleCreateSfaVisitUseCase objects to Dagger from a single DeferredJobRepo provider.
 * That provider is queried on each get(), and each call builds a new use case through newInstance.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleCreateSfaVisitUseCase_Factory implements Factory<ScheduleCreateSfaVisitUseCase> {

    private final Provider<DeferredJobRepo> deferredJobRepoProvider;

    public ScheduleCreateSfaVisitUseCase_Factory(Provider<DeferredJobRepo> deferredJobRepoProvider) {
        this.deferredJobRepoProvider = deferredJobRepoProvider;
    }

    @Override
    public ScheduleCreateSfaVisitUseCase get() {
        // Each call constructs a separate use case, even if the provider returns the same repo
        // every time.
        return newInstance(this.deferredJobRepoProvider.get());
    }

    public static ScheduleCreateSfaVisitUseCase_Factory create(Provider<DeferredJobRepo> deferredJobRepoProvider) {
        return new ScheduleCreateSfaVisitUseCase_Factory(deferredJobRepoProvider);
    }

    public static ScheduleCreateSfaVisitUseCase newInstance(DeferredJobRepo deferredJobRepo) {
        return new ScheduleCreateSfaVisitUseCase(deferredJobRepo);
    }
}
