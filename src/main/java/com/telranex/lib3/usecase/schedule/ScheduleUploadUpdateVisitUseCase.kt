/*
 * Schedules a deferred UPLOAD_UPDATE_VISIT job for a visit. build creates a descriptor from the
 * visit uuid through the scheduler interface and passes it to DeferredJobRepo.create, which
 * returns the resulting DeferredJob.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleUploadUpdateVisitUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleUploadUpdateVisitUseCase.Param, DeferredJob>, SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel
        get() = DeferredJobLabel.UPLOAD_UPDATE_VISIT

    override fun build(
        param: Param,
    ): TelranexCall<DeferredJob> = telranexCall {
        val descriptor = createDescriptor(param.visitUuid)
        // Unlike the questions-answers scheduler, this passes no insert strategy and no
        // transaction, so repeated calls for one visit get whatever create does by default.
        deferredJobRepo.create(descriptor)
    }

    data class Param(
        val visitUuid: String,
    )
}
