/*
 * Replaces every queued job of a deleted scene with a single delete job. The drop and the insert
 * run in one transaction, so a failure leaves the queue unchanged. A scene that is not marked
 * deleted is treated as a data inconsistency and nothing is queued.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the deletion on the server of a scene already deleted locally; its other pending jobs are
 * dropped first.
 */
class ScheduleDeleteSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sceneRepo: SceneRepo,
    private val deferredJobRepo: DeferredJobRepo,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<ScheduleDeleteSceneUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_DELETE_SCENE

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // The first six stack frames go into the message to show which caller scheduled a
            // delete for a scene that is not deleted.
            val deletedScene = sceneRepo.findDeletedSceneByUuid(param.sceneUuid)
                ?: throw DataInconsistencyException(
                    "No deleted scene for uuid ${param.sceneUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // Jobs of any label attached to the scene are removed, so, e.g., a pending type save
            // cannot run after the delete.
            deferredJobRepo.deleteAllWithPredicate(DeferredJob.Predicate(entityUuid = deletedScene.uuid))
            // No conflict strategy is given; the previous line has already cleared any earlier job
            // for this scene.
            deferredJobRepo.create(createDescriptor(deletedScene.uuid))
        }
    }

    data class Param(val sceneUuid: String)
}
