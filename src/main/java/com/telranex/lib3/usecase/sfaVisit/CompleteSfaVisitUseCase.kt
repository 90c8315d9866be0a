/*
 * Runs every step in one database transaction, executing each nested use case blocking. Outside
 * offline direct mode the order is: close open task results, queue creation if needed, then queue
 * the close. The duration is stored last in both modes.
 */
package com.telranex.lib3.usecase.sfaVisit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleCloseSfaVisitUseCase
import com.telranex.lib3.usecase.schedule.ScheduleCreateSfaVisitUseCase
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase
import javax.inject.Inject

/**
 * Finishes an SFA visit: its open task results are closed and queued, the visit is queued for
 * creation when the server does not know it yet, then closed with its duration. Offline direct
 * mode keeps nothing to send, so only the duration is stored.
 */
class CompleteSfaVisitUseCase @Inject constructor(
    private val updateSfaVisitDurationUseCase: UpdateSfaVisitDurationUseCase,
    private val scheduleCloseSfaVisitUseCase: ScheduleCloseSfaVisitUseCase,
    private val scheduleCreateSfaVisitUseCase: ScheduleCreateSfaVisitUseCase,
    private val database: TelranexRepo.Database,
    private val sfaVisitRepo: SfaVisitRepo,
    private val completeSfaTasksIfNecessaryUseCase: CompleteSfaTasksIfNecessaryUseCase,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<CompleteSfaVisitUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        database.transaction {
            // The visit is read before the tasks are closed. Only its isCreatedOnServer flag is
            // used, and a missing visit is treated as not created.
            val sfaVisit = sfaVisitRepo.findByIdentifier(param.sfaVisitUuid, TelranexId.Type.UUID)
            if (!environment.isOfflineDirect) {
                completeSfaTasksIfNecessaryUseCase.build(CompleteSfaTasksIfNecessaryUseCase.Param(param.sfaVisitUuid))
                    .executeBlocking()
                // Example: a visit stored with isCreatedOnServer false, or not stored at all, gets
                // a create job queued before the close job.
                if (sfaVisit == null || !sfaVisit.isCreatedOnServer) {
                    scheduleCreateSfaVisitUseCase.build(ScheduleCreateSfaVisitUseCase.Param(param.sfaVisitUuid))
                        .executeBlocking()
                }
                scheduleCloseSfaVisitUseCase.build(ScheduleCloseSfaVisitUseCase.Param(param.sfaVisitUuid))
                    .executeBlocking()
            }
            // UpdateSfaVisitDurationUseCase throws DataInconsistencyException when the visit is
            // not stored, so a missing visit ends this call with that exception after any queuing
            // above has run.
            updateSfaVisitDurationUseCase.build(UpdateSfaVisitDurationUseCase.Param(param.sfaVisitUuid, param.duration))
                .executeBlocking()
        }
    }

    /**
     * duration is passed on unchanged to UpdateSfaVisitDurationUseCase.
     */
    data class Param(val sfaVisitUuid: String, val duration: Long)
}
