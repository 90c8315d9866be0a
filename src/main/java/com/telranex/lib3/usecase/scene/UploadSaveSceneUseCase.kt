/*
 * Pushes a scene's chosen type to the server, then starts the follow-up work that type change
 * needs. The scene and its visit are read together, and missing data gives false while server-side
 * problems throw. After a save it refreshes the task's realograms, resets the visit's widgets and,
 * only when every photo is done, schedules a new widgets download, in that order.
 */
package com.telranex.lib3.usecase.scene

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.scenes.ScenesApi
import com.telranex.lib3.usecase.photo.UpdateTaskPhotosRealogramUseCase
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Sends the server the type chosen for a scene. The photos of the scene are then recognized anew,
 * so the scene's task photos wait for new realograms, and the visit's widgets are asked for again
 * once none of its photos waits. Gives false when the scene is gone or has no type.
 */
class UploadSaveSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val sceneRepo: SceneRepo,
    private val photoRepo: PhotoRepo,
    private val scenesApi: ScenesApi,
    private val updateTaskPhotosRealogramUseCase: UpdateTaskPhotosRealogramUseCase,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadSaveSceneUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        // Both reads share one transaction, so the visit matches the scene as stored at that
        // moment.
        val (scene, visit) = database.transaction {
            val scene = sceneRepo.findByUuid(param.sceneUuid)
            scene to scene?.let { visitRepo.findByIdentifier(it.visitUuid, TelranexId.Type.UUID) }
        }
        val sceneTypeId = scene?.sceneType?.id
        // Any of the three missing gives false; a scene with no type is not sent.
        if (scene == null || visit == null || sceneTypeId == null) return@telranexCall false
        // The save needs the visit's server id, so a visit not yet created on the server fails the
        // call rather than giving false.
        if (!visit.isCreatedOnServer) throw TelranexException("Visit ${visit.telranexId} is not created yet")
        val tag = formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null)
        // API error messages are logged under the same tag as the success line below.
        val isSaved = scenesApi.saveScene(visit.telranexId, scene.telranexId, sceneTypeId) { message ->
            logger.log(tag, message, TelranexLogger.Level.ERROR)
        }
        if (!isSaved) throw TelranexException("Type of scene ${scene.telranexId} is not saved")
        // Only scenes tied to a task have task photos to refresh.
        scene.taskId?.let { taskId ->
            updateTaskPhotosRealogramUseCase.build(UpdateTaskPhotosRealogramUseCase.Param(taskId, scene.uuid))
                .executeBlocking()
        }
        // Widgets are reset before any new download is scheduled, so stale widgets are not kept.
        resetVisitWidgetsUseCase.build(ResetVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
        // With, e.g., 2 photos still uncompleted nothing is scheduled here; the count must be
        // exactly 0.
        if (photoRepo.countPhotosWithState(visit.uuid, TelranexPhoto.StateGroups.UNCOMPLETED) == 0) {
            scheduleGetVisitWidgetsUseCase.build(ScheduleGetVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
        }
        logger.log(tag, formLogMessage("Тип сцены с telranexId ${scene.telranexId} сохранён: $sceneTypeId", null), TelranexLogger.Level.INFO)
        true
    }

    data class Param(val sceneUuid: String)
}
