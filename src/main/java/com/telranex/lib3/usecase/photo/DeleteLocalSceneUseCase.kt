/*
 * Deletes a scene and all its local photos, and returns Forbidden while any photo of the scene is
 * in an AWAITING state unless ignorePhotosState is set. Inside one transaction it clears the
 * deferred jobs matched by the scene uuid, runs DeleteLocalPhotoUseCase on each photo, then
 * deletes the scene row. Logging runs after the transaction, and only for a successful delete of a
 * scene that existed.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.domain.logs.logLocalSceneDeleted
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

class DeleteLocalSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
    private val sceneRepo: SceneRepo,
    private val photoRepo: PhotoRepo,
    private val deleteLocalPhotoUseCase: DeleteLocalPhotoUseCase,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexUseCase<DeleteLocalSceneUseCase.Param, DeleteLocalSceneUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The result is paired with the scene so the log step after the transaction knows
            // which scene was removed; the scene is null when none was found.
            val (result, scene) = database.transaction {
                val scene = sceneRepo.findByUuid(param.sceneUuid)

                if (scene == null) {
                    Result.Success to null
                } else {
                    // Example: 2 AWAITING photos in this visit and scene with the flag false gives
                    // Forbidden; a count of 0, or the flag set, lets the deletion proceed.
                    val sceneWithHasAwaitingPhoto = photoRepo.countPhotosWithState(
                        visitUuid = scene.visitUuid,
                        states = TelranexPhoto.StateGroups.AWAITING,
                        sceneUuid = scene.uuid,
                    ) > 0 && !param.ignorePhotosState
                    if (sceneWithHasAwaitingPhoto) {
                        Result.Forbidden to scene
                    } else {
                        deferredJobRepo.deleteAllWithPredicate(
                            DeferredJob.Predicate(
                                null,
                                param.sceneUuid,
                            )
                        )
                        val sceneUuid = scene.uuid
                        photoRepo.findBySceneUuid(sceneUuid)
                            .forEach {
                                // ignoreState=true because the scene-level check has already
                                // decided. Each nested call executes blocking inside this
                                // transaction, and its result is not inspected.
                                deleteLocalPhotoUseCase.build(
                                    DeleteLocalPhotoUseCase.Param(
                                        photoUuid = it.uuid,
                                        ignoreState = true,
                                    )
                                ).executeBlocking()
                            }
                        // The scene row is removed only after its photos.
                        sceneRepo.deleteByUuid(scene.uuid)
                        Result.Success to scene
                    }
                }
            }
            // A missing scene also yields Success, but with a null scene, so nothing is logged.
            if (result is Result.Success && scene != null) {
                logger.logLocalSceneDeleted(scene)
            }
            result
        }
    }

    sealed class Result {
        object Success : Result()
        object Forbidden : Result()
    }

    data class Param(
        val sceneUuid: String,
        val ignorePhotosState: Boolean = false,
    )
}
