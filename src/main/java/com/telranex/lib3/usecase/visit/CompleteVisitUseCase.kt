/*
 * Completes a visit by queuing its server-side creation when needed, queuing its close and
 * recording its duration, all inside one database transaction. Each step builds another use case
 * and runs it with executeBlocking in order, so any create request is queued before the close
 * request and the duration update runs last. The returned Result carries no data.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase

import javax.inject.Inject

internal class CompleteVisitUseCase @Inject constructor(
    private val updateVisitDurationUseCase: UpdateVisitDurationUseCase,
    private val scheduleCloseVisitUseCase: ScheduleCloseVisitUseCase,
    private val scheduleCreateVisitUseCase: ScheduleCreateVisitUseCase,
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val completeSfaTasksIfNecessaryUseCase: CompleteSfaTasksIfNecessaryUseCase,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<CompleteVisitUseCase.Param, CompleteVisitUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The three steps run inside database.transaction; an exception thrown by any step
        // propagates out of the block, so Result is never returned for a failed completion.
        database.transaction {
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            // Creation is scheduled both when the visit is missing locally and when it exists but
            // isCreatedOnServer is false; a visit already on the server goes straight to the close
            // step.
            if (visit == null || !visit.isCreatedOnServer) {
                scheduleCreateVisitUseCase.build(
                    ScheduleCreateVisitUseCase.Param(param.visitUuid),
                ).executeBlocking()
            }

            scheduleCloseVisitUseCase.build(ScheduleCloseVisitUseCase.Param(param.visitUuid)).executeBlocking()

            updateVisitDurationUseCase.build(
                UpdateVisitDurationUseCase.Param(
                    param.visitUuid,
                    param.duration,
                ),
            ).executeBlocking()
        }
        return@telranexCall Result()
    }

    data class Param(
        val visitUuid: String,
        val duration: Long,
    )

    class Result
}
