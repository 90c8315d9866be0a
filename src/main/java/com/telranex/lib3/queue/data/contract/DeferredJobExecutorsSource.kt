package com.telranex.lib3.queue.data.contract

/**
 * Finds the executor for a job by its label.
 */
interface DeferredJobExecutorsSource {

    /**
     * Null when no executor handles the label.
     */
    fun executorFor(label: String): DeferredJobExecutor?
}
