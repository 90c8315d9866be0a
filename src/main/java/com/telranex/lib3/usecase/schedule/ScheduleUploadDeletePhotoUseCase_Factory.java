/*
 * Supplies ScheduleUploadDeletePhotoUseCase objects to Dagger from four providers: the database,
 * the DeferredJobRepo, the PhotoRepo and the TelranexEventManager. Unlike most factories in this
 * package, the job repo comes second here, ahead of the photo repo. get() resolves the providers
 * in that order and passes them to newInstance, which creates a new use case per call. create only
 * stores providers, while newInstance accepts resolved dependencies.
 */
package com.telranex.lib3.usecase.schedule;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleUploadDeletePhotoUseCase_Factory implements Factory<ScheduleUploadDeletePhotoUseCase> {

    private final Provider<TelranexRepo.Database> databaseProvider;
    private final Provider<DeferredJobRepo> deferredJobRepoProvider;
    private final Provider<PhotoRepo> photoRepoProvider;
    /**
     * All four dependencies stay as providers until get() runs, so the factory can be built before
     * any of them exist.
     */
    private final Provider<TelranexEventManager> eventManagerProvider;

    public ScheduleUploadDeletePhotoUseCase_Factory(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider,
            Provider<PhotoRepo> photoRepoProvider,
            Provider<TelranexEventManager> eventManagerProvider
    ) {
        this.databaseProvider = databaseProvider;
        this.deferredJobRepoProvider = deferredJobRepoProvider;
        this.photoRepoProvider = photoRepoProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    @Override
    public ScheduleUploadDeletePhotoUseCase get() {
        // The positional order here has to match newInstance and the use case constructor:
        // database, job repo, photo repo, event manager. Every call re-queries each provider, and
        // the binding scopes decide whether the same objects are reused.
        return newInstance(
                this.databaseProvider.get(),
                this.deferredJobRepoProvider.get(),
                this.photoRepoProvider.get(),
                this.eventManagerProvider.get()
        );
    }

    public static ScheduleUploadDeletePhotoUseCase_Factory create(
            Provider<TelranexRepo.Database> databaseProvider,
            Provider<DeferredJobRepo> deferredJobRepoProvider,
            Provider<PhotoRepo> photoRepoProvider,
            Provider<TelranexEventManager> eventManagerProvider
    ) {
        // No provider is resolved at this point.
        return new ScheduleUploadDeletePhotoUseCase_Factory(
                databaseProvider,
                deferredJobRepoProvider,
                photoRepoProvider,
                eventManagerProvider
        );
    }

    public static ScheduleUploadDeletePhotoUseCase newInstance(
            TelranexRepo.Database database,
            DeferredJobRepo deferredJobRepo,
            PhotoRepo photoRepo,
            TelranexEventManager eventManager
    ) {
        // This is the direct construction path, used when the four dependencies are already in
        // hand.
        return new ScheduleUploadDeletePhotoUseCase(database, deferredJobRepo, photoRepo, eventManager);
    }
}
