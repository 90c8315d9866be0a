/*
 * Schedules a cleanup deferred job that is tied to no visit or other entity. It builds a
 * descriptor with a fresh uuid and the CLEANUP label, then inserts it with an ignore-on-conflict
 * strategy whose predicate holds only that label.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleCleanupUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<Void?, DeferredJob> {
    
    override fun build(param: Void?): TelranexCall<DeferredJob> = telranexCall {
        // The third argument is null because cleanup has no associated identifier. A fresh uuid
        // makes every descriptor distinct, so duplicate detection can rest only on the label-only
        // predicate.
        val descriptor = DeferredJob.Descriptor(
            TelranexId.uuid(),
            DeferredJobLabel.CLEANUP.stringValue,
            null,
        )
        
        deferredJobRepo.create(
            descriptor,
            DeferredJobInsertStrategy.OnConflictIgnore(
                DeferredJob.Predicate(
                    DeferredJobLabel.CLEANUP.stringValue,
                )
            )
        )
    }
}
