package com.telranex.lib3.db.room.domain.deferred.data

import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.queue.data.contract.DeferredJobsSource

/**
 * The job queue of one portal's database. A job is ready when its delay has passed and none of
 * its children is left, the oldest first. A successful or invalid job is
 * deleted, a failed one waits for the delay manager's next retry time, and a delayed or
 * unhandled one stays as it is for a later run.
 */
class RoomDeferredJobsSource(
    private val repo: DeferredJobRepo,
    override val sourceName: String,
    private val delayManager: DeferredJobDelayManager,
) : DeferredJobsSource {

    override val status: DeferredJobsSource.Status
        get() {
            val jobs = repo.findAll()
            if (jobs.isEmpty()) return DeferredJobsSource.Status.Empty
            val delayed = jobs.count { it.isDelayed(timeStamp()) }
            return DeferredJobsSource.Status.HasJobs(jobs.size - delayed, delayed)
        }

    override fun provideDeferredJobs(): List<DeferredJob> {
        val now = timeStamp()
        return repo.findAll()
            .filter { !it.isDelayed(now) && it.status != DeferredJob.Status.Complete && it.children.isEmpty() }
            .sortedBy { it.createdAt }
    }

    override fun handleJobResult(result: DeferredJobResult): DeferredJobsSource.HandledJobResult {
        val job = result.job
        return when {
            result is DeferredJobResult.Success ||
                (result is DeferredJobResult.Skipped && result.reason == DeferredJobResult.Skipped.Reason.INVALID_JOB) -> {
                repo.delete(job.uuid)
                DeferredJobsSource.HandledJobResult.Deleted(result)
            }

            result is DeferredJobResult.Failure -> {
                val failedAttempts = (job.status as? DeferredJob.Status.AwaitingRetry)?.failureCounter ?: 0
                val retryAt = delayManager.calculateNextRetryTimestamp(job, failedAttempts)
                val updated = repo.updateJobStatus(
                    job.uuid,
                    DeferredJob.Status.AwaitingRetry(failedAttempts + 1, retryAt.millis),
                )
                DeferredJobsSource.HandledJobResult.Updated(result, updated ?: job)
            }

            else -> DeferredJobsSource.HandledJobResult.Updated(result, job)
        }
    }

    private fun DeferredJob.isDelayed(now: Long): Boolean =
        (delayedUntil ?: 0L) > now
}
