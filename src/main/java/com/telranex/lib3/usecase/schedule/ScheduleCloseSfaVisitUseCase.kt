/*
 * Closes an SFA visit locally and queues its close for upload inside one database transaction
 * block. It looks the visit up by uuid, stamps it with the current time and the CLOSED state, and
 * writes it back. It then stores a deferred job under the UPLOAD_CLOSE_SFA_VISIT label for that
 * visit. If the lookup finds nothing, DataInconsistencyException is thrown and no job is created.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleCloseSfaVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaVisitRepo: SfaVisitRepo,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleCloseSfaVisitUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {
    
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_CLOSE_SFA_VISIT
    
    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // copy changes only the in-memory value; the stored row is unchanged until update
            // runs. A null lookup skips the copy and falls through to the else branch.
            val sfaVisit =
                sfaVisitRepo.findByIdentifier(param.sfaVisitUuid, TelranexId.Type.UUID)
                    ?.copy(completedAt = timeStamp(), state = TelranexSfaVisit.State.CLOSED)
            
            if (sfaVisit != null) {
                sfaVisitRepo.update(sfaVisit)
                
                // The identifier comes from the loaded visit's uuid rather than from the param
                // string.
                val descriptor = createDescriptor(
                    sfaVisit.uuid
                )
                // Unlike the broadcast and cleanup use cases, no insert strategy is passed here.
                deferredJobRepo.create(descriptor)
            } else {
                // The message carries the first six frames of the current thread's stack, to show
                // where the call came from.
                throw DataInconsistencyException(
                    "No sfaVisit for uuid ${param.sfaVisitUuid}"
                        +
                        " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n")
                )
            }
        }
    }
    
    data class Param(
        val sfaVisitUuid: String,
    )
}
