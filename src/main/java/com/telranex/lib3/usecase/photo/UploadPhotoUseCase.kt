/*
 * Uploads one photo and moves it to waiting for its report. build first screens the photo's state
 * and the environment. It then gathers the visit, file, scene, store, visit counters and task
 * mapping into CreatePhotoParams and posts them. The returned metadata is stored, and the state
 * changed, in one transaction. Afterwards a state event is posted, the realogram download is
 * scheduled, a retake refreshes the next realogram, and SFA or retail task results are sent again.
 * Offline, recognizeOffline runs recognition on the device instead.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisitStats
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.feature.installinfo.installInfo
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.networking.domain.photos.CreatePhotoParams
import com.telranex.lib3.networking.domain.photos.PhotosApi
import com.telranex.lib3.ui.scene.visit.usecase.RefreshNextPhotoRealogramUseCase
import com.telranex.lib3.usecase.offline.PhotoOfflineRecognitionUseCase
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase
import com.telranex.lib3.usecase.schedule.defaultDelayByWorkflow
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

/**
 * Sends a photo queued for upload with its scene, visit and store, then waits for its realogram.
 * Offline, a photo is recognized on the device when offline recognition is on, else it waits for
 * the network.
 */
class UploadPhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val rawEntityRepo: RawEntityRepo,
    private val sceneRepo: SceneRepo,
    private val storeRepo: StoreRepo,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    private val offlineRecognitionDataRepo: OfflineRecognitionDataRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val photosApi: PhotosApi,
    private val environment: TelranexEnvironment,
    private val idGenerator: TelranexIdGenerator,
    private val photoOfflineRecognitionUseCase: PhotoOfflineRecognitionUseCase,
    private val visitTaskRepo: VisitTaskRepo,
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val downloadVisitWidgetsUseCase: DownloadVisitWidgetsUseCase,
    private val scheduleDownloadPhotoRealogramUseCase: ScheduleDownloadPhotoRealogramUseCase,
    private val refreshNextPhotoRealogramUseCase: RefreshNextPhotoRealogramUseCase,
    private val scheduleSendSfaTaskResultUseCase: ScheduleSendSfaTaskResultUseCase,
    private val uploadRetailTaskIterationUseCase: UploadRetailTaskIterationUseCase,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadPhotoUseCase.Param, UploadPhotoUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val photo = photoRepo.findByUuid(param.photoUuid) ?: return@telranexCall Result.Invalid
        // Photos already sent return Complete, so a repeated job sends nothing; photos waiting for
        // error approval or a crop are Invalid here.
        when (photo.state) {
            in TelranexPhoto.StateGroups.SENT -> return@telranexCall Result.Complete
            TelranexPhoto.State.CONTAINS_ERROR, TelranexPhoto.State.CROP_REQUIRED ->
                return@telranexCall Result.Invalid
            else -> Unit
        }
        // Offline, the Palomna flag decides between recognizing on the device and returning
        // Offline, which leaves the photo unsent.
        if (environment.isOffline) {
            return@telranexCall if (environment.isPalomnaEnabled) recognizeOffline(photo) else Result.Offline
        }
        val visit = visitRepo.findByIdentifier(photo.visitUuid, TelranexId.Type.UUID)
            ?: return@telranexCall Result.Invalid
        // A visit not yet created on the server gives Interrupted with an exception naming the
        // visit, not Invalid.
        if (!visit.isCreatedOnServer) {
            return@telranexCall Result.Interrupted(TelranexException("Visit ${visit.telranexId} is not created yet"))
        }
        // Invalid when the original file record resolves to no file or the file is missing on
        // disk. The store may be null, and its ids are then sent as null.
        val file = photo.files.originalFile.findFile()?.takeIf { it.exists() }
            ?: return@telranexCall Result.Invalid
        val scene = sceneRepo.findByUuid(photo.sceneUuid) ?: return@telranexCall Result.Invalid
        val store = storeRepo.findByUuid(visit.storeUuid)
        val counters = queryVisitPhotoCountersUseCase.build(QueryVisitPhotoCountersUseCase.Param(visit.uuid))
            .executeBlocking()
            .counters
        // Maps each visit task's template task id to that task's local uuid. taskUuid sends the
        // mapped uuid, or the photo's raw task id when no task of the visit has that template id.
        val taskIdMapping = visitTaskRepo.findByVisitUuid(visit.uuid).associate { it.template.taskId to it.uuid }
        // In visitStats, sent is photos awaiting a report plus complete ones: 2 awaiting and 3
        // complete give sent = 5. ordinal is the photo's 1-based position in the scene's photo
        // list; if the photo is not found, indexOfFirst gives -1 and the ordinal is 0.
        val params = CreatePhotoParams(
            file = file,
            visitStats = TelranexVisitStats(
                completed = counters.completeCount,
                created = counters.totalCount,
                deleted = photoRepo.findDeletedPhotosByVisit(visit.uuid).size,
                retaken = photo.retakesMade,
                sent = counters.awaitingReportCount + counters.completeCount,
                waiting = counters.enqueuedCount,
            ),
            taskUuid = photo.taskId?.let { taskIdMapping[it] ?: it },
            taskIdMapping = taskIdMapping,
            photo = photo,
            sceneTelranexId = scene.telranexId,
            sceneTypeId = scene.sceneType?.id,
            visitTelranexId = visit.telranexId,
            externalStoreId = store?.externalId,
            externalVisitId = visit.externalId,
            storeId = store?.id,
            installInfo = environment.features.installInfo,
            installId = environment.installId,
            ordinal = photoRepo.findBySceneUuid(scene.uuid).indexOfFirst { it.uuid == photo.uuid } + 1,
            offlineRecognitionResult = offlineRecognitionDataRepo.findByPhotoUuid(photo.uuid)?.offlineRecognitionData,
            beforeTelranexId = visit.beforeTelranexId,
            visitType = visit.type,
            routeNumber = photo.routeNumber ?: visit.routeNumber,
        )
        // Any exception from postPhoto is returned as Interrupted rather than thrown, and no local
        // data has changed at that point.
        val metadata = try {
            photosApi.postPhoto(params)
        } catch (e: Exception) {
            return@telranexCall Result.Interrupted(e)
        }
        // The photo is read again in the transaction; if it was deleted during the upload, the
        // result is Invalid. The new metadata is inserted before the old entity is deleted. The
        // Palomna variant of the state is kept: ENQUEUED_WITH_PALOMNA becomes
        // AWAITING_REPORT_WITH_PALOMNA, and any other state becomes AWAITING_REPORT.
        val sentPhoto = database.transaction {
            val stored = photoRepo.findByUuid(photo.uuid) ?: return@transaction null
            val metadataUuid = rawEntityRepo.insert(metadata, TelranexDataPackDescriptor.PhotoMetaData).uuid
            stored.rawMetadataUuid?.let { rawEntityRepo.delete(it) }
            stored.copy(
                state = if (stored.state == TelranexPhoto.State.ENQUEUED_WITH_PALOMNA) {
                    TelranexPhoto.State.AWAITING_REPORT_WITH_PALOMNA
                } else {
                    TelranexPhoto.State.AWAITING_REPORT
                },
                rawMetadataUuid = metadataUuid,
            ).also {
                photoRepo.update(it)
                visitRepo.updateVisitCountersByVisitUuid(visit.uuid)
            }
        } ?: return@telranexCall Result.Invalid
        // The event is posted only after the transaction has returned the new state.
        eventManager.post(PhotoStateChangedEvent(sentPhoto.uuid))
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Фото с telranexId ${photo.telranexId} отправлено", null),
            TelranexLogger.Level.INFO,
        )
        // The polling delays depend on the app workflow from settings, which may be null.
        scheduleDownloadPhotoRealogramUseCase.build(
            ScheduleDownloadPhotoRealogramUseCase.Param(
                sentPhoto.uuid,
                delays = defaultDelayByWorkflow(environment.settings?.app?.workflow),
            )
        ).executeBlocking()
        // retakesMade > 0 marks a photo that replaced an earlier picture.
        if (sentPhoto.retakesMade > 0) {
            refreshNextPhotoRealogramUseCase.build(RefreshNextPhotoRealogramUseCase.Param(mutablePhoto = sentPhoto))
                .executeBlocking()
        }
        reportTaskProgress(visit.sfaVisitUuid, visit.retailTaskId, visit.retailTaskIterationUuid)
        Result.Complete
    }

    /**
     * Maps the device recognition result onto Result. On success it posts the state event and,
     * when none of the visit's photos is uncompleted, downloads the widgets at once rather than
     * scheduling them. A Failure becomes Interrupted instead of being thrown.
     */
    private fun recognizeOffline(photo: TelranexPhoto): Result =
        when (
            val result = photoOfflineRecognitionUseCase
                .build(PhotoOfflineRecognitionUseCase.Param(photo.uuid))
                .executeBlocking()
        ) {
            PhotoOfflineRecognitionUseCase.Result.Complete -> {
                eventManager.post(PhotoStateChangedEvent(photo.uuid))
                if (photoRepo.countPhotosWithState(photo.visitUuid, TelranexPhoto.StateGroups.UNCOMPLETED) == 0) {
                    downloadVisitWidgetsUseCase.build(DownloadVisitWidgetsUseCase.Param(photo.visitUuid)).executeBlocking()
                }
                Result.CompleteOffline
            }
            is PhotoOfflineRecognitionUseCase.Result.Failure -> Result.Interrupted(result.throwable)
            PhotoOfflineRecognitionUseCase.Result.Invalid -> Result.Invalid
        }

    /**
     * A photo of an SFA visit or of a retail task iteration changes their results, so those are
     * sent again.
     */
    private fun reportTaskProgress(sfaVisitUuid: String?, retailTaskId: String?, iterationUuid: String?) {
        // The SFA pair takes precedence: when both ids are set, the iteration is never uploaded,
        // even if no stored SFA result matches and nothing is sent.
        if (sfaVisitUuid != null && retailTaskId != null) {
            sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(sfaVisitUuid, retailTaskId)?.let {
                scheduleSendSfaTaskResultUseCase.build(ScheduleSendSfaTaskResultUseCase.Param(it.uuid)).executeBlocking()
            }
        } else if (iterationUuid != null) {
            uploadRetailTaskIterationUseCase
                .build(UploadRetailTaskIterationUseCase.Param(iterationUuid, isFinished = false))
                .executeBlocking()
        }
    }

    data class Param(val photoUuid: String)

    /**
     * Complete covers sent and already-sent photos; CompleteOffline means recognized on the
     * device, Offline means left for the network, and Interrupted carries the cause.
     */
    sealed class Result {
        object Complete : Result()
        object CompleteOffline : Result()
        object Offline : Result()
        data class Interrupted(val reason: Throwable) : Result()
        object Invalid : Result()
    }
}
