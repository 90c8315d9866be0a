/*
 * Adds a deferred job labelled UPLOAD_CHANGED_SCENE_TYPE for a scene, keyed by the scene's uuid.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the upload of the scene's type; a newer change replaces one not sent yet.
 */
class ScheduleSaveSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<TelranexScene, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * Together with the scene uuid, this label forms the conflict key, so scenes with different
     * uuids keep separate jobs.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CHANGED_SCENE_TYPE

    /**
     * Only param.uuid is read; no other field of the scene goes into the job or its predicate.
     */
    override fun build(param: TelranexScene): TelranexCall<DeferredJob> = telranexCall {
        // Example: queuing scene s three times before the job runs leaves one queued job for s,
        // the last one created.
        database.transaction {
            deferredJobRepo.create(
                createDescriptor(param.uuid),
                DeferredJobInsertStrategy.OnConflictReplace(
                    DeferredJob.Predicate(associatedJobLabelType.stringValue, param.uuid)
                )
            )
        }
    }
}
