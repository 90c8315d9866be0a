/*
 * Supplies ScheduleSyncCatalogsUseCase objects to Dagger from providers of the database, the
 * TelranexEnvironment and the DeferredJobRepo. The factory holds the providers and resolves them
 * only inside get(). get() feeds the values to newInstance, and each call builds a new use case.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleSyncCatalogsUseCase_Factory implements Factory<ScheduleSyncCatalogsUseCase> {

    private final Provider<TelranexRepo.Database> databaseProvider;
    /**
     * The environment is held as a provider too, so it is read at each get() and not fixed when
     * the factory is created.
     */
    private final Provider<TelranexEnvironment> environmentProvider;
    private final Provider<DeferredJobRepo> deferredJobRepoProvider;

    public ScheduleSyncCatalogsUseCase_Factory(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<TelranexEnvironment> environmentProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.environmentProvider = environmentProvider;
        this.deferredJobRepoProvider = deferredJobRepoProvider;
    }

    @Override
    public ScheduleSyncCatalogsUseCase get() {
        // The resolution order follows the constructor: database, then environment, then the job
        // repo. Each call re-queries every provider, and the binding scope controls whether the
        // instances repeat.
        return newInstance(
                this.databaseProvider.get(),
                this.environmentProvider.get(),
                this.deferredJobRepoProvider.get()
        );
    }

    public static ScheduleSyncCatalogsUseCase_Factory create(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<TelranexEnvironment> environmentProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider
    ) {
        // This wraps the three providers without resolving any of them.
        return new ScheduleSyncCatalogsUseCase_Factory(databaseProvider, environmentProvider, deferredJobRepoProvider);
    }

    public static ScheduleSyncCatalogsUseCase newInstance(
            TelranexRepo.Database database,
            TelranexEnvironment environment,
            DeferredJobRepo deferredJobRepo
    ) {
        // This constructs the use case straight from resolved dependencies and skips the
        // providers.
        return new ScheduleSyncCatalogsUseCase(database, environment, deferredJobRepo);
    }
}
