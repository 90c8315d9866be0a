/*
 * Adds a deferred job labelled UPLOAD_SFA_TASK_RESULT for a task result uuid and replaces a queued
 * one with the same label and uuid. CompleteSfaTasksIfNecessaryUseCase calls it once for each
 * result it closes.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the upload of the SFA task result.
 */
class ScheduleSendSfaTaskResultUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleSendSfaTaskResultUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * The conflict predicate matches on this label plus the result uuid.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.UPLOAD_SFA_TASK_RESULT

    /**
     * The call's value is the job that create returns from inside the transaction.
     */
    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            deferredJobRepo.create(
                createDescriptor(param.sfaTaskResultUuid),
                DeferredJobInsertStrategy.OnConflictReplace(
                    DeferredJob.Predicate(associatedJobLabelType.stringValue, param.sfaTaskResultUuid)
                )
            )
        }
    }

    /**
     * Example: queuing result r twice leaves a single job for r, the later one.
     */
    data class Param(val sfaTaskResultUuid: String)
}
