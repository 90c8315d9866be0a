/*
 * Builds the view state for one task's detail screen within a visit. It loads the retail task by
 * id and gathers its question, shelf-audit and GPS-check actions into one list sorted by name. It
 * reads the task's result for the visit to pick a screen state and how far actions may be used. A
 * separate status use case is run on every action. If the task is missing it logs an error and
 * returns an empty state.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract.ActionItem
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract.TelranexSfaTaskActionState
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract.TelranexSfaTaskActionStatus
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract.ViewState
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase
import javax.inject.Inject

internal class GetSfaTaskStateUseCase @Inject constructor(
    private val retailTasksRepo: RetailTasksRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val credentialsManager: CredentialsManager,
    private val getSfaTaskActionStateUseCase: GetSfaTaskActionStatusUseCase,
    @PrimaryLogger
    private val logger: TelranexLogger,
) : TelranexUseCase<GetSfaTaskStateUseCase.Param, GetSfaTaskStateUseCase.Result> {

    /**
     * Wraps the computed screen state as the use case output.
     */
    data class Result(
        val state: ViewState,
    )

    /**
     * The task id is looked up in the retail task repository, and both ids together select the
     * stored task result.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
    )

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        /**
         * If there is no auth data, currentUserId is null, so any task with an assigned user is
         * marked as assigned to another.
         */
        val authState = credentialsManager.getCurrentAuthState()
        val currentUserId = authState?.authData?.user?.id

        /**
         * A null result skips the whole block and falls through to the elvis branch, which logs
         * the error and ends with ViewState.Empty.
         */
        retailTasksRepo.findById(param.sfaTaskId)
            ?.let { retailTask ->

                retailTask.isAssignedToAnother =
                    retailTask.assignedUserId != null
                        && retailTask.assignedUserId.toString() != currentUserId
                // The three action lists are concatenated and then sorted by name; sortWith is
                // stable, so actions with equal names keep their concatenation order.
                val actions = retailTask.actionsQuestions.toMutableList<TelranexRetailTaskActionEntity>().apply {
                    val sort: Comparator<TelranexRetailTaskActionEntity> = compareBy { it.name }
                    addAll(retailTask.actionsShelfAudit)
                    addAll(retailTask.actionsGpsCheck)
                    if (this.size > 1) sortWith(sort)
                }

                val sfaTaskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.sfaTaskId)
                val closed = sfaTaskResult?.state == TelranexSfaTaskResult.State.CLOSED
                // A closed result wins over the task status, so even a DRAFT task shows VIEW_ONLY
                // once closed; with no result at all the task status alone decides.
                val enabledActions: TelranexSfaTaskActionState = if (closed) {
                    TelranexSfaTaskActionState.VIEW_ONLY
                } else {
                    when (retailTask.status) {
                        TelranexRetailTask.TelranexSfaStatus.DRAFT -> TelranexSfaTaskActionState.DISABLE
                        else -> TelranexSfaTaskActionState.ENABLE
                    }
                }

                // Every action gets the same enabled state, but its own status from a blocking
                // call, one call per action.
                val actionItems = actions.map { action ->
                    ActionItem.Action(
                        action,
                        enabledActions,
                        getStatus(action, param.sfaVisitUuid)
                    )
                }

                // Closed results are settled here, before the when below is reached.
                val viewState: ViewState = if (sfaTaskResult?.state == TelranexSfaTaskResult.State.CLOSED) {
                    ViewState.Completed(
                        actions = actionItems,
                        comment = sfaTaskResult?.comment,
                        isAssignedToAnother = retailTask.isAssignedToAnother
                    )
                } else {

                    when (sfaTaskResult?.state) {
                        TelranexSfaTaskResult.State.OPEN -> {
                            // The start is shifted back by the stored duration: resumeTime 10000
                            // and duration 3000 give 7000; without resumeTime, startTime is used,
                            // and a null duration counts as 0.
                            ViewState.InProgress(
                                actions = actionItems,
                                isAssignedToAnother = retailTask.isAssignedToAnother,
                                startTime = (sfaTaskResult.resumeTime ?: sfaTaskResult.startTime) - (sfaTaskResult.duration
                                    ?: 0L),
                                comment = sfaTaskResult.comment
                            )
                        }

                        TelranexSfaTaskResult.State.CLOSED -> {
                            ViewState.Completed(
                                actions = actionItems,
                                comment = sfaTaskResult.comment,
                                isAssignedToAnother = retailTask.isAssignedToAnother
                            )
                        }

                        else -> {
                            // Reached when no result exists for this visit and task, or its state
                            // is neither OPEN nor CLOSED.
                            ViewState.NotStarted(
                                actions = actionItems,
                                isAssignedToAnother = retailTask.isAssignedToAnother
                            )
                        }
                    }
                }
                // This returns from the telranexCall block, so a found task never reaches the
                // not-found log below.
                return@telranexCall Result(viewState)
            }
            ?: "Задание с id - ${param.sfaTaskId} не найдено в БД"
                .let {
                    // Logged at ERROR level with a tag built from the class name and the enclosing
                    // method name.
                    logger.log(
                        formLogTag(
                            javaClass.simpleName,
                            // name of the enclosing method for the log tag
                            object {}.javaClass.enclosingMethod?.name,
                            null,
                            null
                        ),
                        formLogMessage(it, null),
                        TelranexLogger.Level.ERROR
                    )
                }
        /**
         * Only reached when the task was not found, because a found task returns from inside the
         * let block.
         */
        return@telranexCall Result(
            ViewState.Empty
        )
    }

    /**
     * Runs the action status use case synchronously for one action of this visit and maps its
     * three states to the screen's status values; the when must cover every state, or it will not
     * compile.
     */
    private fun getStatus(entity: TelranexRetailTaskActionEntity, sfaVisitUuid: String): TelranexSfaTaskActionStatus {
        return when (
            getSfaTaskActionStateUseCase
                .build(GetSfaTaskActionStatusUseCase.Param(sfaVisitUuid, entity.retailTaskId, entity.id))
                .executeBlocking()
        ) {
            is GetSfaTaskActionStatusUseCase.State.NotReady -> TelranexSfaTaskActionStatus.NOT_READY
            is GetSfaTaskActionStatusUseCase.State.Ready -> TelranexSfaTaskActionStatus.SUCCESSFULLY
            is GetSfaTaskActionStatusUseCase.State.Failed -> TelranexSfaTaskActionStatus.FAILED
        }
    }
}
