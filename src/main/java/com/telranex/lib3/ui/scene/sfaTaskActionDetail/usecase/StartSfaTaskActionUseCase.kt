/*
 * Starts one action of an SFA task, inside the block passed to telranexCall. It first loads the
 * action by its id and the task's result record by the task id, and throws if either is missing.
 * Shelf audit, question and all other action types then return with nothing written. A GPS check
 * action gets a blank GPS check result inserted, unless one already exists for that action and
 * task result. Result carries no data.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class StartSfaTaskActionUseCase @Inject constructor(
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
) : TelranexUseCase<StartSfaTaskActionUseCase.Param, StartSfaTaskActionUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A missing action throws DataInconsistencyException with the id and the first six stack
        // frames, before the task result is read.
        val taskAction = retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)
            ?: throw DataInconsistencyException(
                "No task action for id " + param.sfaTaskActionId + " at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )

        // This record is required for every action type, because its uuid keys the GPS lookup and
        // becomes the new record's resultUuid.
        val taskResult = sfaTaskResultRepo.findByTaskId(param.sfaTaskId)
            ?: throw DataInconsistencyException(
                "No task result for task id " + param.sfaTaskId + " at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )

        when (taskAction) {
            is TelranexRetailTaskActionsShelfAudit -> {}
            is TelranexRetailTaskActionsQuestion -> {}
            is TelranexRetailTaskActionGpsCheck -> {
                // The lookup uses both ids, so starting again with the same pair keeps the
                // existing record. The same action under another task result gets a separate
                // record.
                val existingGpsCheckResult = sfaTaskActionGpsCheckResultRepo.findByTaskActionId(
                    taskActionId = param.sfaTaskActionId,
                    taskResultId = taskResult.uuid,
                )

                // Only a GPS check action gets an empty result created when it is started
                if (existingGpsCheckResult == null) {
                    // sfaTaskId is the same id used for the task result lookup above.
                    val gpsCheckResult = createGpsCheckResult(
                        taskId = param.sfaTaskId,
                        taskActionId = param.sfaTaskActionId,
                        taskResultId = taskResult.uuid,
                    )

                    sfaTaskActionGpsCheckResultRepo.insert(gpsCheckResult)
                }
            }
            else -> {

            }
        }

        // Callers learn only that the call finished without throwing.
        Result
    }

    /**
     * The record is unfinished: finishedAt, comment and every LocationResult field are null or
     * empty, except the third, which is 0.
     */
    private fun createGpsCheckResult(
        taskId: String,
        taskActionId: String,
        taskResultId: String,
    ): TelranexSfaTaskActionGpsCheckResult {
        // A fresh uuid is drawn on every call. createdAt and startedAt come from two separate
        // timeStamp() calls.
        return TelranexSfaTaskActionGpsCheckResult(
            uuid = TelranexId.uuid(),
            sfaTaskId = taskId,
            sfaTaskActionId = taskActionId,
            resultUuid = taskResultId,
            locationResult = TelranexSfaTaskActionGpsCheckResult.LocationResult(
                null,
                null,
                0,
                null,
                null
            ),
            comment = null,
            answers = listOf(),
            createdAt = timeStamp(),
            finishedAt = null,
            startedAt = timeStamp(),
        )
    }

    /**
     * Both ids are plain strings, and the code does not check that the action belongs to the task.
     */
    data class Param(
        val sfaTaskId: String,
        val sfaTaskActionId: String,
    )

    object Result
}
