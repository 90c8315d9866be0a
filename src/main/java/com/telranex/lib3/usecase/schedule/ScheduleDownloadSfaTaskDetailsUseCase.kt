/*
 * Adds a deferred job labelled DOWNLOAD_RETAIL_TASK_DETAILS for one uuid and replaces any job
 * already queued under that label and uuid. UploadSfaTaskResultUseCase calls it with the uuid of a
 * task result it has just sent.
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
 * Queues the download of the details of a retail task: the uuid names the task, or in the SFA workflow its task result.
 */
class ScheduleDownloadSfaTaskDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleDownloadSfaTaskDetailsUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * The conflict predicate in build uses this label, so it decides which queued jobs count as
     * the same download.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.DOWNLOAD_RETAIL_TASK_DETAILS

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // Example: two calls with uuid a leave one job for a, the later one. Calls with a and
            // then b leave two, since label and uuid must both match.
            deferredJobRepo.create(
                createDescriptor(param.entityUuid),
                DeferredJobInsertStrategy.OnConflictReplace(
                    DeferredJob.Predicate(associatedJobLabelType.stringValue, param.entityUuid)
                )
            )
        }
    }

    data class Param(val entityUuid: String)
}
