/*
 * Turns a camera result into a stored photo. It resolves the visit, scene and store, then saves
 * and registers the picture's three files, then analyzes the original for a descriptor. In one
 * database transaction it then writes the photo, drops a retaken photo's old files, updates visit
 * counters and tasks, queues the upload and resets widgets. A missing visit, scene or store throws
 * before any file is saved. The state chosen before the transaction decides whether an upload is
 * queued at all.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.geo.TelranexLocation
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.camera.contract.TelranexCameraMetadata
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.photo.CameraResultSaver
import com.telranex.lib3.domain.photo.PhotoAnalyzer
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Stores a picture taken in a scene as a new photo of the visit and queues its upload. A photo
 * with errors waits for the agent's approval, and one of a scene type that must be cropped waits
 * for its crop. A picture taken for a photo the visit has retakes it: it takes that photo's place.
 */
class CreateNewPhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sceneRepo: SceneRepo,
    private val storeRepo: StoreRepo,
    private val fileRepo: FileRepo,
    private val photoRepo: PhotoRepo,
    private val visitRepo: VisitRepo,
    private val idGenerator: TelranexIdGenerator,
    private val environment: TelranexEnvironment,
    private val photoAnalyzer: PhotoAnalyzer,
    private val cameraResultSaver: CameraResultSaver,
    private val scheduleUploadPhotoUseCase: ScheduleUploadPhotoUseCase,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    private val createVisitTaskUseCase: CreateVisitTaskUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<CreateNewPhotoUseCase.Param, TelranexPhoto> {

    /**
     * Either sceneUuid or taskId may be null; cameraResult.photoUuid becomes the photo's uuid, and
     * an existing photo with that uuid is the one retaken.
     */
    data class Param(
        val visitUuid: String,
        val sceneUuid: String?,
        val taskId: String?,
        val cameraResult: TelranexCameraResult,
        val meta: TelranexCameraMetadata,
    )

    override fun build(param: Param): TelranexCall<TelranexPhoto> = telranexCall {
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException("No visit for uuid ${param.visitUuid}")
        /**
         * A non-null result means this picture retakes that photo: its row is updated in place and
         * keeps its telranexId and createdAt.
         */
        val retaken = photoRepo.findByUuid(param.cameraResult.photoUuid)
        /**
         * The scene is looked up in order: the retaken photo's scene, else param.sceneUuid; if
         * that is null or not found, the visit's last scene for taskId; then the visit's last
         * scene. Only when all of these miss is the exception thrown.
         */
        val scene = (retaken?.sceneUuid ?: param.sceneUuid)?.let { sceneRepo.findByUuid(it) }
            ?: param.taskId?.let { sceneRepo.findLastByVisitAndTask(visit.uuid, it) }
            ?: sceneRepo.findLastScene(visit.uuid)
            ?: throw DataInconsistencyException("No scene in visit ${visit.uuid}")
        val store = storeRepo.findByUuid(visit.storeUuid)
            ?: throw DataInconsistencyException("No store for uuid ${visit.storeUuid}")

        val saved = cameraResultSaver.createFiles(param.cameraResult)
        /**
         * The file records are inserted before analysis so the catch below can remove them by
         * uuid.
         */
        listOf(saved.files.originalFile, saved.files.previewFile, saved.files.smallFile).forEach(fileRepo::insert)
        /**
         * The analyzer gets a location only when both coordinates are present; a lone latitude or
         * longitude is dropped.
         */
        val location = if (param.meta.lat != null && param.meta.lng != null) {
            TelranexLocation(param.meta.lat, param.meta.lng)
        } else {
            null
        }
        val descriptor = try {
            photoAnalyzer.analyze(
                requireNotNull(saved.files.originalFile.findFile()) { "No file for photo ${param.cameraResult.photoUuid}" },
                location,
                store,
            )
        } catch (e: RuntimeException) {
            // Any RuntimeException from analysis removes the three new file records and is
            // rethrown, so no photo row is written. This includes requireNotNull's
            // IllegalArgumentException when the original file cannot be found.
            listOf(saved.files.originalFile, saved.files.previewFile, saved.files.smallFile)
                .forEach { fileRepo.deleteByUuid(it.uuid) }
            throw e
        }
        /**
         * A crop is required only for an uncropped picture whose scene type id is in the mandatory
         * crop list. Null settings, a null scene type or a null list all give false, because the
         * result is compared with true.
         */
        val cropRequired = !param.cameraResult.isCropped && scene.sceneType?.id?.let {
            environment.settings?.mandatoryCropSettings?.sceneTypes?.contains(it)
        } == true
        /**
         * The first matching branch wins, so a photo needing a crop stays CROP_REQUIRED even if it
         * has errors. Errors hold a photo in CONTAINS_ERROR only under MANUAL approval; with
         * errors = 2 under any other mode, it is enqueued like a clean one.
         */
        val state = when {
            cropRequired -> TelranexPhoto.State.CROP_REQUIRED
            descriptor.errors != 0 &&
                environment.settings?.photoErrors?.approvalMode == TelranexSettings.PhotoApprovalMode.MANUAL ->
                TelranexPhoto.State.CONTAINS_ERROR
            environment.isOfflineStored && environment.isPalomnaEnabled -> TelranexPhoto.State.ENQUEUED_WITH_PALOMNA
            else -> TelranexPhoto.State.ENQUEUED
        }
        val photo = database.transaction {
            // A new photo's id is the scene's telranexId, then "-p", then the scene's photo count
            // plus one: a scene with two photos gives "-p3". A retake keeps its old id.
            val ordinal = photoRepo.findBySceneUuid(scene.uuid).size + 1
            TelranexPhoto(
                uuid = param.cameraResult.photoUuid,
                telranexId = retaken?.telranexId ?: "${scene.telranexId}-p$ordinal",
                sceneUuid = scene.uuid,
                sceneId = scene.telranexId,
                visitUuid = visit.uuid,
                taskId = scene.taskId,
                lat = param.meta.lat,
                lng = param.meta.lng,
                rawRealogramUuid = null,
                rawMetadataUuid = null,
                rawRealogramOfflineUuid = null,
                rawMetadataOfflineUuid = null,
                rawOfflineDataUuid = null,
                retakesMade = retaken?.let { it.retakesMade + 1 } ?: 0,
                isCropped = param.cameraResult.isCropped,
                state = state,
                createdAt = retaken?.createdAt ?: param.meta.takenAt,
                updatedAt = timeStamp(),
                descriptor = descriptor,
                files = saved.files,
                routeNumber = visit.routeNumber,
                hasAssortment = null,
            ).also { photo ->
                if (retaken == null) photoRepo.insert(photo) else photoRepo.update(photo)
                // The retaken photo's old files are deleted only after the row has been pointed at
                // the new ones.
                retaken?.files?.run { listOf(originalFile, previewFile, smallFile).forEach { fileRepo.deleteByUuid(it.uuid) } }
                visitRepo.updateVisitCountersByVisitUuid(visit.uuid)
                photo.taskId?.let {
                    createVisitTaskUseCase.build(CreateVisitTaskUseCase.Param(visit.uuid, it)).executeBlocking()
                }
                // Only enqueued photos get an upload scheduled; CROP_REQUIRED and CONTAINS_ERROR
                // photos are stored without one.
                if (state == TelranexPhoto.State.ENQUEUED || state == TelranexPhoto.State.ENQUEUED_WITH_PALOMNA) {
                    scheduleUploadPhotoUseCase.build(photo).executeBlocking()
                }
                resetVisitWidgetsUseCase.build(ResetVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
            }
        }
        /**
         * This runs after the transaction has returned, so it logs only a photo that was written.
         */
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Создано фото ${photo.telranexId} (${photo.state})", null),
            TelranexLogger.Level.INFO,
        )
        photo
    }
}
