/*
 * Builds a call that reads a task and its iterations from the local repositories and returns the
 * screen's view state together with the latest iteration.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract.TelranexRetailTaskActionStatus
import javax.inject.Inject

/**
 * What the task screen shows: the task's actions, open for answers only while an iteration of the
 * current user is in progress, and its iterations so far.
 */
class GetRetailTaskStateUseCase @Inject constructor(
    private val iterationRepo: RetailTasksIterationRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val credentialsManager: CredentialsManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<GetRetailTaskStateUseCase.Param, GetRetailTaskStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // An unknown task id yields the Empty state and no iteration rather than an error.
        val task = retailTasksRepo.findById(param.retailTaskId)
            ?: return@telranexCall Result(RetailTaskDetailsContract.ViewState.Empty, null)
        val userId = credentialsManager.getCurrentAuthState()?.authData?.user?.id
        // With no logged-in user the id is null, so any task that has an assigned user counts as
        // another's.
        val isAssignedToAnother = task.assignedUserId != null && task.assignedUserId.toString() != userId
        val iterations = iterationRepo.findAllByTaskId(task.id)
        // The latest iteration is the last one in the order the repository returns.
        val lastIteration = iterations.lastOrNull()
        val isInProgress = lastIteration?.status == TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS
        // An own in-progress iteration gives ENABLE. Any iterations otherwise, including another
        // user's in-progress one, give VIEW_ONLY, and no iterations give DISABLE.
        val actionStatus = when {
            isInProgress && !isAssignedToAnother -> TelranexRetailTaskActionStatus.ENABLE
            iterations.isNotEmpty() -> TelranexRetailTaskActionStatus.VIEW_ONLY
            else -> TelranexRetailTaskActionStatus.DISABLE
        }
        val actions = (task.actionsQuestions + task.actionsShelfAudit + task.actionsGpsCheck)
            .map { RetailTaskDetailsContract.ActionItem.Action(it, actionStatus) }
        // The larger of the local and the task's own count is used; for example 1 local, counter 3
        // and maxIterations 3 gives 3 < 3 false, so the task is Completed.
        val iterationsCount = maxOf(iterations.size, task.iterationsСount)
        // A null maxIterations counts as 0, so no new iteration is allowed.
        val canDoIteration = iterationsCount < (task.maxIterations ?: 0)
        // Checked in order: in progress first, then not started, then room for another iteration,
        // else completed.
        val state = when {
            isInProgress -> RetailTaskDetailsContract.ViewState.InProgress(actions, iterations, isAssignedToAnother)
            iterations.isEmpty() && canDoIteration -> RetailTaskDetailsContract.ViewState.NotStarted(actions, isAssignedToAnother)
            canDoIteration -> RetailTaskDetailsContract.ViewState.CanDoIteration(
                actions, iterations, isAssignedToAnother, iterationsCount,
            )
            else -> RetailTaskDetailsContract.ViewState.Completed(actions, iterations)
        }
        Result(state, lastIteration)
    }

    data class Param(
        val retailTaskId: String,
    )

    data class Result(
        val state: RetailTaskDetailsContract.ViewState,
        val lastIteration: TelranexRetailTaskIteration?,
    )
}
