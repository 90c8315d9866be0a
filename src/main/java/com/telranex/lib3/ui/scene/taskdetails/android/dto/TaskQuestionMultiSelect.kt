/*
 * Multi-select question item whose answer is a set of option indices.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.dto

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

class TaskQuestionMultiSelect(
    question: TelranexTaskQuestion,
    answers: TelranexTaskAnswers,
) : TaskQuestionItem(question, answers) {

    /**
     * Empty when the question is unanswered or when the stored answer is another kind.
     */
    fun selectedIndices(): Set<Int> = (answer() as? TelranexTaskAnswerInput.MultiSelect)?.indices.orEmpty()

    /**
     * An empty set clears the answer.
     */
    fun update(indices: Set<Int>) {
        // Example: {2} stores a MultiSelect answer for this question and visit, while {} removes
        // it.
        put(indices.takeIf { it.isNotEmpty() }?.let {
            TelranexTaskAnswerInput.MultiSelect(it, question.questionIndex, answers.visitUuid, false)
        })
    }
}
