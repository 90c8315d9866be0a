/*
 * Supplies ScheduleDeleteSceneUseCase objects to Dagger from four providers: the database, the
 * SceneRepo, the DeferredJobRepo and the TelranexEventManager. The providers are captured as-is
 * and not touched until get(). get() resolves all four in constructor order and passes them to
 * newInstance, so each call yields its own use case object. create only wraps providers, and
 * newInstance takes dependencies that are already resolved.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.db.domain.scene.SceneRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDeleteSceneUseCase_Factory implements Factory<ScheduleDeleteSceneUseCase> {

    private final Provider<TelranexRepo.Database> databaseProvider;
    private final Provider<SceneRepo> sceneRepoProvider;
    private final Provider<DeferredJobRepo> deferredJobRepoProvider;
    /**
     * The event manager is resolved lazily, like the other three, at each get() rather than when
     * the factory is built.
     */
    private final Provider<TelranexEventManager> eventManagerProvider;

    public ScheduleDeleteSceneUseCase_Factory(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<SceneRepo> sceneRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider,
            Provider<TelranexEventManager> eventManagerProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.sceneRepoProvider = sceneRepoProvider;
        this.deferredJobRepoProvider = deferredJobRepoProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    @Override
    public ScheduleDeleteSceneUseCase get() {
        // The argument order here must stay the same as in newInstance and the use case
        // constructor. Each provider is queried afresh on every call, and its binding scope
        // decides whether shared instances come back.
        return newInstance(
                this.databaseProvider.get(),
                this.sceneRepoProvider.get(),
                this.deferredJobRepoProvider.get(),
                this.eventManagerProvider.get()
        );
    }

    public static ScheduleDeleteSceneUseCase_Factory create(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<SceneRepo> sceneRepoProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider,
            Provider<TelranexEventManager> eventManagerProvider
    ) {
        // No provider is resolved at this point.
        return new ScheduleDeleteSceneUseCase_Factory(
                databaseProvider,
                sceneRepoProvider,
                deferredJobRepoProvider,
                eventManagerProvider
        );
    }

    public static ScheduleDeleteSceneUseCase newInstance(
            TelranexRepo.Database database,
            SceneRepo sceneRepo,
            DeferredJobRepo deferredJobRepo,
            TelranexEventManager eventManager
    ) {
        // Builds the use case directly from concrete dependencies and leaves out the provider
        // layer entirely.
        return new ScheduleDeleteSceneUseCase(database, sceneRepo, deferredJobRepo, eventManager);
    }
}
