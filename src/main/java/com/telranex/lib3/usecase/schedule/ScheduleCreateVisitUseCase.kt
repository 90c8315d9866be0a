/*
 * Queues a create-visit job keyed by the UPLOAD_CREATE_VISIT label and the visit uuid.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the creation of the visit on the server; a create already queued for it is kept.
 */
class ScheduleCreateVisitUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleCreateVisitUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * This label also appears in the report's pending labels, so a queued create holds the visit
     * report in progress.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CREATE_VISIT

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        val descriptor = createDescriptor(param.visitUuid)
        // OnConflictIgnore keeps an earlier job for the same visit, so calling this twice leaves
        // one queued create.
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictIgnore(
                DeferredJob.Predicate(associatedJobLabelType.stringValue, param.visitUuid)
            )
        )
    }

    data class Param(val visitUuid: String)
}
