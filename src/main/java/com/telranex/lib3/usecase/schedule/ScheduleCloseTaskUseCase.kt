/*
 * Queues an upload-close job for a task that belongs to a visit. Inside a database transaction it
 * builds a descriptor identified by the visit uuid, with the task id carried in a parameter map.
 * It then stores the descriptor without passing an insert strategy.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleCloseTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleCloseTaskUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CLOSE_TASK

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // The descriptor is keyed by the visit, not the task, so the task id travels only in
            // the parameters map under the TASK_ID key.
            val descriptor = createDescriptor(
                identifier = param.visitUuid,
                parameters = mapOf(
                    "TASK_ID" to param.taskId,
                ),
            )
            deferredJobRepo.create(
                descriptor,
            )
        }
    }

    data class Param(
        val taskId: String,
        val visitUuid: String,
    )
}
