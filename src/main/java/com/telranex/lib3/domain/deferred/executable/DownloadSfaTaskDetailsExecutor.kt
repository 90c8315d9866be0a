/*
 * Runs a deferred job that downloads task details for the entity UUID attached to the job, taking
 * one of two paths chosen by the app workflow in the environment settings. Under the SFA workflow,
 * the UUID names a stored task result, and that result's visit UUID and task id are used to find
 * matching visits. If any of those visits already has widgets received, the job ends with skip;
 * otherwise details are downloaded together with visit details. Under any other workflow, the UUID
 * itself is passed as the task UUID and visit details are not requested. Any thrown failure is
 * handed to launderFailure, delegated to DefaultDeferredJobFailureLaundry.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase
import javax.inject.Inject

class DownloadSfaTaskDetailsExecutor @Inject constructor(
    private val downloadSfaTaskDetailsUseCase: DownloadSfaTaskDetailsUseCase,
    private val visitRepo: VisitRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val telranexEnvironment: TelranexEnvironment
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String
        get() = DeferredJobLabel.DOWNLOAD_RETAIL_TASK_DETAILS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A job with no attached entity key or UUID ends at once with skipAndDelete, before the
        // try block, so it never reaches launderFailure.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            val settings = telranexEnvironment.settings
            // A null settings or a null app makes this comparison false, so the non-SFA branch
            // runs.
            val isSfa = settings?.app?.workflow == TelranexSettings.Workflow.SFA
            if (isSfa) {
                // A missing task result also ends in skipAndDelete; this return leaves execute
                // itself, not just the try expression.
                val sfaTaskResult =
                    sfaTaskResultRepo.findByUuid(entityUuid) ?: return skipAndDelete(job)
                val sfaVisits = visitRepo.findVisitsWithSfaVisitUuidAndSfaTaskId(
                    sfaVisitUuid = sfaTaskResult.sfaVisitUuid,
                    sfaTaskId = sfaTaskResult.sfaTaskId
                )

                val shouldStopDeferredJob = sfaVisits.any { it.isWidgetsReceived }
                if (shouldStopDeferredJob) {
                    skip(job)
                } else {
                    // The download blocks until it finishes; if it throws, success is never
                    // returned and the catch handles the failure.
                    downloadSfaTaskDetailsUseCase.build(
                        DownloadSfaTaskDetailsUseCase.Param(
                            sfaTaskUuid = sfaTaskResult.sfaTaskId,
                            sfaVisitUuid = sfaTaskResult.sfaVisitUuid,
                            downloadVisitDetails = true
                        )
                    ).executeBlocking()

                    success(job)
                }
            } else {
                downloadSfaTaskDetailsUseCase.build(
                    DownloadSfaTaskDetailsUseCase.Param(
                        sfaTaskUuid = entityUuid,
                        downloadVisitDetails = false
                    )
                ).executeBlocking()

                success(job)
            }
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
