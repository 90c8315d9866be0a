/*
 * Deletes one photo inside a single database.transaction block. It looks the photo up, deletes it
 * locally regardless of its state and, if a Forbidden answer does not stop it there, schedules a
 * server delete for sent or historical photos. It then refreshes the next photo's realogram,
 * removes a historical scene left with no photos, resets the visit's widgets and logs. The steps
 * run in that order, each blocking on its inner use case.
 */
package com.telranex.lib3.ui.scene.photodetails.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase
import com.telranex.lib3.usecase.schedule.ScheduleUploadDeletePhotoUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Deletes a photo the agent no longer wants. One the server already has is deleted there too; a
 * historical scene left without photos goes with it.
 */
class DeletePhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val deleteLocalPhotoUseCase: DeleteLocalPhotoUseCase,
    private val scheduleUploadDeletePhotoUseCase: ScheduleUploadDeletePhotoUseCase,
    private val refreshNextPhotoRealogramUseCase: RefreshNextPhotoRealogramUseCase,
    private val deleteLocalSceneUseCase: DeleteLocalSceneUseCase,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DeletePhotoUseCase.Param, DeletePhotoUseCase.Result> {

    /**
     * The uuid must exist in the repo; otherwise the call fails.
     */
    data class Param(val photoUuid: String)

    sealed class Result {
        /**
         * Carries the photo as read before deletion; the presenter builds its deletion event from
         * it.
         */
        data class Deleted(val photo: TelranexPhoto) : Result()
        /**
         * The local delete refused; nothing further was done.
         */
        object Forbidden : Result()
    }

    /**
     * Nothing runs until the returned call is executed.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // A missing photo throws DataInconsistencyException out of the call.
            val photo = photoRepo.findByUuid(param.photoUuid)
                ?: throw DataInconsistencyException("No photo for uuid ${param.photoUuid}")
            // ignoreState = true is passed so the photo's state does not block the local delete.
            val deleted = deleteLocalPhotoUseCase
                .build(DeleteLocalPhotoUseCase.Param(photo.uuid, ignoreState = true))
                .executeBlocking()
            if (deleted == DeleteLocalPhotoUseCase.Result.Forbidden) {
                // Returns before any server-side scheduling or scene cleanup.
                return@transaction Result.Forbidden
            }
            // Only sent or historical photos have a server copy to delete; other photos are gone
            // once the local delete succeeds.
            if (photo.state in TelranexPhoto.StateGroups.SENT || photo.isHistorical) {
                scheduleUploadDeletePhotoUseCase
                    .build(ScheduleUploadDeletePhotoUseCase.Param(photo.uuid))
                    .executeBlocking()
            }
            // Receives the photo object as read at the start.
            refreshNextPhotoRealogramUseCase
                .build(RefreshNextPhotoRealogramUseCase.Param(mutablePhoto = photo))
                .executeBlocking()
            // Only historical scenes are removed, and only when the query finds no photos left in
            // the scene.
            if (photo.isHistorical && photoRepo.findBySceneUuid(photo.sceneUuid).isEmpty()) {
                deleteLocalSceneUseCase
                    .build(DeleteLocalSceneUseCase.Param(photo.sceneUuid, ignorePhotosState = true))
                    .executeBlocking()
            }
            // Runs for every successful delete, whatever the photo's state.
            resetVisitWidgetsUseCase.build(ResetVisitWidgetsUseCase.Param(photo.visitUuid)).executeBlocking()
            // Logged at INFO with the photo's telranexId; the tag is built from the class name
            // and, through an anonymous object, the name of the enclosing method.
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Фото ${photo.telranexId} удалено", null),
                TelranexLogger.Level.INFO,
            )
            Result.Deleted(photo)
        }
    }
}
