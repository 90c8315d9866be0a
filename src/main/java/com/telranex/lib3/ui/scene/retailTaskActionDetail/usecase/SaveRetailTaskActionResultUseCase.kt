/*
 * Saves the answers to one question of a retail task action and returns the merged action result.
 * Everything runs in one database transaction. First the task is checked to exist. Then any stored
 * result for the action in this iteration is read, the old entry for the question is swapped for
 * the new one, and the merged record is written back. The answer record copies the question's text
 * and variants, so it can be read without the question.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskQuestionAnswerResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import javax.inject.Inject

/**
 * Stores the answers given to one question of a retail task action in the task's current
 * iteration. The other questions of the action keep their stored answers; the iteration carries
 * them to the server once the task is completed.
 */
class SaveRetailTaskActionResultUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val retailTaskActionQuestionResultRepo: RetailTaskActionQuestionResultRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val visitRepo: VisitRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SaveRetailTaskActionResultUseCase.Param, SaveRetailTaskActionResultUseCase.Result> {

    /**
     * The transaction block's last value, the Result, becomes the value of the call. A throw
     * inside the block ends it before anything is written.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // The task is only checked for existence and the loaded value is dropped. A missing
            // task throws DataInconsistencyException before any write.
            retailTasksRepo.findById(param.retailTaskId)
                ?: throw DataInconsistencyException("No retail task with id ${param.retailTaskId}")
            // One timestamp serves as both start and finish, so the first save of an action has
            // startedAt equal to finishedAt.
            val now = timeStamp()
            // All results of the iteration are loaded and the one whose id matches the action is
            // kept. It is null when the action has no stored answers yet.
            val stored = retailTaskActionQuestionResultRepo.findByIterationUuid(param.retailTaskIterationUuid)
                .firstOrNull { it.id == param.retailTaskActionId }
            val answerResult = TelranexRetailTaskQuestionAnswerResult(
                id = param.question.id,
                text = param.question.text,
                variants = param.question.answers.map { TelranexRetailTaskAnswerVariantResult(it.id, it.text) },
                answers = param.answers.map {
                    // Typed answers carry what was typed; chosen ones carry the variant's text.
                    val text = when (param.question.type) {
                        // Only typed questions use the entered value, falling back to the answer's
                        // text when the value is null. For example, an INTEGER answer with value
                        // "5" stores "5". A choice answer stores its text even if a value is set.
                        TelranexRetailTaskQuestion.Type.TEXT, TelranexRetailTaskQuestion.Type.INTEGER ->
                            it.value ?: it.text
                        else -> it.text
                    }
                    // The answer's own id is kept, so a choice can be matched back to one of the
                    // variants listed above.
                    TelranexRetailTaskAnswerVariantResult(it.id, text)
                },
            )
            // The start time survives from the stored record and the finish time moves to now. The
            // answers drop any earlier entry for this question and append the new one at the end.
            // For example, stored [q1, q2] with q1 saved again gives [q2, q1], so re-saving
            // reorders the list.
            val result = TelranexRetailTaskActionQuestionsResult(
                iterationUuid = param.retailTaskIterationUuid,
                id = param.retailTaskActionId,
                startedAt = stored?.startedAt ?: now,
                finishedAt = now,
                answers = stored?.answers.orEmpty().filter { it.id != param.question.id } + answerResult,
            )
            // A whole-record replace is enough because the merge above already carries over the
            // other questions' answers.
            retailTaskActionQuestionResultRepo.insertOrReplace(result)
            // Logs the question, action and task ids at INFO after the write has been issued.
            logger.log(
                formLogTag(this@SaveRetailTaskActionResultUseCase),
                formLogMessage(
                    "Сохранены ответы на вопрос id - ${param.question.id} шага id - ${param.retailTaskActionId} " +
                        "задания id - ${param.retailTaskId}",
                    null,
                ),
                TelranexLogger.Level.INFO,
            )
            Result(result)
        }
    }

    /**
     * The whole question is passed because its text and variants are copied into the result. An
     * empty answer list still stores an entry for the question, with no answers.
     */
    data class Param(
        val retailTaskIterationUuid: String,
        val retailTaskId: String,
        val retailTaskActionId: String,
        val question: TelranexRetailTaskQuestion,
        val answers: List<TelranexRetailTaskQuestionAnswer>,
    )

    /**
     * Result holds the merged record just written, including the answers kept from earlier saves.
     */
    data class Result(
        val actionResult: TelranexRetailTaskActionQuestionsResult,
    )
}
