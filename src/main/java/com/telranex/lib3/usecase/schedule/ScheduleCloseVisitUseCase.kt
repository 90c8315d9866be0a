/*
 * Marks a visit CLOSED and queues the server-side close as one deferred job. The visit update and
 * the job insert share one transaction, so neither is stored without the other. The job is keyed
 * by the UPLOAD_CLOSE_VISIT label and the visit uuid.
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
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Closes the visit locally and queues its close on the server, in one transaction.
 */
class ScheduleCloseVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleCloseVisitUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * This label keys the conflict predicate below.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CLOSE_VISIT

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // An unknown uuid throws inside the transaction, so nothing is written.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw TelranexException("Visit with uuid ${param.visitUuid} is not found")
            // An existing completedAt is kept, so closing a visit twice keeps the first completion
            // time.
            visitRepo.update(
                visit.copy(
                    state = TelranexVisit.State.CLOSED,
                    completedAt = visit.completedAt ?: timeStamp(),
                )
            )
            // A close already queued for this visit is replaced, so at most one close job per
            // visit is queued.
            deferredJobRepo.create(
                createDescriptor(visit.uuid),
                DeferredJobInsertStrategy.OnConflictReplace(
                    DeferredJob.Predicate(associatedJobLabelType.stringValue, visit.uuid)
                )
            )
        }
    }

    data class Param(val visitUuid: String)
}
