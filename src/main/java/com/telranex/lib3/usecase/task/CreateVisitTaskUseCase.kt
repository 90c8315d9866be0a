/*
 * Creates a task for a visit from a task template and then schedules an upload of the updated
 * visit. The call looks up the visit by UUID and throws if it is absent. It returns Result without
 * changes when the visit already has a task with the same template task id, or when the template
 * is missing or disabled. Otherwise it generates a task id from the visit's telranex id, inserts
 * the task and blocks until upload scheduling has run.
 */
package com.telranex.lib3.usecase.task

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase
import javax.inject.Inject

class CreateVisitTaskUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val taskRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val scheduleUploadUpdateVisitUseCase: ScheduleUploadUpdateVisitUseCase,
) : TelranexUseCase<CreateVisitTaskUseCase.Param, CreateVisitTaskUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        if (visit == null) {
            val message = "No visit for uuid ${param.visitUuid}"
            // A missing visit is treated as inconsistent data, and the message carries the first
            // six frames of the current thread's stack trace.
            throw DataInconsistencyException(
                "$message at\n ${Thread.currentThread().stackTrace.take(6).joinToString("\n")}"
            )
        }

        // Check if a task for the given visit and taskId already exists
        val visitTasks: List<TelranexVisitTask> = visitTaskRepo.findByVisitUuid(visit.uuid)
        // check visitTasks if the same one does not exists already
        if (visitTasks.any { it.template.taskId == param.taskId }) {
            // Returning early makes a repeated call with the same taskId a no-op, so this path
            // adds no second task for that template to the visit.
            return@telranexCall Result
        }

        val taskTemplate = taskRepo.findTaskTemplateByTaskId(param.taskId)

        // A missing or disabled template also ends with a plain Result, so the caller cannot tell
        // this case apart from a successful insert.
        if (taskTemplate == null || taskTemplate.isDisabled) {
            return@telranexCall Result
        }

        // Create new task if not exists
        val visitTaskId = telranexIdGenerator.createTaskId(
            TelranexIdVisitInputData(visit.telranexId)
        )
        // The task's createdAt comes from timeStamp() at the moment of creation.
        val visitTaskHandle = TelranexVisitTask(
            uuid = visitTaskId,
            visitUuid = visit.uuid,
            template = taskTemplate,
            createdAt = timeStamp()
        )

        visitTaskRepo.insert(visitTaskHandle)
        // Upload scheduling runs only after the insert, and executeBlocking makes this call wait
        // until scheduling finishes.
        scheduleUploadUpdateVisitUseCase.build(
            ScheduleUploadUpdateVisitUseCase.Param(visit.uuid)
        ).executeBlocking()

        return@telranexCall Result
    }

    data class Param(
        val visitUuid: String,
        val taskId: String,
    )

    object Result
}
