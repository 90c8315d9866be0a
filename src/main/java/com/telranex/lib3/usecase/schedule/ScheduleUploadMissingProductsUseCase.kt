/*
 * Queues an UPLOAD_VISIT_MISSING_PRODUCTS deferred job attached to a visit. The replace strategy
 * matches both the label and the visit uuid, so rescheduling the same visit targets that visit's
 * pending job and leaves other visits' jobs alone. The call yields Unit.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.data.model.EntityKey
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleUploadMissingProductsUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleUploadMissingProductsUseCase.Param, Unit> {

    data class Param(
        val visitUuid: String,
    )

    override fun build(param: Param): TelranexCall<Unit> {
        return telranexCall {
            // The entity key takes its category from the label itself and its id from the visit
            // uuid. The predicate uses the same uuid as entityUuid. For example, scheduling for
            // visit "v1" twice matches the first job on the second call, while a job for "v2" is
            // not matched.
            deferredJobRepo.create(
                descriptor = DeferredJob.Descriptor(
                    uuid = TelranexId.uuid(),
                    label = DeferredJobLabel.UPLOAD_VISIT_MISSING_PRODUCTS.stringValue,
                    attachedEntityKey = EntityKey(
                        DeferredJobLabel.UPLOAD_VISIT_MISSING_PRODUCTS.attachedEntityCategory(),
                        param.visitUuid
                    ),
                ),
                insertStrategy = DeferredJobInsertStrategy.OnConflictReplace(
                    predicate = DeferredJob.Predicate(
                        label = DeferredJobLabel.UPLOAD_VISIT_MISSING_PRODUCTS.stringValue,
                        entityUuid = param.visitUuid,
                    )
                )
            )
        }
    }
}
