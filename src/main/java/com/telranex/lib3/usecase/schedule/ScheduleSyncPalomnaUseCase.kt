/*
 * Queues a deferred job labelled SYNC_PALOMNA that is not tied to any entity, and records in its
 * config whether the request came from a click. The work runs only when the returned telranexCall
 * is executed. Matching is done by label alone.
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

class ScheduleSyncPalomnaUseCase @Inject constructor(
    private val defferedJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleSyncPalomnaUseCase.Param, DeferredJob> {

    data class Param(
        val byClick: Boolean,
    )

    override fun build(param: Param): TelranexCall<DeferredJob> {
        return telranexCall {
            // The predicate holds only the label, so under the replace strategy any pending
            // SYNC_PALOMNA job matches, whatever its by_click value. For example, scheduling with
            // byClick=false and then byClick=true leaves the newer job, whose config has
            // by_click=true. The result is the DeferredJob returned by the repo.
            defferedJobRepo.create(
                descriptor = DeferredJob.Descriptor(
                    uuid = TelranexId.uuid(),
                    label = DeferredJobLabel.SYNC_PALOMNA.stringValue,
                    attachedEntityKey = null,
                    config = mapOf("by_click" to param.byClick)
                ),
                insertStrategy = DeferredJobInsertStrategy.OnConflictReplace(
                    predicate = DeferredJob.Predicate(
                        label = DeferredJobLabel.SYNC_PALOMNA.stringValue,
                    )
                )
            )
        }
    }
}
