package com.telranex.lib3.db.room.domain.deferred.repo

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.queue.data.contract.DeferredJob

/**
 * The deferred jobs queued in the portal's database.
 */
interface DeferredJobRepo : TelranexRepo {
    /**
     * Every job, with its parent and children linked.
     */
    fun findAll(): List<DeferredJob>
    fun clearDelayedStatusForAllJobs()
    fun findAllWithPredicate(predicate: DeferredJob.Predicate): List<DeferredJob>
    fun countAllWithPredicate(predicate: DeferredJob.Predicate): Int

    /**
     * Null when no job has this uuid.
     */
    fun updateJobStatus(jobUuid: String, status: DeferredJob.Status): DeferredJob?
    fun deleteAllWithPredicate(predicate: DeferredJob.Predicate)
    fun delete(jobUuid: String)
    fun create(
        descriptor: DeferredJob.Descriptor,
        insertStrategy: DeferredJobInsertStrategy = DeferredJobInsertStrategy.Default,
    ): DeferredJob
}
