package com.telranex.lib3.queue.manager

import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutorsSource
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.queue.data.contract.DeferredJobsSource

/**
 * Runs the jobs of one portal's queue. Each job is tried at most once per run; the source decides
 * from the result whether it is deleted, retried later or kept.
 */
class PortalDeferredJobManager(
    private val executors: DeferredJobExecutorsSource,
    private val source: DeferredJobsSource,
) : DeferredJobManager {

    override fun executeJobs(onProgress: (DeferredJobResult) -> Unit) {
        val tried = mutableSetOf<String>()
        while (true) {
            val jobs = source.provideDeferredJobs().filter { it.uuid !in tried }
            if (jobs.isEmpty()) return
            jobs.forEach { job ->
                tried += job.uuid
                val result = execute(job)
                source.handleJobResult(result)
                onProgress(result)
            }
        }
    }

    private fun execute(job: DeferredJob): DeferredJobResult {
        val executor = executors.executorFor(job.label)
            ?: return DeferredJobResult.Skipped(job, DeferredJobResult.Skipped.Reason.NO_EXECUTOR_PROVIDED)
        return try {
            executor.execute(job)
        } catch (e: Exception) {
            DeferredJobResult.Failure(job, e)
        }
    }
}
