/*
 * Single-select question item whose answer is one option index, with null meaning unanswered.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.dto

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

class TaskQuestionSelect(
    question: TelranexTaskQuestion,
    answers: TelranexTaskAnswers,
) : TaskQuestionItem(question, answers) {

    fun selectedIndex(): Int? = (answer() as? TelranexTaskAnswerInput.Select)?.answerIndex

    fun update(index: Int?) {
        // A null index removes the answer; any other index builds a Select answer for this
        // question and visit.
        put(index?.let { TelranexTaskAnswerInput.Select(it, question.questionIndex, answers.visitUuid, false) })
    }
}
