/*
 * Decides, inside one database transaction, whether the current user may start an iteration of a
 * retail task. When the task's status allows it, it asks the backend to start the task. The checks
 * run in a fixed order: another active task, the iteration limit, assignment to another user, then
 * the backend call. The first check that matches returns its Failure.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.usecase

import com.telranex.common.networking.client.exceptions.BackendApiException
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import javax.inject.Inject

class CheckRetailTaskStatusUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val iterationRepo: RetailTasksIterationRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<CheckRetailTaskStatusUseCase.Param, CheckRetailTaskStatusUseCase.Result> {

    data class Param(
        val retailTaskId: String,
    )

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                val user = credentialsManager.getCurrentAuthState()?.authData?.user
                val userId = user?.id
                val task = retailTasksRepo.findById(param.retailTaskId)

                val taskIterations = iterationRepo.findAllByTaskId(param.retailTaskId)

                // True if any active task other than this one is assigned to a user whose id
                // string equals the current user id. With no signed-in user, userId is null and no
                // task matches.
                val haveLimitActiveTasks = retailTasksRepo.findWithActiveTask(
                    select = TelranexRetailTaskSelect.Default(
                        sortOrder = TelranexRetailTaskSelect.SortOrder.ASC,
                        limit = null,
                    )
                ).any { it.id != param.retailTaskId
                    && it.assignedUserId != null
                    && it.assignedUserId.toString() == userId
                }

                if (haveLimitActiveTasks) {
                    Result.Failure(FailureType.UNFINISHED)
                } else if (
                    maxOf(taskIterations.count(), task?.iterationsСount ?: 0)
                    >= (task?.maxIterations ?: 0)
                ) {
                    // The larger of the stored iteration count and the task's own counter is
                    // compared with maxIterations. For example, 2 stored rows, a counter of 3 and
                    // a max of 3 gives 3 >= 3, which fails. A missing task gives 0 >= 0, so it
                    // always fails here.
                    Result.Failure(FailureType.ITERATIONS_LIMIT_EXCEEDED)
                } else if (task?.assignedUserId != null && task.assignedUserId.toString() != userId) {
                    // Also reached when the task has an assignee but no user is signed in, since a
                    // non-null string never equals null.
                    Result.Failure(FailureType.CONFLICT)
                } else if (listOf(
                        TelranexRetailTask.TelranexSfaStatus.READY,
                        TelranexRetailTask.TelranexSfaStatus.FAILED
                    ).contains(task?.status)) {
                    // A start is requested only for READY or FAILED tasks. Other statuses succeed
                    // without a backend call.
                    try {
                        sfaTasksApi.sfaTaskStart(param.retailTaskId)
                        Result.Success
                    } catch (ex: Throwable) {
                        // Only a 406 from the backend maps to CONFLICT. Any other exception still
                        // yields Success.
                        if (ex is BackendApiException && ex.code == 406) {
                            Result.Failure(FailureType.CONFLICT)
                        } else {
                            Result.Success
                        }
                    }
                } else Result.Success
            }
        }
    }

    sealed class Result {
        object Success : Result()

        data class Failure(
            val type: FailureType,
        ) : Result()
    }

    enum class FailureType {
        ITERATIONS_LIMIT_EXCEEDED,
        CONFLICT,
        UNFINISHED,
    }
}
