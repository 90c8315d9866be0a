package com.telranex.lib3.domain.deferred

import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobResult

/**
 * Turns what an executor caught into the job's result.
 */
interface DeferredJobFailureLaundry {

    fun launderFailure(job: DeferredJob, failure: Throwable): DeferredJobResult
}
