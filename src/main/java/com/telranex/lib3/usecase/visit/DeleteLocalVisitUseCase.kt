/*
 * Deletes a locally stored visit and the data tied to it, unless any of its photos is still
 * awaiting. A first transaction loads the visit and its scenes. Between the two transactions a
 * photo count chooses Forbidden or deletion. The second transaction removes the scenes through the
 * scene use case, the raw entities, the deferred jobs, the visit row and possibly the special
 * store, and the deletion is logged once it returns.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.domain.logs.logLocalVisitDeleted
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase
import javax.inject.Inject

class DeleteLocalVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val sceneRepo: SceneRepo,
    private val photoRepo: PhotoRepo,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val deferredJobRepo: DeferredJobRepo,
    private val deleteLocalSceneUseCase: DeleteLocalSceneUseCase,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexUseCase<DeleteLocalVisitUseCase.Param, DeleteLocalVisitUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val result = database.transaction {
            visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)?.let { visit ->
                TransactionResult(
                    visit = visit,
                    scenes = sceneRepo.findByVisitUuid(visit.uuid),
                )
            }
        }
        // An unknown visit uuid counts as already deleted, so the caller gets Success rather than
        // an error.
        if (result == null) {
            Result.Success
        } else {
            val (visit, scenes) = result
            val isAnyPhotoAwaitingState = photoRepo.countPhotosWithState(
                visitUuid = visit.uuid,
                states = TelranexPhoto.StateGroups.AWAITING
            ) > 0
            // A count of even one photo in the AWAITING group blocks the deletion, and nothing is
            // removed.
            if (isAnyPhotoAwaitingState) {
                Result.Forbidden
            } else {
                database.transaction {
                    // Each scene is deleted by its own use case, executed blocking, so every scene
                    // is processed before the visit's raw entities and row are touched.
                    scenes.forEach { scene ->
                        deleteLocalSceneUseCase.build(
                            DeleteLocalSceneUseCase.Param(
                                sceneUuid = scene.uuid,
                            )
                        ).executeBlocking()
                    }
                    // All three raw entity references are optional; only the non-null ones are
                    // deleted.
                    val rawWidgetsUuid = visit.rawWidgetsUuid
                    if (rawWidgetsUuid != null) {
                        rawEntityRepo.delete(rawWidgetsUuid)
                    }
                    val rawWidgetsOfflineUuid = visit.rawWidgetsOfflineUuid
                    if (rawWidgetsOfflineUuid != null) {
                        rawEntityRepo.delete(rawWidgetsOfflineUuid)
                    }
                    val rawProductGroupsUuid = visit.rawProductGroupsUuid
                    if (rawProductGroupsUuid != null) {
                        rawEntityRepo.delete(rawProductGroupsUuid)
                    }
                    // Deferred jobs whose entity uuid matches this visit are dropped so none runs
                    // against a visit that no longer exists.
                    deferredJobRepo.deleteAllWithPredicate(
                        predicate = DeferredJob.Predicate(entityUuid = visit.uuid)
                    )
                    visitRepo.delete(
                        visitUuid = visit.uuid
                    )
                    // This runs after the visit row is deleted, and the uuid filter gives the same
                    // outcome whether or not findByStore still returns this visit.
                    cleanSpecialStoreIfNeed(visit)
                }
                logger.logLocalVisitDeleted(visit)
                Result.Success
            }
        }
    }

    // Clears the special store once no other visit refers to it.
    private fun cleanSpecialStoreIfNeed(visit: TelranexVisit) {
        val visits = visitRepo.findByStore(visit.storeUuid)
        // For example, if the store's visits are only this one, the filtered list is empty and the
        // store is cleaned; a second visit keeps it.
        if (visits.filter { it.uuid != visit.uuid }.isEmpty()) {
            storeRepo.cleanSpecialStore(visit.storeUuid)
        }
    }

    data class Param(val visitUuid: String)

    /**
     * Success covers both an actual deletion and a missing visit; Forbidden means awaiting photos
     * stopped it.
     */
    sealed class Result {
        object Success : Result()
        object Forbidden : Result()
    }

    /**
     * Carries the visit and its scenes out of the first transaction so they can be destructured
     * for the second.
     */
    private data class TransactionResult(
        val visit: TelranexVisit,
        val scenes: List<TelranexScene>
    )
}
