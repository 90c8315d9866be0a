package com.telranex.lib3.db.room.domain.deferred.contract

import com.telranex.lib3.queue.data.contract.DeferredJob

/**
 * What a new job does about queued jobs that match the predicate.
 */
sealed class DeferredJobInsertStrategy {

    /**
     * The job is queued whatever else is queued.
     */
    object Default : DeferredJobInsertStrategy()

    /**
     * The job is not queued when a job matches.
     */
    data class OnConflictIgnore(
        val predicate: DeferredJob.Predicate,
    ) : DeferredJobInsertStrategy()

    /**
     * The matching jobs are deleted and the job is queued.
     */
    data class OnConflictReplace(
        val predicate: DeferredJob.Predicate,
    ) : DeferredJobInsertStrategy()
}
