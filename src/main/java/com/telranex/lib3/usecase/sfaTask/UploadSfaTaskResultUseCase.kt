/*
 * Loads the result by uuid, sends it through SfaTasksApi, copies its status onto the matching
 * retail task, logs, and queues a details download with the result's uuid. The steps run in this
 * order, with no database transaction around them.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import com.telranex.lib3.usecase.schedule.ScheduleDownloadSfaTaskDetailsUseCase
import javax.inject.Inject

/**
 * Sends the result of an SFA task, stores the task status it carries and queues the download of
 * the task's details as the server counted them. Gives false when the result is gone.
 */
class UploadSfaTaskResultUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val rawEntityRepo: RawEntityRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val scheduleDownloadSfaTaskDetailsUseCase: ScheduleDownloadSfaTaskDetailsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadSfaTaskResultUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        // A missing result returns false before any network call.
        val result = sfaTaskResultRepo.findByUuid(param.sfaTaskResultUuid) ?: return@telranexCall false
        // If the send throws, the status is not stored and no download is queued.
        sfaTasksApi.sfaTaskResult(result)
        // A null status skips the update. Otherwise the retail task is looked up by the result's
        // sfaTaskId and updated by its own uuid, and a task that is not found is skipped.
        result.status?.let { status ->
            retailTasksRepo.findById(result.sfaTaskId)?.let { retailTasksRepo.updateStatus(it.uuid, status) }
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Отправлен результат задачи ${result.sfaTaskId}", null),
            TelranexLogger.Level.INFO,
        )
        // The key of the queued download job is the result's uuid, not its sfaTaskId.
        scheduleDownloadSfaTaskDetailsUseCase.build(ScheduleDownloadSfaTaskDetailsUseCase.Param(result.uuid))
            .executeBlocking()
        true
    }

    data class Param(val sfaTaskResultUuid: String)
}
