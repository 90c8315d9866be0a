/*
 * A source that reports its job counts, hands out jobs and takes back each result. For each result
 * it answers with the updated job or with deletion.
 */
package com.telranex.lib3.queue.data.contract

interface DeferredJobsSource {

    val sourceName: String

    val status: Status

    fun provideDeferredJobs(): List<DeferredJob>

    fun handleJobResult(result: DeferredJobResult): HandledJobResult

    sealed class Status {
        object Empty : Status()

        /**
         * Splits the jobs into those ready to run and those delayed.
         */
        data class HasJobs(
            val readyToExecuteCount: Int,
            val delayedCount: Int,
        ) : Status()
    }

    sealed class HandledJobResult(val originalResult: DeferredJobResult) {
        class Updated(
            originalResult: DeferredJobResult,
            val updatedJob: DeferredJob,
        ) : HandledJobResult(originalResult)

        class Deleted(originalResult: DeferredJobResult) : HandledJobResult(originalResult)
    }
}
