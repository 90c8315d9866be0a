/*
 * Closes one task result of a visit. Inside one database transaction it loads the result, stamps
 * its finish time and duration, takes the persisted comment when it belongs to the same task,
 * saves the copy and schedules its upload. Only after the transaction returns does it clear that
 * persisted comment, post SfaTaskStateChanged with the result uuid and log the completion.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.usecase

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.storage.Storage
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase
import javax.inject.Inject

/**
 * Closes the result of an SFA task in its visit, with the comment kept for it, and queues its
 * upload.
 */
class CompleteSfaTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storage: Storage,
    private val eventManager: TelranexEventManager,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val scheduleSendSfaTaskResultUseCase: ScheduleSendSfaTaskResultUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<CompleteSfaTaskUseCase.Param, CompleteSfaTaskUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val result = database.transaction {
            // A missing result throws DataInconsistencyException out of the transaction block,
            // before anything is updated or scheduled.
            val result = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.taskUuid)
                ?: throw DataInconsistencyException("No result of task ${param.taskUuid} in visit ${param.sfaVisitUuid}")
            val finishTime = timeStamp()
            // A comment persisted for another task is ignored. When no comment matches, or its
            // message is null, the result keeps its own comment.
            val storedComment = storage.getPersisted(KEY_COMMENT, SfaTaskDetailCommentContract.StoredComment::class.java)
                ?.takeIf { it.taskId == param.taskUuid }
            val closed = result.copy(
                state = TelranexSfaTaskResult.State.CLOSED,
                finishTime = finishTime,
                duration = finishTime - (result.resumeTime ?: result.startTime),
                comment = storedComment?.commentMessage ?: result.comment,
            )
            sfaTaskResultRepo.update(closed)
            // Runs blocking inside the transaction, so the upload is queued before the closed
            // result is returned.
            scheduleSendSfaTaskResultUseCase.build(ScheduleSendSfaTaskResultUseCase.Param(closed.uuid)).executeBlocking()
            closed
        }
        // Storage is read again and cleared only for the same task, so a comment persisted for
        // another task survives. This step is never reached when the transaction threw.
        if (storage.getPersisted(KEY_COMMENT, SfaTaskDetailCommentContract.StoredComment::class.java)?.taskId == param.taskUuid) {
            storage.clearPersisted(KEY_COMMENT)
        }
        eventManager.post(SfaTaskStateChanged(result.uuid))
        logger.log(
            formLogTag(this),
            formLogMessage("Завершено задание id - ${param.taskUuid} визита ${param.sfaVisitUuid}", null),
            TelranexLogger.Level.INFO,
        )
        Result(result)
    }

    data class Param(
        val sfaVisitUuid: String,
        val taskUuid: String,
        val ignoreQuestionnaires: Boolean = false,
    )

    data class Result(
        val sfaTaskResult: TelranexSfaTaskResult,
    )

    private companion object {
        /**
         * Storage key of the persisted StoredComment that build reads twice.
         */
        const val KEY_COMMENT = "RETAIL_TASK_ITERATION_COMMENT"
    }
}
