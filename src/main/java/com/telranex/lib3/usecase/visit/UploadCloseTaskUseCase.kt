/*
 * Closes a task on the server for one visit. It first checks locally that the visit has a
 * visit-task row for the task id and returns false without any request if it does not. Otherwise
 * it calls closeTask with the visit's server id and logs at INFO. A false answer from the server
 * becomes a TelranexException, so a request that was sent ends either in true or in a failure.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.networking.domain.tasks.TasksApi
import javax.inject.Inject

/**
 * Tells the server the task of the visit is done; a task never taken up in the visit is not sent.
 */
class UploadCloseTaskUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val tasksApi: TasksApi,
    private val visitTaskRepo: VisitTaskRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<UploadCloseTaskUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        val visit = findVisit(visitRepo, param.visitUuid)
        // Matching uses the template's taskId among the visit's visit-task rows. For example, a
        // visit with rows for tasks A and B gives false for task C.
        if (visitTaskRepo.findByVisitUuid(visit.uuid).none { it.template.taskId == param.taskId }) {
            return@telranexCall false
        }
        // The server is addressed by the visit's telranexId, not its local uuid.
        if (!tasksApi.closeTask(visit.telranexId, param.taskId)) {
            throw TelranexException("Task ${param.taskId} of visit ${visit.telranexId} is not closed")
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Задание ${param.taskId} визита с telranexId ${visit.telranexId} закрыто", null),
            TelranexLogger.Level.INFO,
        )
        true
    }

    data class Param(val taskId: String, val visitUuid: String)
}
