/*
 * Contract for running one kind of job, identified by deferredJobLabel. execute returns a
 * DeferredJobResult, and the helper extensions build it by wrapping the job.
 */
package com.telranex.lib3.queue.data.contract

import org.json.JSONException

interface DeferredJobExecutor {

    val deferredJobLabel: String

    @Throws(JSONException::class)
    fun execute(job: DeferredJob): DeferredJobResult

    fun DeferredJob.success(): DeferredJobResult {
        return DeferredJobResult.Success(this)
    }

    /**
     * Gives the DELAYED reason.
     */
    fun DeferredJob.skip(): DeferredJobResult {
        return DeferredJobResult.Skipped(this, DeferredJobResult.Skipped.Reason.DELAYED)
    }

    /**
     * Gives the INVALID_JOB reason.
     */
    fun DeferredJob.skipAndDelete(): DeferredJobResult {
        return DeferredJobResult.Skipped(this, DeferredJobResult.Skipped.Reason.INVALID_JOB)
    }

    /**
     * throwable may be null.
     */
    fun DeferredJob.failure(throwable: Throwable?): DeferredJobResult {
        return DeferredJobResult.Failure(this, throwable)
    }
}
