/*
 * Records the outcome of one action of an SFA task within a visit and, when the action is marked
 * completed, completes the task as well. build runs inside one database transaction block. It
 * looks up the visit's task result and loads the action's definition. By the action's kind, it
 * then stamps a finish time on a shelf audit or GPS check result or rewrites the question answers
 * through saveActionAnswers. The completion use case runs blocking inside that same block, and an
 * INFO log entry is written once the block returns.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.common.extensions.datetime.formatIso
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskQuestionAnswerShortResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskQuestionAnswerResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase
import java.util.Date
import javax.inject.Inject

/**
 * Holds only injected collaborators; all per-call data arrives through Param.
 */
class SaveSfaTaskActionResultUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val retailTasksRepo: RetailTasksRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
    private val sfaTaskActionQuestionResultRepo: SfaTaskActionQuestionResultRepo,
    private val sfaTaskActionShelfAuditResultRepo: SfaTaskActionShelfAuditResultRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
    private val completeSfaTaskUseCase: CompleteSfaTaskUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SaveSfaTaskActionResultUseCase.Param, SaveSfaTaskActionResultUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // Every read and write below, including the nested task completion, runs inside this one
        // transaction block.
        database.transaction {
            val taskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(
                param.sfaVisitUuid,
                param.sfaTaskId,
            )

            // With no task result for this visit and task, no action data is written, yet the
            // completion step below still runs when isCompleted is set.
            if (taskResult != null) {
                // A task result whose action has no definition is treated as inconsistent data;
                // the exception message carries the first six frames of the current stack trace.
                val actionDataList = retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)
                    ?: throw DataInconsistencyException(
                        "No retail task action data for taskActionUuid ${param.sfaTaskActionId} at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
                // The action's type picks the write path; an action of any type not matched here
                // writes nothing.
                when (actionDataList) {
                    is TelranexRetailTaskActionsShelfAudit -> {
                        // A shelf audit only gets its finish time set on completion. If no
                        // audit result exists yet, nothing is written.
                        sfaTaskActionShelfAuditResultRepo.findBySfaTaskActionId(
                            param.sfaTaskActionId,
                            taskResult.uuid,
                        )?.also {
                            if (param.isCompleted) {
                                sfaTaskActionShelfAuditResultRepo.update(
                                    it.copy(finishedAt = timeStamp())
                                )
                            }
                        }
                    }

                    is TelranexRetailTaskActionsQuestion -> {
                        // A question action with no submitted answers keeps its earlier stored
                        // answers, because saveActionAnswers would clear them before inserting.
                        if (param.questionsAnswers.isNotEmpty()) {
                            saveActionAnswers(
                                taskResult.uuid,
                                param,
                                actionDataList.questions,
                            )
                        }
                    }

                    is TelranexRetailTaskActionGpsCheck -> {
                        // Unlike the question branch, this runs even for an empty answer list,
                        // which clears earlier answers and inserts a result holding no answers.
                        saveActionAnswers(
                            taskResult.uuid,
                            param,
                            actionDataList.questions,
                        )
                        // The GPS finish time is stamped only on completion and only if a GPS
                        // check result row already exists for this action and task result.
                        if (param.isCompleted) {
                            sfaTaskActionGpsCheckResultRepo.findByTaskActionId(
                                param.sfaTaskActionId,
                                taskResult.uuid,
                            )?.also {
                                sfaTaskActionGpsCheckResultRepo.update(
                                    it.copy(finishedAt = timeStamp())
                                )
                            }
                        }
                    }
                }
            }

            // Runs whether or not a task result was found above; the trailing false is passed
            // through as given.
            if (param.isCompleted) {
                // executeBlocking makes the task completion finish before the transaction block
                // returns.
                completeSfaTaskUseCase.build(
                    CompleteSfaTaskUseCase.Param(
                        param.sfaVisitUuid,
                        param.sfaTaskId,
                        false
                    )
                ).executeBlocking()
            }
        }

        // Tag is built from the class name and the enclosing method name
        logger.log(
            formLogTag(
                this@SaveSfaTaskActionResultUseCase::class.java.simpleName,
                object {}.javaClass.enclosingMethod?.name,
                null,
                null,
            ),
            formLogMessage(
                "Завершение шага задания id - ${param.sfaTaskId} выполнено успешно, время - ${
                    Date(param.completedAt).formatIso()
                }",
                null,
            ),
            TelranexLogger.Level.INFO
        )

        Result
    }

    /**
     * Replaces the stored question answers for one action with a fresh snapshot. Its first
     * parameter receives the task result uuid from build and is written as resultUuid, while the
     * action id itself comes from param.
     */
    private fun saveActionAnswers(
        sfaTaskActionId: String,
        param: Param,
        questions: List<TelranexRetailTaskQuestion>,
    ) {
        // The clear runs before the insert, keyed by the same task result uuid, task id and action
        // id that the insert writes.
        sfaTaskActionQuestionResultRepo.clear(
            sfaTaskActionId,
            param.sfaTaskId,
            param.sfaTaskActionId,
        )

        // newId is the parent row's uuid and is repeated as questionResultUuid on every answer
        // result, linking them to it.
        val newId = TelranexId.uuid()
        // Only this list's indices are used: for two submitted questions with 3 and 1 answers it
        // holds [3, 1], and mapIndexed then builds results for idx 0 and 1, each read back from
        // param.questionsAnswers.
        val newQuestionAnswers = param.questionsAnswers.map { questionWithAnswers ->
            questionWithAnswers.answers.size
        }
        val startedAt = param.startedAt
        // An unfinished action is saved with a null finish time, so completedAt is kept only when
        // isCompleted is true.
        val completedAt = if (param.isCompleted) {
            param.completedAt
        } else {
            null
        }

        sfaTaskActionQuestionResultRepo.insert(
            TelranexSfaTaskActionQuestionsResult(
                uuid = newId,
                sfaTaskId = param.sfaTaskId,
                sfaTaskActionId = param.sfaTaskActionId,
                resultUuid = sfaTaskActionId,
                startedAt = startedAt,
                finishedAt = completedAt,
                answers = newQuestionAnswers.mapIndexed { idx, version ->
                    val questionAnswerResultId = TelranexId.uuid()
                    val questionId = param.questionsAnswers[idx].id
                    val questionType = param.questionsAnswers[idx].type
                    // Question text and offered variants come from the action's definition. An id
                    // with no match there gets empty text and no variants, while its submitted
                    // answers are still saved. find takes the first match when ids repeat.
                    val question = questions.find { question -> question.id == questionId }
                    // Offered variants and chosen answers both point back to this answer result
                    // through answerResultUuid, and each gets its own fresh uuid.
                    TelranexSfaTaskQuestionAnswerResult(
                        uuid = questionAnswerResultId,
                        id = param.questionsAnswers[idx].id,
                        questionResultUuid = newId,
                        text = question?.text.orEmpty(),
                        type = questionType.code,
                        variants = question?.answers?.map { answer ->
                            TelranexSfaTaskAnswerVariantResult(
                                uuid = TelranexId.uuid(),
                                id = answer.id,
                                answerResultUuid = questionAnswerResultId,
                                text = answer.text,
                            )
                        } ?: listOf(),
                        answers = param.questionsAnswers[idx].answers.map { answer ->
                            TelranexSfaTaskAnswerVariantResult(
                                uuid = TelranexId.uuid(),
                                id = answer.id,
                                answerResultUuid = questionAnswerResultId,
                                text = answer.text,
                            )
                        },
                    )
                },
                null,
            )
        )
    }

    /**
     * startedAt and completedAt are epoch milliseconds, since completedAt is passed to Date for
     * the log message, where it is logged even when isCompleted is false.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
        val startedAt: Long,
        val completedAt: Long,
        val questionsAnswers: List<TelranexRetailTaskQuestionAnswerShortResult>,
        val isCompleted: Boolean,
    )

    /**
     * Carries no data; returning it only marks that build ran to the end.
     */
    object Result
}
