package com.telranex.lib3.domain.deferred

import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import java.io.IOException

/**
 * A failure caused anywhere by an I/O error (no network, timeout) keeps the job for a later run
 * without counting it; any other failure is counted and retried after a delay.
 */
class DefaultDeferredJobFailureLaundry : DeferredJobFailureLaundry {

    override fun launderFailure(job: DeferredJob, failure: Throwable): DeferredJobResult =
        if (generateSequence(failure) { it.cause }.any { it is IOException }) {
            DeferredJobResult.Skipped(job, DeferredJobResult.Skipped.Reason.DELAYED)
        } else {
            DeferredJobResult.Failure(job, failure)
        }
}
