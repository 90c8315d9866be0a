/*
 * Queues a deferred download of a visit's widgets, optionally delayed, and announces that the
 * download is in progress. build chooses a descriptor, posts VisitWidgetsInProgressEvent, then
 * stores the job with an OnConflictReplace strategy keyed by label and visit uuid.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.domain.event.VisitWidgetsInProgressEvent
import com.telranex.lib3.queue.data.contract.DeferredJob
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScheduleGetVisitWidgetsUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
    private val eventManager: TelranexEventManager,
) : TelranexUseCase<ScheduleGetVisitWidgetsUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        // With delayInSeconds = 30, scheduledAt is the current timestamp moved 30 seconds forward.
        // A null delay falls back to createDescriptor's default, while 0 still takes the
        // explicit-timestamp branch.
        val descriptor = param.delayInSeconds?.let { delay ->
            createDescriptor(
                param.visitUuid,
                scheduledAt = timeStamp {
                    toFuture(delay, TimeUnit.SECONDS)
                }
            )
        } ?: createDescriptor(param.visitUuid)

        // The event is posted before the job is stored, so listeners receive it even if create
        // then throws.
        eventManager.post(VisitWidgetsInProgressEvent(param.visitUuid))
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictReplace(
                DeferredJob.Predicate(associatedJobLabelType.stringValue, param.visitUuid)
            )
        )
    }

    data class Param(val visitUuid: String, val delayInSeconds: Long? = null)
}
