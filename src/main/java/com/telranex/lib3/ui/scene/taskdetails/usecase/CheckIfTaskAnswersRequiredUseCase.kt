/*
 * Lists, by question index, each required question that has no answer yet; an empty result means
 * the answers are complete.
 */
package com.telranex.lib3.ui.scene.taskdetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The indexes of the task's required questions that have no answer yet.
 */
class CheckIfTaskAnswersRequiredUseCase @Inject constructor() :
    TelranexUseCase<CheckIfTaskAnswersRequiredUseCase.Param, CheckIfTaskAnswersRequiredUseCase.Result> {

    /**
     * Example: required question 0 answered, required question 1 unanswered and optional question
     * 2 unanswered give [1].
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(
            param.taskData.questions
                .filter { it.isRequired && param.answers.findAnswerForQuestion(it.questionIndex) == null }
                .map { it.questionIndex }
        )
    }

    data class Param(
        val taskData: TelranexTaskData,
        val answers: TelranexTaskAnswers,
    )

    data class Result(
        val requiredQuestionIndexes: List<Int>,
    )
}
