/*
 * Fetches the full task list from the portal and swaps it into the task template store inside one
 * database transaction. Only if some task has attachments does it then run the attachment-download
 * scheduling call. It finally logs how many tasks arrived and returns the same list it stored.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.tasks.TasksApi
import com.telranex.lib3.usecase.schedule.ScheduleDownloadAttachmentsUseCase
import javax.inject.Inject

/**
 * Replaces the stored tasks with those of the portal and, when they have attachments, queues their
 * download.
 */
class SyncTasksUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val tasksApi: TasksApi,
    private val scheduleDownloadAttachmentsUseCase: ScheduleDownloadAttachmentsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexTaskData>> {

    override fun build(param: Void?): TelranexCall<List<TelranexTaskData>> = telranexCall {
        val tasks = tasksApi.getTasks()
        // The network fetch runs first and outside the transaction, so a failed request never
        // reaches replaceAll and leaves the stored tasks as they were.
        database.transaction { taskTemplateRepo.replaceAll(tasks) }
        // Scheduling starts only after replaceAll has returned. When no task has attachments, for
        // example an empty list, nothing is scheduled.
        if (tasks.any { it.attachments.isNotEmpty() }) {
            scheduleDownloadAttachmentsUseCase.build(null).executeBlocking()
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено заданий: ${tasks.size}", null),
            TelranexLogger.Level.INFO,
        )
        tasks
    }
}
