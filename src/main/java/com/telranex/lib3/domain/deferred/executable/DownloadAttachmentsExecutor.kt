/*
 * Runs the task attachment download as one blocking deferred job and, when the result reports
 * fewer downloaded than total, queues a further download through the schedule use case at a
 * timestamp RETRY_DELAY_MINUTES ahead. The job itself ends in success even after a partial
 * download. Only a throw from either use case reaches launderFailure, which is delegated to
 * DefaultDeferredJobFailureLaundry.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.schedule.ScheduleDownloadAttachmentsUseCase
import com.telranex.lib3.usecase.task.DownloadAttachmentsUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Downloads the task attachments; when some could not be had, another try is queued for later.
 */
class DownloadAttachmentsExecutor @Inject constructor(
    private val scheduleDownloadAttachmentsUseCase: ScheduleDownloadAttachmentsUseCase,
    private val downloadAttachmentsUseCase: DownloadAttachmentsUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.DOWNLOAD_ATTACHMENTS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult = try {
        val result = downloadAttachmentsUseCase.build(DownloadAttachmentsUseCase.Param()).executeBlocking()
        // Example: 7 of 10 downloaded gives 7 < 10, so a retry is scheduled; 10 of 10 schedules
        // nothing.
        if (result.downloaded < result.totalAttachments) {
            scheduleDownloadAttachmentsUseCase
                .build(timeStamp { toFuture(RETRY_DELAY_MINUTES, TimeUnit.MINUTES) })
                .executeBlocking()
        }
        success(job)
    } catch (failure: Throwable) {
        launderFailure(job, failure)
    }

    private companion object {
        /**
         * Fifteen, handed to toFuture together with TimeUnit.MINUTES.
         */
        const val RETRY_DELAY_MINUTES = 15L
    }
}
