/*
 * Integer question item. It reads its answer only when it is stored as an Integer input, and it
 * writes an answer tied to the question index and the visit.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.dto

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

class TaskQuestionInteger(
    question: TelranexTaskQuestion,
    answers: TelranexTaskAnswers,
) : TaskQuestionItem(question, answers) {

    /**
     * Null when the question is unanswered or when another kind of answer is stored.
     */
    fun value(): Int? = (answer() as? TelranexTaskAnswerInput.Integer)?.userInput

    /**
     * Null clears the answer.
     */
    fun update(value: Int?) {
        put(value?.let { TelranexTaskAnswerInput.Integer(it, question.questionIndex, answers.visitUuid, false) })
    }
}
