package com.telranex.db.domain.task

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion

/**
 * The questions of the task templates and the user's answers to them in each visit.
 */
interface TaskQuestionsRepo : TelranexRepo {
    fun findByTaskUuid(taskUuid: String): List<TelranexTaskQuestion>
    fun findUserAnswersByTaskIdAndVisitUuid(taskId: String, visitUuid: String): TelranexTaskAnswers

    /**
     * A null task id counts the answers of every task of the visit.
     */
    fun countUserAnswersByVisitUuid(visitUuid: String, taskId: String?): Int

    /**
     * Replaces the stored answers of that task and visit with these, marked as not sent.
     */
    fun insertAnswers(answers: TelranexTaskAnswers)

    /**
     * Marks these answers as sent.
     */
    fun updateSendSignal(answers: TelranexTaskAnswers)
}
