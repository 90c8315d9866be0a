/*
 * Replaces a photo's three files with files saved from an edited camera result, inside
 * cachingBitmaps and one database transaction. It registers the new files, points the photo row at
 * them and re-enqueues it. It then deletes the old files and any stored realogram and metadata,
 * schedules an upload and resets the visit's widgets. The updated photo is the call's result.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.photo.CameraResultSaver
import com.telranex.lib3.domain.photo.PhotoAnalyzer
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Puts an edited (cropped) picture in place of the photo's files. A photo already sent counts as
 * retaken: its report is dropped and it is sent again. The checks made when it was taken stand.
 */
class UpdatePhotoFilesUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val cameraResultSaver: CameraResultSaver,
    private val rawEntityRepo: RawEntityRepo,
    private val photoAnalyzer: PhotoAnalyzer,
    private val scheduleUploadPhotoUseCase: ScheduleUploadPhotoUseCase,
    private val fileRepo: FileRepo,
    private val environment: TelranexEnvironment,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    private val logger: TelranexLogger,
) : TelranexUseCase<UpdatePhotoFilesUseCase.Param, TelranexPhoto> {

    data class Param(val cameraResult: TelranexCameraResult)

    override fun build(param: Param): TelranexCall<TelranexPhoto> = telranexCall {
        val photoUuid = param.cameraResult.photoUuid
        cameraResultSaver.cachingBitmaps(param.cameraResult) { result ->
            database.transaction {
                // A missing photo throws here, which ends the transaction before any file is
                // created.
                val photo = photoRepo.findByUuid(photoUuid)
                    ?: throw DataInconsistencyException("No photo for uuid $photoUuid")
                val saved = cameraResultSaver.createFiles(result)
                listOf(saved.files.originalFile, saved.files.previewFile, saved.files.smallFile).forEach(fileRepo::insert)
                // Only a photo already in the SENT group counts as retaken. retakesMade 1 becomes
                // 2 when a sent photo is cropped, but stays 1 for a photo still enqueued.
                val wasSent = photo.state in TelranexPhoto.StateGroups.SENT
                // The descriptor keeps its other fields and takes only the new bitmap's width and
                // height; isCropped never goes back from true to false.
                val updated = photo.copy(
                    files = saved.files,
                    descriptor = photo.descriptor.copy(
                        originalWidth = result.bitmap.width,
                        originalHeight = result.bitmap.height,
                    ),
                    isCropped = photo.isCropped || result.isCropped,
                    retakesMade = if (wasSent) photo.retakesMade + 1 else photo.retakesMade,
                    rawRealogramUuid = null,
                    rawMetadataUuid = null,
                    state = if (environment.isOfflineStored && environment.isPalomnaEnabled) {
                        // The state becomes an enqueued one whatever it was before, so a
                        // CROP_REQUIRED photo leaves that state once its crop is saved.
                        TelranexPhoto.State.ENQUEUED_WITH_PALOMNA
                    } else {
                        TelranexPhoto.State.ENQUEUED
                    },
                    updatedAt = timeStamp(),
                )
                photoRepo.update(updated)
                // Old files are deleted only after the row no longer refers to them. The realogram
                // and metadata entities are dropped too, since their uuids were cleared above.
                listOf(photo.files.originalFile, photo.files.previewFile, photo.files.smallFile)
                    .forEach { fileRepo.deleteByUuid(it.uuid) }
                listOfNotNull(photo.rawRealogramUuid, photo.rawMetadataUuid).forEach { rawEntityRepo.delete(it) }
                scheduleUploadPhotoUseCase.build(updated).executeBlocking()
                resetVisitWidgetsUseCase.build(ResetVisitWidgetsUseCase.Param(updated.visitUuid)).executeBlocking()
                logger.log(
                    formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                    formLogMessage("Файлы фото ${updated.telranexId} обновлены", null),
                    TelranexLogger.Level.INFO,
                )
                updated
            }
        }
    }
}
