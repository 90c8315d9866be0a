/*
 * Schedules an UPLOAD_SFA_TASK_ACTION_PHOTO deferred job for a photo, optionally delayed by a
 * number of seconds from now. The descriptor comes from the SingleDelayedRequestScheduler
 * createDescriptor. The job is stored with a replace strategy keyed on this class's label and the
 * photo uuid, and the call yields the DeferredJob returned by the repo.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ScheduleUploadSfaTaskActionPhotoUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleUploadSfaTaskActionPhotoUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel =
        DeferredJobLabel.UPLOAD_SFA_TASK_ACTION_PHOTO

    /**
     * A null delayInSeconds means no delay. Any non-null value, including 0, takes the timed
     * branch below.
     */
    data class Param(val photoUuid: String, val delayInSeconds: Long? = null)

    override fun build(param: Param): TelranexCall<DeferredJob> {
        return telranexCall {
            // With a delay, scheduledAt is the current timestamp moved forward by that many
            // seconds. For example, delayInSeconds=30 gives a time 30 s ahead. With null,
            // createDescriptor is called without scheduledAt, so its default applies.
            val descriptor =
                param.delayInSeconds?.let { delayValue ->
                    val timestamp =
                        timeStamp { toFuture(delayValue, TimeUnit.SECONDS) }
                    createDescriptor(
                        param.photoUuid,
                        scheduledAt = timestamp
                    )
                } ?: createDescriptor(param.photoUuid)
            // The predicate reads the label from associatedJobLabelType, so it always matches the
            // label this scheduler is bound to. Scheduling the same photo twice therefore matches
            // the earlier job, and the later descriptor, with its own scheduledAt, is passed to
            // the replace strategy.
            deferredJobRepo.create(
                descriptor,
                DeferredJobInsertStrategy.OnConflictReplace(
                    predicate = DeferredJob.Predicate(
                        label = associatedJobLabelType.stringValue,
                        entityUuid = param.photoUuid,
                    )
                )
            )
        }
    }
}
