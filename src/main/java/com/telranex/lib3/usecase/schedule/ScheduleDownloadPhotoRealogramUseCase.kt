/*
 * Queues the realogram download for one photo, first run a fixed delay after now. Param carries
 * the photo and a DefaultDelays value, and defaultDelayByWorkflow picks that value from the
 * settings workflow. A new request for the same photo replaces the queued one, so its delay
 * restarts.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Queues the download of the photo's realogram, first tried after the given delay, since the
 * backend needs time to recognize a photo; a download already queued for the photo is replaced.
 */
class ScheduleDownloadPhotoRealogramUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleDownloadPhotoRealogramUseCase.Param, DeferredJob>,
    SingleDelayedRequestScheduler {

    /**
     * Label and photo uuid form the replace predicate.
     */
    override val associatedJobLabelType: DeferredJobLabel = DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM

    override fun build(param: Param): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            // scheduledAt is now plus the delay; with LONG_DELAY, a request made now first runs 30
            // seconds later.
            deferredJobRepo.create(
                createDescriptor(
                    param.photoUuid,
                    scheduledAt = timeStamp { toFuture(param.delays.seconds, TimeUnit.SECONDS) },
                ),
                DeferredJobInsertStrategy.OnConflictReplace(
                    DeferredJob.Predicate(associatedJobLabelType.stringValue, param.photoUuid)
                )
            )
        }
    }

    /**
     * Without an explicit delay the short one applies.
     */
    data class Param(
        val photoUuid: String,
        val delays: DefaultDelays = DefaultDelays.SHORT_DELAY,
    )

    /**
     * seconds is the wait before the first try, in whole seconds.
     */
    enum class DefaultDelays(val seconds: Long) {
        SHORT_DELAY(5),
        LONG_DELAY(30),
    }
}

/**
 * Retail tasks and SFA photos go through longer recognition, so their first try waits longer.
 */
fun defaultDelayByWorkflow(
    workflow: TelranexSettings.Workflow?,
): ScheduleDownloadPhotoRealogramUseCase.DefaultDelays = when (workflow) {
    // A missing workflow is treated like retail execution.
    null, TelranexSettings.Workflow.RETAIL_EXECUTION -> ScheduleDownloadPhotoRealogramUseCase.DefaultDelays.SHORT_DELAY
    // The when has no else, so a new Workflow value needs a branch here before this compiles.
    TelranexSettings.Workflow.RETAIL_TASKS, TelranexSettings.Workflow.SFA ->
        ScheduleDownloadPhotoRealogramUseCase.DefaultDelays.LONG_DELAY
}
