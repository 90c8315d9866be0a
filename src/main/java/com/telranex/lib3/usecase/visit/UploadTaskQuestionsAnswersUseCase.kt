/*
 * In one transaction, collects the task ids of the visit's own tasks and of its store's tasks, and
 * loads the answers for each task that still has an unsent answer. The requests run after the
 * transaction, one per task in that order. The first false result throws TelranexException, so no
 * Result is returned for that run. Widgets are scheduled only when something was sent.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.networking.domain.tasks.TasksApi
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import javax.inject.Inject

/**
 * Sends the answers not sent yet to the questions of every task of the visit (those taken up in
 * it and those of its store), then asks for fresh widgets. The answers sent are returned, so that
 * the caller can mark them sent.
 */
class UploadTaskQuestionsAnswersUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val storeRepo: StoreRepo,
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val tasksApi: TasksApi,
    private val visitTaskRepo: VisitTaskRepo,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    private val logger: TelranexLogger,
) : TelranexUseCase<UploadTaskQuestionsAnswersUseCase.Param, UploadTaskQuestionsAnswersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val (visit, answers) = database.transaction {
            val visit = findVisit(visitRepo, param.visitUuid)
            // The store is looked up by the visit's store UUID and passed as found, possibly null,
            // to the store task query.
            val storeTasks = queryTasksByStoreUseCase
                .build(QueryTasksByStoreUseCase.Param(storeRepo.findByUuid(visit.storeUuid)))
                .executeBlocking()
                .tasks
            // Example: visit tasks with ids 1 and 2 and store tasks with ids 2 and 3 give 1, 2, 3
            // after distinct; an id with no template in the repo is then dropped.
            val taskIds = (visitTaskRepo.findByVisitUuid(visit.uuid).map { it.template } + storeTasks)
                .map { it.taskId }
                .distinct()
                .filter { taskTemplateRepo.findTaskTemplateByTaskId(it) != null }
            visit to taskIds
                .map { taskQuestionsRepo.findUserAnswersByTaskIdAndVisitUuid(it, visit.uuid) }
                .filter { taskAnswers -> taskAnswers.current().any { !it.isSend } }
        }
        answers.forEach { taskAnswers ->
            if (!tasksApi.sendAnswers(visit.telranexId, taskAnswers.taskId, taskAnswers.current())) {
                throw TelranexException(
                    "Answers to task ${taskAnswers.taskId} of visit ${visit.telranexId} are not sent"
                )
            }
        }
        // Logged on every run that gets here, with a count of zero when nothing needed sending.
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Отправлены ответы по ${answers.size} заданиям визита с telranexId ${visit.telranexId}", null),
            TelranexLogger.Level.INFO,
        )
        if (answers.isNotEmpty()) {
            scheduleGetVisitWidgetsUseCase.build(ScheduleGetVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
        }
        Result(answers)
    }

    data class Param(val visitUuid: String)

    data class Result(val answers: List<TelranexTaskAnswers>)
}
