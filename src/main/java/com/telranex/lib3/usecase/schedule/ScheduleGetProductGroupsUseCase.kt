/*
 * Queues a deferred job that downloads product groups for one visit, identified by its uuid. Only
 * the job table is written, so unlike finishing a visit, no database transaction wraps the call.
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

@Deprecated("Zombie")
class ScheduleGetProductGroupsUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleGetProductGroupsUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.DOWNLOAD_VISIT_PRODUCT_GROUPS

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        val descriptor = createDescriptor(param.visitUuid)
        // The OnConflictReplace predicate pairs the label's string value with the visit uuid.
        // Every call for the same visit passes the same pair to create.
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictReplace(
                DeferredJob.Predicate(associatedJobLabelType.stringValue, param.visitUuid)
            )
        )
    }

    data class Param(val visitUuid: String)
}
