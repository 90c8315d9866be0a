/*
 * Keeps the answers for one task in one visit, holding at most one answer per question index once
 * answers go through addAnswer.
 */
package com.telranex.lib3.api.data.model.task

class TelranexTaskAnswers(
    val taskId: String,
    val visitUuid: String,
    initialAnswers: Set<TelranexTaskAnswerInput>,
) {
    private val answers: MutableSet<TelranexTaskAnswerInput> = initialAnswers.toMutableSet()

    fun findAnswerForQuestion(questionIndex: Int): TelranexTaskAnswerInput? = answers.firstOrNull {
        it.questionIndex == questionIndex
    }

    /**
     * Removal is needed first: equals ignores answer values, so a plain add of a new same-type
     * answer would keep the old one.
     */
    fun addAnswer(answer: TelranexTaskAnswerInput) {
        removeAnswerForQuestion(answer.questionIndex)
        answers.add(answer)
    }

    fun removeAnswerForQuestion(questionIndex: Int): Boolean {
        return findAnswerForQuestion(questionIndex)?.let(answers::remove) ?: false
    }

    /**
     * Returns a copy, so callers cannot change the stored answers.
     */
    fun current(): Set<TelranexTaskAnswerInput> = answers.toSet()
}
