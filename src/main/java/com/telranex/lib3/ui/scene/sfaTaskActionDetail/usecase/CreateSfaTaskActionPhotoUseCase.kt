/*
 * Records a camera shot against an SFA task action. build first writes the capture to files
 * through CameraResultSaver, then, in one database transaction, finds the task result for the
 * visit and task, inserts the three file records and inserts a photo row in state CREATED. Only
 * after that block returns does it run ScheduleUploadSfaTaskActionPhotoUseCase with the photo's
 * uuid. Param names the visit, task, action and camera result, and Result returns the stored
 * photo.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.photo.CameraResultSaver
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase
import javax.inject.Inject

/**
 * Keeps a picture taken for an SFA task action: its files, the photo in the task's result, and the
 * job that completes it.
 */
class CreateSfaTaskActionPhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val fileRepo: FileRepo,
    private val sfaTaskActionPhotoRepo: SfaTaskActionPhotoRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val cameraResultSaver: CameraResultSaver,
    private val scheduleUploadSfaTaskActionPhotoUseCase: ScheduleUploadSfaTaskActionPhotoUseCase,
) : TelranexUseCase<CreateSfaTaskActionPhotoUseCase.Param, CreateSfaTaskActionPhotoUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The capture becomes files before the transaction opens, but their records are only
        // inserted inside it, after the task result has been found.
        val files = cameraResultSaver.createFiles(param.cameraResult).files
        val photo = database.transaction {
            // A missing task result throws DataInconsistencyException with the top six stack
            // frames before anything is inserted, so neither file rows nor the photo row are
            // written.
            val taskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.sfaTaskId)
                ?: throw DataInconsistencyException(
                    "No task result for task id ${param.sfaTaskId} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            listOf(files.originalFile, files.previewFile, files.smallFile).forEach(fileRepo::insert)
            // The photo reuses the camera result's photoUuid, so photo and capture share one
            // identifier. telranexId is a fresh uuid, and sfaVisitUuid is taken from the found
            // task result rather than from param.
            TelranexSfaTaskActionPhoto(
                uuid = param.cameraResult.photoUuid,
                telranexId = TelranexId.uuid(),
                sfaVisitUuid = taskResult.sfaVisitUuid,
                sfaTaskId = param.sfaTaskId,
                sfaTaskActionId = param.sfaTaskActionId,
                state = TelranexSfaTaskActionPhoto.State.CREATED,
                files = files,
                updatedAt = null,
                createdAt = timeStamp(),
            ).also(sfaTaskActionPhotoRepo::insert)
        }
        // Scheduling runs only after the transaction block has returned the inserted photo, and
        // executeBlocking holds the caller until it ends.
        scheduleUploadSfaTaskActionPhotoUseCase
            .build(ScheduleUploadSfaTaskActionPhotoUseCase.Param(photo.uuid))
            .executeBlocking()
        Result(photo)
    }

    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
        val cameraResult: TelranexCameraResult,
    )

    data class Result(
        val photo: TelranexSfaTaskActionPhoto,
    )
}
