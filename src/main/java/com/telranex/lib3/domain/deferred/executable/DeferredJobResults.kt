package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobResult

/**
 * The results of a job by name, for the executors that pass the job rather than call on it.
 */
internal fun success(job: DeferredJob): DeferredJobResult = DeferredJobResult.Success(job)

internal fun skip(job: DeferredJob): DeferredJobResult =
    DeferredJobResult.Skipped(job, DeferredJobResult.Skipped.Reason.DELAYED)

internal fun skipAndDelete(job: DeferredJob): DeferredJobResult =
    DeferredJobResult.Skipped(job, DeferredJobResult.Skipped.Reason.INVALID_JOB)
