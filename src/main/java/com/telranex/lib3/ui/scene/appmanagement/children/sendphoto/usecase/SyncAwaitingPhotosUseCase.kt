package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

/**
 * Queues again what has not reached the server: no queued job waits for its retry any more, every
 * photo still waiting to be sent gets its upload queued anew, after its visit's own jobs, and every
 * visit whose photos all wait for their report gets a report download. The job service is started
 * to run them. Nothing is queued offline.
 */
class SyncAwaitingPhotosUseCase @Inject internal constructor(
    private val photoRepo: PhotoRepo,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val deferredJobRepo: DeferredJobRepo,
    private val scheduleUploadPhotoUseCase: ScheduleUploadPhotoUseCase,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    private val updateAwaitingPhotosStateUseCase: UpdateAwaitingPhotosStateUseCase,
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val serviceManager: DeferredJobServiceManager,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<Void?, Unit> {

    override fun build(param: Void?): TelranexCall<Unit> = telranexCall {
        if (telranexEnvironment.isOffline) return@telranexCall
        deferredJobRepo.clearDelayedStatusForAllJobs()
        photoRepo.findAll(TelranexPhoto.StateGroups.AWAITING)
            .groupBy { it.visitUuid }
            .forEach { (visitUuid, photos) ->
                // Photos that Palomna already counted go back to the queue of the server.
                updateAwaitingPhotosStateUseCase.build(UpdateAwaitingPhotosStateUseCase.Param(visitUuid)).executeBlocking()
                photos.forEach { scheduleUploadPhotoUseCase.build(it).executeBlocking() }
            }
        photoRepo.findAll(TelranexPhoto.StateGroups.AWAITING_REALOGRAM)
            .map { it.visitUuid }
            .distinct()
            .forEach { visitUuid ->
                val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID) ?: return@forEach
                val counters = queryVisitPhotoCountersUseCase.build(QueryVisitPhotoCountersUseCase.Param(visitUuid))
                    .executeBlocking().counters
                if (visit.isCreatedOnServer && counters.awaitingReportCount > 0) {
                    scheduleGetVisitWidgetsUseCase.build(ScheduleGetVisitWidgetsUseCase.Param(visitUuid)).executeBlocking()
                }
            }
        serviceManager.launchService()
    }
}
