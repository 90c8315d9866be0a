/*
 * Marks a visit, found by its external id, as finished and queues a deferred upload job for it.
 * Inside database.transaction, the build call loads the visit and rejects one that is already
 * finished. It then writes back a closed copy stamped with the current time and stores a job
 * descriptor keyed by the visit's internal uuid. The returned call yields whatever
 * deferredJobRepo.create returns.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

class ScheduleFinishVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleFinishVisitUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_FINISH_VISIT

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // takeIf never yields null here, because for a finished visit the throw fires first.
            // The elvis below therefore reports "not found" only when the lookup itself returns
            // null.
            val finishedVisit = visitRepo.findByIdentifier(param.externalVisitId, TelranexId.Type.EXTERNAL_ID)
                ?.takeIf { visit ->
                    visit.isFinished.not() || throw TelranexException(
                        "Visit with externalId ${param.externalVisitId} is already finished"
                    )
                }
                ?.copy(
                    state = TelranexVisit.State.CLOSED,
                    isFinished = true,
                    finishedAt = timeStamp(),
                )?.also {
                    visitRepo.update(it)
                } ?: throw TelranexException("Visit with externalId ${param.externalVisitId} is not found")

            // The descriptor is built from the visit's uuid, not the external id in Param, so the
            // queued job refers to the internal identifier.
            val descriptor = createDescriptor(finishedVisit.uuid)
            deferredJobRepo.create(descriptor)
        }
    }

    data class Param(val externalVisitId: String)
}
