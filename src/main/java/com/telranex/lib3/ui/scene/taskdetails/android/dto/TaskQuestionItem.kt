package com.telranex.lib3.ui.scene.taskdetails.android.dto

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

/**
 * One question of the task in the list, reading and writing its answer in the task's answers.
 */
sealed class TaskQuestionItem(
    val question: TelranexTaskQuestion,
    protected val answers: TelranexTaskAnswers,
) {
    protected fun answer(): TelranexTaskAnswerInput? = answers.findAnswerForQuestion(question.questionIndex)

    protected fun put(answer: TelranexTaskAnswerInput?) {
        if (answer == null) answers.removeAnswerForQuestion(question.questionIndex) else answers.addAnswer(answer)
    }
}
