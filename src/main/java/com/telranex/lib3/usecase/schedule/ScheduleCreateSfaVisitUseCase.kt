/*
 * Queues an SFA visit job keyed by its label and the SFA visit uuid.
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
 * Queues the upload of the SFA visit; an upload already queued for it is kept.
 */
class ScheduleCreateSfaVisitUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleCreateSfaVisitUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * The label, paired with the SFA visit uuid, forms the conflict predicate.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CLOSE_SFA_VISIT

    /**
     * No transaction is opened, as only one row is written.
     */
    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        val descriptor = createDescriptor(param.sfaVisitUuid)
        // On conflict the queued job is kept and the new descriptor is dropped, so repeated calls
        // queue a single job.
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictIgnore(
                DeferredJob.Predicate(associatedJobLabelType.stringValue, param.sfaVisitUuid)
            )
        )
    }

    data class Param(val sfaVisitUuid: String)
}
