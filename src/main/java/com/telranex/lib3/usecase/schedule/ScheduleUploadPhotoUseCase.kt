/*
 * Writes the upload job through DeferredJobRepo without opening a database transaction, then posts
 * PhotoStateChangedEvent carrying the photo's uuid.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the upload of the photo, replacing an upload already queued for it, and tells listeners
 * that the photo changed.
 */
class ScheduleUploadPhotoUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<TelranexPhoto, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * This label pairs with the photo uuid to form the conflict key in build.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_PHOTO

    override fun build(param: TelranexPhoto): TelranexCall<DeferredJob> = telranexCall {
        // Only param.uuid is read from the photo; its state and files do not go into the job.
        deferredJobRepo.create(
            createDescriptor(param.uuid),
            DeferredJobInsertStrategy.OnConflictReplace(
                DeferredJob.Predicate(associatedJobLabelType.stringValue, param.uuid)
            )
        ).also {
            // The event is posted inside also, after create has returned, so a create that throws
            // posts no event. The job is still returned as the call's value.
            eventManager.post(PhotoStateChangedEvent(param.uuid))
        }
    }
}
