/*
 * Inside one database transaction, looks up a photo already marked deleted. It clears every
 * deferred job attached to that photo's uuid, creates an upload-delete job from the descriptor
 * built by the SingleDelayedRequestScheduler side of this class, and posts PhotoDeletedEvent. If
 * no deleted photo has that uuid, it throws DataInconsistencyException with a short stack excerpt.
 * Otherwise the call yields an empty Result.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.common.events.TelranexEventManager
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.domain.event.PhotoDeletedEvent
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleUploadDeletePhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
    private val photoRepo: PhotoRepo,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<ScheduleUploadDeletePhotoUseCase.Param, ScheduleUploadDeletePhotoUseCase.Result>,
    SingleDelayedRequestScheduler {

    /**
     * This is the label that the SingleDelayedRequestScheduler side of this class is bound to.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_DELETE_PHOTO

    data class Param(val photoUuid: String)

    class Result()

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The lookup, the job deletion, the job creation and the event post all run inside
            // this transaction block. The exception thrown below also leaves the block from inside
            // it.
            database.transaction {
                photoRepo
                    .findDeletedPhotoByUuid(param.photoUuid)
                    ?.let { photoToDelete ->
                        // Drop any pending jobs attached to this photo before scheduling the delete upload
                        deferredJobRepo.deleteAllWithPredicate(
                            predicate = DeferredJob.Predicate(
                                entityUuid = photoToDelete.uuid,
                            )
                        )
                        // Plain create is used here without an insert strategy, so duplicates are
                        // kept out only by the deletion just above. If create ran first, and its
                        // descriptor carried the photo uuid, the deletion would also remove the
                        // new job.
                        createDescriptor(photoToDelete.uuid).let { jobDescriptor ->
                            deferredJobRepo.create(jobDescriptor)
                        }
                        // The event is posted inside the transaction, so listeners see it before
                        // the block finishes.
                        eventManager.post(PhotoDeletedEvent(photoToDelete))

                        // The let returns the non-null photo only so the elvis branch is not
                        // taken. The value itself is discarded.
                        photoToDelete
                    }
                    ?: run {
                        val photoUuidTraceData = "No deleted photo for uuid ${param.photoUuid}"
                        // The message keeps the first six frames of the current thread's stack,
                        // joined by newlines. For example: "No deleted photo for uuid X at"
                        // followed by those six frames.
                        val stackTrace = Thread.currentThread().stackTrace
                            .take(6)
                            .joinToString(separator = "\n") {
                                "$it"
                            }
                        throw DataInconsistencyException("$photoUuidTraceData at\n $stackTrace")
                    }
            }
            // Result carries no data. Reaching this line means a deleted photo was found and the
            // job was scheduled.
            Result()
        }
    }
}
