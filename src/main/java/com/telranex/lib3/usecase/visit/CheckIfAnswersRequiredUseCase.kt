/*
 * Checks whether a visit still has required task questions with no user answer. The visit is
 * looked up by UUID, then for each of its visit tasks the user's answers and the task's questions
 * are loaded. Every required question that `findAnswerForQuestion` cannot match adds that task's
 * name. Any names found give `Required`; otherwise the result is `NotRequired`. An unknown visit
 * throws `DataInconsistencyException`.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class CheckIfAnswersRequiredUseCase @Inject constructor(
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val visitRepo: VisitRepo,
    private val visitTaskRepo: VisitTaskRepo,
) : TelranexUseCase<CheckIfAnswersRequiredUseCase.Param, CheckIfAnswersRequiredUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A task name is added once per unanswered required question, so the same name can appear
        // here several times.
        val tasks = mutableListOf<String>()

        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        // The `let` result becomes the call's result. A null visit falls to the elvis throw, whose
        // message lists the first six stack trace elements.
        visit?.let {
            val visitTasks = visitTaskRepo.findByVisitUuid(visit.uuid)
            visitTasks.forEach { visitTask ->
                val answersList = taskQuestionsRepo.findUserAnswersByTaskIdAndVisitUuid(
                    visitTask.template.taskId,
                    visit.uuid,
                )
                taskQuestionsRepo.findByTaskUuid(visitTask.template.uuid).filter { it.isRequired }
                    .forEach {
                        val question = answersList.findAnswerForQuestion(it.questionIndex)
                        if (question == null) {
                            tasks.add(visitTask.template.name)
                        }
                    }
            }
            if (tasks.isNotEmpty()) {
                // `distinct` drops repeats and keeps first-seen order, so [A, A, B] becomes [A,
                // B].
                Result.Required(tasks.distinct())
            } else {
                Result.NotRequired
            }
        }
            ?: throw DataInconsistencyException("No visit for uuid " + param.visitUuid + " at\n " + Thread.currentThread().stackTrace.take(6)
                .joinToString("\n"))
    }

    data class Param(
        val visitUuid: String,
    )

    sealed class Result {
        data class Required(val taskNames: List<String>) : Result()
        object NotRequired : Result()
    }
}
