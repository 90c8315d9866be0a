/*
 * Models one answer to a task question in four forms: free text, an integer, one chosen index, or
 * a set of chosen indices. Equality and hashing look only at the runtime class and questionIndex,
 * so the answer values, visitUuid and isSend never affect whether two answers match in a set.
 */
package com.telranex.lib3.api.data.model.task

sealed class TelranexTaskAnswerInput(
    val questionIndex: Int,
    val visitUuid: String,
    val isSend: Boolean,
) {

    class Text(
        val userInput: String,
        questionIndex: Int,
        visitUuid: String,
        isSend: Boolean,
    ) : TelranexTaskAnswerInput(questionIndex, visitUuid, isSend)

    class Integer(
        val userInput: Int,
        questionIndex: Int,
        visitUuid: String,
        isSend: Boolean,
    ) : TelranexTaskAnswerInput(questionIndex, visitUuid, isSend)

    class Select(
        val answerIndex: Int,
        questionIndex: Int,
        visitUuid: String,
        isSend: Boolean,
    ) : TelranexTaskAnswerInput(questionIndex, visitUuid, isSend)

    class MultiSelect(
        val indices: Set<Int>,
        questionIndex: Int,
        visitUuid: String,
        isSend: Boolean,
    ) : TelranexTaskAnswerInput(questionIndex, visitUuid, isSend)

    /**
     * A Text and an Integer answer to the same question are not equal, because the classes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return questionIndex == (other as TelranexTaskAnswerInput).questionIndex
    }

    override fun hashCode(): Int {
        return questionIndex
    }
}
