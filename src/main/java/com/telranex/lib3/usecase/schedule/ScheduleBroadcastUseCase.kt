/*
 * Schedules a broadcast deferred job for one visit. It builds a descriptor from the visit uuid and
 * stores it through the deferred job repository. The insert is given a replace-on-conflict
 * strategy whose predicate pairs the BROADCAST label string with that same visit uuid, so a repeat
 * call for the visit is matched against the earlier job.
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

class ScheduleBroadcastUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleBroadcastUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {
    
    /**
     * The same label also supplies the string used in the conflict predicate below.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.BROADCAST
    
    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        val descriptor = createDescriptor(param.visitUuid)
        
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictReplace(
                DeferredJob.Predicate(
                    associatedJobLabelType.stringValue,
                    param.visitUuid
                )
            )
        )
    }

    data class Param(
        val visitUuid: String,
    )
}
