/*
 * Runs in one database transaction: each OPEN task result of the visit is rewritten as CLOSED and
 * its upload is scheduled. After the transaction, the count is logged and returned.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase
import javax.inject.Inject

/**
 * Closes the task results of the SFA visit still open, with their finish time and duration, and
 * queues their upload; gives how many were closed.
 */
class CompleteSfaTasksIfNecessaryUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val scheduleSendSfaTaskResultUseCase: ScheduleSendSfaTaskResultUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<CompleteSfaTasksIfNecessaryUseCase.Param, Int> {

    override fun build(param: Param): TelranexCall<Int> = telranexCall {
        // onEach hands back the list it was given, so closed holds the results as read, and only
        // its size is used afterwards.
        val closed = database.transaction {
            sfaTaskResultRepo.findBySfaVisitUuidAndState(param.sfaVisitUuid, TelranexSfaTaskResult.State.OPEN.code)
                .onEach { result ->
                    val finishTime = result.finishTime ?: timeStamp()
                    // A finish time already set is kept, otherwise the current time stamp is used.
                    // A set duration is kept, otherwise it is finish minus resume time, falling
                    // back to start time. Example: start 1000, no resume, no finish and now 5000
                    // gives duration 4000; with resume 3000 it gives 2000.
                    sfaTaskResultRepo.update(
                        result.copy(
                            state = TelranexSfaTaskResult.State.CLOSED,
                            finishTime = finishTime,
                            duration = result.duration ?: (finishTime - (result.resumeTime ?: result.startTime)),
                        )
                    )
                    // The upload is queued right after the update, once per result, so each closed
                    // result gets an upload job keyed by its uuid.
                    scheduleSendSfaTaskResultUseCase.build(ScheduleSendSfaTaskResultUseCase.Param(result.uuid))
                        .executeBlocking()
                }
        }
        // A visit with nothing left open logs nothing and returns 0.
        if (closed.isNotEmpty()) {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Завершено задач визита ${param.sfaVisitUuid}: ${closed.size}", null),
                TelranexLogger.Level.INFO,
            )
        }
        closed.size
    }

    data class Param(val sfaVisitUuid: String)
}
