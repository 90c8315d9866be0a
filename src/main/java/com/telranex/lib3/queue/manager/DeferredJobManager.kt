package com.telranex.lib3.queue.manager

import com.telranex.lib3.queue.data.contract.DeferredJobResult

/**
 * Works through queued deferred jobs on the calling thread.
 */
interface DeferredJobManager {

    /**
     * Runs every job that is ready, including jobs queued while it runs, and hands each result to
     * onProgress. Returns when no job is left that has not been tried in this run.
     */
    fun executeJobs(onProgress: (DeferredJobResult) -> Unit)
}
