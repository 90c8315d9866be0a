/*
 * Starts an SFA task inside a visit and returns a call that yields an empty Result. Inside one
 * database transaction it checks that the visit exists. It then either reopens the task's existing
 * result with a new start time, or inserts a new open result and schedules sending the task start.
 * After that it posts a state-changed event with the result's uuid and logs success.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.usecase

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskStartUseCase
import java.lang.reflect.Method
import javax.inject.Inject

class StartSfaTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val sfaVisitRepo: SfaVisitRepo,
    private val eventManager: TelranexEventManager,
    private val scheduleSendSfaTaskStartUseCase: ScheduleSendSfaTaskStartUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<StartSfaTaskUseCase.Param, StartSfaTaskUseCase.Result> {

    /**
     * No data is returned. Success is the Result object, and failure is any exception thrown
     * inside the block.
     */
    override fun build(
        param: Param,
    ): TelranexCall<Result> = telranexCall {
        // The visit lookup, the update or insert, and the scheduling step all run inside this one
        // transaction block.
        database.transaction {
            val visit = sfaVisitRepo.findByIdentifier(
                id = param.sfaVisitUuid,
                type = TelranexId.Type.UUID,
            )

            // A missing visit stops the work before any task result is written. The exception
            // message adds the current thread's first six stack frames.
            if (visit == null) {
                val stack = Thread.currentThread().stackTrace
                    .take(6)
                    .joinToString(separator = "\n") { it.toString() }
                throw DataInconsistencyException("No visit for uuid ${param.sfaVisitUuid} at\n $stack")
            }

            val sfaTaskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(
                sfaVisitUuid = param.sfaVisitUuid,
                sfaTaskId = param.sfaTaskId,
            )

            // Both branches yield the result's uuid, which the event below uses.
            val uuid: String = if (sfaTaskResult != null) {
                // Reopening keeps the stored uuid and all other fields, and only resets startTime
                // and state to OPEN. No send is scheduled on this path.
                sfaTaskResult.uuid.also {
                    sfaTaskResultRepo.update(
                        sfaTaskResult.copy(
                            startTime = timeStamp(),
                            state = TelranexSfaTaskResult.State.OPEN,
                        )
                    )
                }
            } else {
                val uuid = TelranexId.uuid()
                val time = timeStamp()
                // A new result has equal start, finish and creation times, and no resume time,
                // duration or status. Its iteration id comes from the task id, so task "T1" gives
                // "T1-ITERATION".
                sfaTaskResultRepo.insert(
                    TelranexSfaTaskResult(
                        uuid = uuid,
                        sfaVisitUuid = visit.uuid,
                        sfaTaskId = param.sfaTaskId,
                        iterationUuid = "${param.sfaTaskId}-ITERATION",
                        finishTime = time,
                        startTime = time,
                        resumeTime = null,
                        duration = null,
                        status = null,
                        state = TelranexSfaTaskResult.State.OPEN,
                        createdAt = time,
                    )
                )

                // executeBlocking finishes the scheduling before the block goes on. This happens
                // only for newly inserted results.
                scheduleSendSfaTaskStartUseCase.build(
                    ScheduleSendSfaTaskStartUseCase.Param(
                        taskUuid = param.sfaTaskId,
                    )
                ).executeBlocking()

                uuid
            }

            // Posted on both paths, so listeners learn of reopened and new results alike.
            eventManager.post(
                SfaTaskStateChanged(payload = uuid)
            )

            val simpleName = this@StartSfaTaskUseCase::class.java.simpleName
            // Anonymous object used only to resolve the name of the enclosing method for the log tag
            val enclosingMethod: Method? = object {}.javaClass.enclosingMethod
            // The tag combines the class's simple name with the enclosing method name, which may
            // be null.
            logger.log(
                formLogTag(simpleName, enclosingMethod?.name, null, null),
                formLogMessage(
                    "Успешно начато заданиe id: ${param.sfaTaskId} в визите: ${param.sfaVisitUuid}",
                    null
                ),
                TelranexLogger.Level.INFO,
            )

            // Becomes the value of the call built by build.
            Result
        }
    }

    /**
     * The visit uuid is used both to check the visit and to find the task result. The task id is
     * used only for the task result lookup.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
    )

    object Result
}
