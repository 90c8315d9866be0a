package com.telranex.lib3.usecase.task

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase

import javax.inject.Inject

class TaskCloseUseCase @Inject constructor(
    private val scheduleCloseTaskUseCase: ScheduleCloseTaskUseCase,
    private val queryVisitPhotosUseCase: QueryVisitPhotosUseCase,
    private val queryTaskPhotoCountersUseCase: QueryTaskPhotoCountersUseCase,
    private val tasksRepo: TaskTemplateRepo,
) : TelranexUseCase<TaskCloseUseCase.Param, TaskCloseUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The task data lookup decides the branch. FromTask needs it present, FromVisit needs it
        // absent, and FromQueue ignores it.
        val task = tasksRepo.findTaskDataByTaskId(param.taskId)

        when (param) {
            is Param.FromTask -> {
                // проверяем что такое задание вообще есть в задачах в визите
                if (task != null) {
                    scheduleCloseTask(param)
                }
            }
            is Param.FromVisit -> {
                // закрываем, только если данных задания нет
                when (task) {
                    null -> {
                        // This is the inverse of FromTask. A task with no task data is still
                        // closed when the request comes from the visit.
                        scheduleCloseTask(param)
                    }
                }
            }

            is Param.FromQueue -> {
                // ничего не закрываем
            }
        }

        // Result carries nothing, so callers cannot tell whether a close was scheduled.
        Result()
    }

    private fun scheduleCloseTask(param: Param) {
        // Runs blocking, so this call returns only after the close has been scheduled.
        scheduleCloseTaskUseCase
            .build(ScheduleCloseTaskUseCase.Param(param.taskId, param.visitUuid))
            .executeBlocking()
    }

    sealed class Param(val taskId: String, val visitUuid: String) {
        /**
         * Closes the task if task data is found by task id.
         */
        class FromTask(taskId: String, visitUuid: String) : Param(taskId, visitUuid)

        /**
         * Closes the task if no task data is found by task id.
         */
        class FromVisit(taskId: String, visitUuid: String) : Param(taskId, visitUuid)

        /**
         * Does not close the task.
         */
        class FromQueue(taskId: String, visitUuid: String) : Param(taskId, visitUuid)
    }

    class Result
}
