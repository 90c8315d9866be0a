/*
 * Outcome of running a job, and each outcome keeps its job. The three subclasses supply short
 * toString text for logs.
 */
package com.telranex.lib3.queue.data.contract

sealed class DeferredJobResult(
    val job: DeferredJob,
) {
    class Success(
        job: DeferredJob,
    ) : DeferredJobResult(job) {
        override fun toString(): String {
            return "SUCCESS"
        }
    }

    class Skipped(
        request: DeferredJob,
        val reason: Reason
    ) : DeferredJobResult(request) {
        override fun toString(): String {
            return "SKIPPED: $reason"
        }

        /**
         * The executor helpers never produce NO_EXECUTOR_PROVIDED.
         */
        enum class Reason {
            INVALID_JOB,
            NO_EXECUTOR_PROVIDED,
            DELAYED
        }
    }

    class Failure(
        job: DeferredJob,
        val throwable: Throwable?
    ) : DeferredJobResult(job) {
        /**
         * Prints "unknown" when the throwable or its message is null.
         */
        override fun toString(): String {
            return "FAILURE. Reason: ${throwable?.localizedMessage ?: "unknown"}"
        }
    }
}
