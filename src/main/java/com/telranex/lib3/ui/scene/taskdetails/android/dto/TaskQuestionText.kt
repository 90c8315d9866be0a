/*
 * Free-text question item. It reads its answer only when it is stored as a Text input, and it
 * writes an answer tied to the question index and the visit.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.dto

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

class TaskQuestionText(
    question: TelranexTaskQuestion,
    answers: TelranexTaskAnswers,
) : TaskQuestionItem(question, answers) {

    /**
     * Null when the question is unanswered or when another kind of answer is stored.
     */
    fun value(): String? = (answer() as? TelranexTaskAnswerInput.Text)?.userInput

    /**
     * Null clears the answer.
     */
    fun update(value: String?) {
        put(value?.let { TelranexTaskAnswerInput.Text(it, question.questionIndex, answers.visitUuid, false) })
    }
}
