/*
 * Checks whether a photo's realogram is ready and, if so, stores it and completes the photo.
 * Online, it reads the photo's metadata from PhotosApi, and only a "done" state leads to fetching
 * the realogram. Both are then stored as raw entities in one transaction that replaces earlier
 * ones and sets COMPLETE. Offline, recognition is left to PhotoOfflineRecognitionUseCase. On both
 * paths, requestWidgetsIfDone schedules the visit's widgets once none of the visit's photos is
 * uncompleted.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.photos.PhotosApi
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Fetches the realogram of a sent photo once the backend recognized it (its "state" is "done"),
 * stores it with the photo's metadata and completes the photo; when no photo of the visit waits
 * any more, the visit's widgets are asked for. Offline, the photo is recognized on the device.
 */
class DownloadRealogramUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photosApi: PhotosApi,
    private val photoRepo: PhotoRepo,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val environment: TelranexEnvironment,
    private val photoOfflineRecognitionUseCase: PhotoOfflineRecognitionUseCase,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadRealogramUseCase.Param, DownloadRealogramUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A missing photo is Invalid, and an already COMPLETE one returns Complete before any
        // network call, so a repeated run does no further work.
        val photo = photoRepo.findByUuid(param.photoUuid) ?: return@telranexCall Result.Invalid
        if (photo.state == TelranexPhoto.State.COMPLETE) return@telranexCall Result.Complete
        // Offline with Palomna off gives NotReady. A Failure from offline recognition is thrown as
        // its throwable, not mapped to a Result.
        if (environment.isOffline) {
            if (!environment.isPalomnaEnabled) return@telranexCall Result.NotReady
            return@telranexCall when (
                val result = photoOfflineRecognitionUseCase.build(PhotoOfflineRecognitionUseCase.Param(photo.uuid))
                    .executeBlocking()
            ) {
                PhotoOfflineRecognitionUseCase.Result.Complete -> Result.Complete.also { requestWidgetsIfDone(photo) }
                is PhotoOfflineRecognitionUseCase.Result.Failure -> throw result.throwable
                PhotoOfflineRecognitionUseCase.Result.Invalid -> Result.Invalid
            }
        }
        // Online, only photos in the AWAITING_OFFLINE_RECOGNITION group are fetched; any other
        // state is Invalid.
        if (photo.state !in TelranexPhoto.StateGroups.AWAITING_OFFLINE_RECOGNITION) return@telranexCall Result.Invalid

        val metadata = photosApi.getPhoto(photo.telranexId)
        // Only "done" goes on; "error" is Invalid, and any other value is NotReady.
        when (metadata.string("state")) {
            STATE_DONE -> Unit
            STATE_ERROR -> return@telranexCall Result.Invalid
            else -> return@telranexCall Result.NotReady
        }
        val realogram = photosApi.getPhotoRealogram(photo.telranexId)
        // The photo is read again inside the transaction; if it was deleted in the meantime,
        // nothing is written. Old realogram and metadata entities are deleted before the new ones
        // are inserted and linked.
        database.transaction {
            val stored = photoRepo.findByUuid(photo.uuid) ?: return@transaction
            stored.rawRealogramUuid?.let { rawEntityRepo.delete(it) }
            stored.rawMetadataUuid?.let { rawEntityRepo.delete(it) }
            photoRepo.update(
                stored.copy(
                    state = TelranexPhoto.State.COMPLETE,
                    rawRealogramUuid = rawEntityRepo.insert(realogram, TelranexDataPackDescriptor.Realogram).uuid,
                    rawMetadataUuid = rawEntityRepo.insert(metadata, TelranexDataPackDescriptor.PhotoMetaData).uuid,
                )
            )
            visitRepo.updateVisitCountersByVisitUuid(stored.visitUuid)
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получена реалограмма фото с telranexId ${photo.telranexId}", null),
            TelranexLogger.Level.INFO,
        )
        requestWidgetsIfDone(photo)
        Result.Complete
    }

    /**
     * Counts the visit's photos in the UNCOMPLETED group. Take three photos, two complete and one
     * awaiting: the count is 1 and nothing is scheduled. The last photo's completion brings the
     * count to 0.
     */
    private fun requestWidgetsIfDone(photo: TelranexPhoto) {
        val waiting = photoRepo.countPhotosWithState(photo.visitUuid, TelranexPhoto.StateGroups.UNCOMPLETED)
        if (waiting == 0) {
            scheduleGetVisitWidgetsUseCase.build(ScheduleGetVisitWidgetsUseCase.Param(photo.visitUuid)).executeBlocking()
        }
    }

    data class Param(val photoUuid: String)

    sealed class Result {
        object Complete : Result()

        /**
         * The backend has not recognized the photo yet; it is asked again later.
         */
        object NotReady : Result()
        /**
         * Returned when the photo is gone, the server reported "error", offline recognition gave
         * Invalid, or the photo's state is outside the awaited group.
         */
        object Invalid : Result()
    }

    /**
     * These are the values compared with the "state" field of the photo metadata.
     */
    private companion object {
        const val STATE_DONE = "done"
        const val STATE_ERROR = "error"
    }
}
