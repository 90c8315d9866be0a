/*
 * Works out whether one action of a task within a visit is ready, failed or not ready. It first
 * loads the action definition and throws a DataInconsistencyException when that is missing, then
 * loads the task result for the visit and task. Shelf-audit and question actions are judged by the
 * status on their matching entry in the task result. GPS-check actions need a stored GPS result, a
 * location verdict when the action's location flow asks for one, and enough photos. Every other
 * case resolves to NotReady.
 */
package com.telranex.lib3.usecase.sfaTaskAction

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class GetSfaTaskActionStatusUseCase @Inject constructor(
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
    private val sfaTaskActionPhotoRepo: SfaTaskActionPhotoRepo,
    private val sfaTaskActionQuestionResultRepo: SfaTaskActionQuestionResultRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
) : TelranexUseCase<GetSfaTaskActionStatusUseCase.Param, GetSfaTaskActionStatusUseCase.State> {

    override fun build(
        param: Param,
    ): TelranexCall<GetSfaTaskActionStatusUseCase.State> = telranexCall {
        // A missing action definition is treated as corrupt data, not as a not-ready action, so
        // the call fails instead of returning a state.
        val taskAction = retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)
            ?: run {
                val message = "No task action id ${param.sfaTaskActionId} task id ${param.sfaTaskId}"
                // Attach the top of the current call stack to the message
                val callStack = Thread.currentThread()
                    .stackTrace
                    .take(6)
                    .joinToString("\n") { it.toString() }
                // The message gives both ids, then up to six stack frames, one per line.
                throw DataInconsistencyException("$message at\n $callStack")
            }

        // With no result yet for this visit and task, every action type reports NotReady.
        val sfaTaskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(
            param.sfaVisitUuid,
            param.sfaTaskId,
        )

        if (sfaTaskResult == null) {
            State.NotReady
        } else {
            when (taskAction) {
                is TelranexRetailTaskActionsShelfAudit -> {
                    // The shelf-audit result is picked by action id from those held in the task
                    // result. If none matches, this gives null, which the final elvis turns into
                    // NotReady.
                    val shelfResult = sfaTaskResult.actionShelfAuditResult.find {
                        it.sfaTaskActionId == param.sfaTaskActionId
                    }
                    shelfResult?.let {
                        // Only COMPLETED maps to Ready and only FAILED maps to Failed; any other
                        // status stays NotReady.
                        when (it.status) {
                            TelranexSfaActionStatus.Status.COMPLETED -> {
                                State.Ready
                            }
                            TelranexSfaActionStatus.Status.FAILED -> {
                                State.Failed
                            }
                            else -> {
                                State.NotReady
                            }
                        }
                    }
                }
                is TelranexRetailTaskActionsQuestion -> {
                    // Question results follow the same lookup and status mapping as shelf audits.
                    val questionResult = sfaTaskResult.actionQuestionsResult.find {
                        it.sfaTaskActionId == param.sfaTaskActionId
                    }
                    questionResult?.let {
                        when (it.status) {
                            TelranexSfaActionStatus.Status.COMPLETED -> {
                                State.Ready
                            }
                            TelranexSfaActionStatus.Status.FAILED -> {
                                State.Failed
                            }
                            else -> {
                                State.NotReady
                            }
                        }
                    }
                }
                is TelranexRetailTaskActionGpsCheck -> {
                    // GPS results live in their own repository, looked up by the action id and the
                    // task result's uuid.
                    val gpsCheckResult = sfaTaskActionGpsCheckResultRepo.findByTaskActionId(
                        param.sfaTaskActionId,
                        sfaTaskResult.uuid,
                    )

                    // Counts the photos stored for this action in the visit under the ALL state
                    // group, to compare with the action's photo plan.
                    val photosDone = sfaTaskActionPhotoRepo.findBySfaTaskActionId(
                        sfaTaskResult.sfaVisitUuid,
                        param.sfaTaskActionId,
                        TelranexSfaTaskActionPhoto.StateGroups.ALL,
                    ).size

                    if (gpsCheckResult == null) {
                        State.NotReady
                    } else {
                        val locationFlow = taskAction.locationCheck.checkFlow
                        // When the flow is anything but NONE, a GPS result whose isLocationCorrect
                        // is still null is not ready. A verdict of false passes this check.
                        if (
                            locationFlow != TelranexRetailTaskLocationCheck.LocationFlow.NONE
                            && gpsCheckResult.locationResult.isLocationCorrect == null
                        ) {
                            State.NotReady
                        } else if (photosDone < taskAction.photosPlan) {
                            State.NotReady
                        } else {
                            State.Ready
                        }
                    }
                }
                else -> null
            }
        } ?: State.NotReady
    }

    /**
     * Names the visit, the task within it and the action whose state is wanted.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
    )

    /**
     * Failed comes only from a FAILED status on a shelf-audit or question result; the GPS path
     * never yields it.
     */
    sealed class State {
        object NotReady : State()
        object Ready : State()
        object Failed : State()
    }
}
