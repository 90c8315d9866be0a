/*
 * Marks a retail task's current iteration as finished inside one database transaction, then clears
 * that task's saved comment draft once the call succeeds. The iteration is chosen, stamped with a
 * finish time and READY status, and given the draft comment from persisted storage if the draft
 * belongs to this task. It is saved, then passed by uuid to the send-check use case, logged, and
 * returned. Storage is read twice under the same key: once to copy the comment and again after
 * success to clear it.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.usecase

import com.telranex.common.extensions.datetime.formatIso
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.storage.Storage
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnNext
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase
import java.util.Date
import javax.inject.Inject

class CompleteRetailTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storage: Storage,
    private val iterationRepo: RetailTasksIterationRepo,
    private val checkIfNeedToSendIterationUseCase: CheckIfNeedToSendIterationUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<CompleteRetailTaskUseCase.Param, CompleteRetailTaskUseCase.Result> {

    data class Param(val retailTaskId: String)
    data class Result(val iteration: TelranexRetailTaskIteration)

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                // Prefer the iteration in progress, otherwise fall back to the latest one
                val iteration = iterationRepo.findAllByTaskIdAndStatus(param.retailTaskId, status = TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS.code)
                    ?: iterationRepo.findAllByTaskId(param.retailTaskId).last()
                // Finish time is in epoch milliseconds and is reused below for the ISO timestamp
                // in the log line.
                iteration.finishTime = System.currentTimeMillis()
                iteration.status = TelranexRetailTask.TelranexSfaStatus.READY
                val cachedComment =
                    storage.getPersisted("RETAIL_TASK_ITERATION_COMMENT", RetailTaskDetailCommentContract.StoredComment::class.java)
                // A draft saved for another task is ignored here and left in storage, so switching
                // tasks does not lose or misplace it.
                if (cachedComment != null && cachedComment.taskId == param.retailTaskId) {
                    iteration.comment = cachedComment.commentMessage
                }
                // Saved before the send check so the check, which gets only the uuid, runs after
                // the completed state is written in the same transaction.
                iterationRepo.update(iteration)

                // Runs blocking, so it finishes before the transaction block returns.
                checkIfNeedToSendIterationUseCase.build(
                    CheckIfNeedToSendIterationUseCase.Param(iteration.uuid)
                ).executeBlocking()

                logger.log(
                    formLogTag(this),
                    formLogMessage(
                        buildString {
                            append("Завершение задания id - ${param.retailTaskId} выполнено успешно. Время - ")
                            append(iteration.finishTime?.let { Date(it).formatIso() })
                            // Blank or null comments are left out of the log message entirely.
                            if (!iteration.comment.isNullOrBlank()) {
                                append(", комментарий - ${iteration.comment}")
                            }
                        },
                        null,
                    ),
                    TelranexLogger.Level.INFO
                )

                Result(iteration)
            }
        }.doOnNext {
            // Runs only after the transaction succeeded, so a failed completion keeps the draft.
            // It is cleared only when it matches this task's id.
            val storedComment =
                storage.getPersisted("RETAIL_TASK_ITERATION_COMMENT", RetailTaskDetailCommentContract.StoredComment::class.java)
            if (storedComment?.taskId == param.retailTaskId) {
                storage.clearPersisted("RETAIL_TASK_ITERATION_COMMENT")
            }
        }
    }
}
