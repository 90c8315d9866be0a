/*
 * Stores deferred jobs through a Room DAO and turns the rows into DeferredJob values with the
 * mappers. Queries by predicate build their SQL at run time, passing the values as bind arguments.
 * The pending-jobs flag follows the table: every insert sets it, and deletes clear it once the
 * table count reaches zero. Steps that read and then write run inside database.transaction, so
 * they are applied together.
 */
package com.telranex.lib3.db.room.domain.deferred.repo

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.db.room.domain.deferred.dao.DeferredJobDao
import com.telranex.lib3.db.room.domain.deferred.mapper.DeferredJobsTreeMapper
import com.telranex.lib3.db.room.domain.deferred.mapper.RoomDeferredJobConfigMapper
import com.telranex.lib3.db.room.domain.deferred.mapper.SimpleDeferredJobConfigMapper
import com.telranex.lib3.db.room.domain.deferred.mapper.SimpleDeferredJobMapper
import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob
import com.telranex.lib3.db.room.repo.RoomRepo
import com.telranex.lib3.queue.data.contract.DeferredJob

internal class RoomDeferredJobRepo(
    database: TelranexRepo.Database,
    private val dao: DeferredJobDao,
    private val pendingJobsFlag: MultiportalJobsObserver.PendingFlag,
) : RoomRepo(database), DeferredJobRepo {

    /**
     * Turns a descriptor's config into its Room form. It is used only when a job is created.
     */
    private val roomDeferredJobConfigMapper = RoomDeferredJobConfigMapper()

    /**
     * Turns stored rows back into DeferredJob values, one at a time or as a whole tree.
     */
    private val mapper: DeferredJobsTreeMapper = SimpleDeferredJobMapper(SimpleDeferredJobConfigMapper())

    override fun findAll(): List<DeferredJob> =
        mapper.convertTree(dao.findAll())

    override fun clearDelayedStatusForAllJobs() {
        database.transaction {
            // Reads every row and writes back copies with delayUntil nulled, in one transaction.
            // Status and failureCounter are kept as stored.
            dao.updateAll(dao.findAll().map { it.copy(delayUntil = null) })
        }
    }

    override fun findAllWithPredicate(predicate: DeferredJob.Predicate): List<DeferredJob> {
        return findAllWithPredicateInner(predicate).map { mapper.convert(it) }
    }

    /**
     * Uses the same WHERE clause as findAllWithPredicateInner. A predicate with no fields set
     * counts the whole table.
     */
    override fun countAllWithPredicate(predicate: DeferredJob.Predicate): Int {
        val args = mutableListOf<Any>()
        val query = buildString {
            append("SELECT COUNT(uuid) FROM deferred_job")
            val where = predicate.buildWhereClause(args)
            if (where != null) append(" WHERE $where")
        }
        return dao.countByQuery(SimpleSQLiteQuery(query, args.toTypedArray()))
    }

    override fun updateJobStatus(jobUuid: String, status: DeferredJob.Status): DeferredJob? {
        // The transaction lambda's result is not used, so the converted job is taken out through
        // this variable. It stays null when no row has jobUuid.
        var updatedJob: DeferredJob? = null
        database.transaction {
            val job = dao.findByUuid(jobUuid)
                ?: return@transaction

            // Only AwaitingRetry also carries failureCounter and delayedUntil. Every other status
            // changes only statusCode and keeps the stored counter and delay.
            if (status is DeferredJob.Status.AwaitingRetry) {
                val updatedMetaJob = job.copy(
                    statusCode = status.code,
                    failureCounter = status.failureCounter,
                    delayUntil = status.delayedUntil,
                )
                dao.update(updatedMetaJob)
                updatedJob = mapper.convert(updatedMetaJob)
                // Leaves the lambda so the code-only update below is not also applied.
                return@transaction

            }

            val updatedStatusJob = job.copy(
                statusCode = status.code,
            )
            dao.update(updatedStatusJob)
            updatedJob = mapper.convert(updatedStatusJob)
        }
        return updatedJob
    }

    override fun deleteAllWithPredicate(predicate: DeferredJob.Predicate) {
        database.transaction {
            // Deletes the matched rows one by one without touching the flag, then recounts once
            // for the whole batch.
            findAllWithPredicateInner(predicate).forEach { doDelete(it.uuid, false) }
            recalculatePendingJobs()
        }
    }

    override fun delete(jobUuid: String) =
        doDelete(jobUuid, true)

    /**
     * Callers pass setFlag false when they recount or insert right afterwards.
     */
    private fun doDelete(jobUuid: String, setFlag: Boolean) {
        database.transaction {
            dao.deleteByUuid(jobUuid)
            if (setFlag) recalculatePendingJobs()
        }
    }

    // Clears the pending flag once no jobs are left
    private fun recalculatePendingJobs() {
        val remainingJobsCount = countAllWithPredicate(DeferredJob.Predicate())
        // The flag is only ever cleared here; it is set again in doInsert.
        if (remainingJobsCount == 0) {
            pendingJobsFlag.clear()
        }
    }

    private fun findAllWithPredicateInner(predicate: DeferredJob.Predicate): List<RoomDeferredJob> {
        val args = mutableListOf<Any>()
        val query = buildString {
            append("SELECT * FROM deferred_job")
            val where = predicate.buildWhereClause(args)
            if (where != null) append(" WHERE $where")
        }
        return dao.findAllByQuery(SimpleSQLiteQuery(query, args.toTypedArray()))
    }

    override fun create(
        descriptor: DeferredJob.Descriptor,
        strategy: DeferredJobInsertStrategy,
    ): DeferredJob {
        // An urgent job that names a parent is logged and stored with no parent, rather than
        // rejected.
        val resolvedParentJobUuid = if (descriptor.parentJobUuid != null && descriptor.isUrgent) {
            Log.e(
                TAG,
                """
                |An urgent deferred job must have no parent!
                |ParentJobUuid ${descriptor.parentJobUuid} is ignored
                """.trimMargin()
            )
            null

        } else {
            descriptor.parentJobUuid
        }

        // A new row always starts with a fresh uuid, the Created status, zero failures and the
        // current timestamp.
        val newJob = RoomDeferredJob(
            uuid = TelranexId.uuid(),
            parentJobUuid = resolvedParentJobUuid,
            statusCode = DeferredJob.Status.Created.code,
            label = descriptor.label,
            failureCounter = 0,
            delayUntil = descriptor.delayUntil,
            config = roomDeferredJobConfigMapper.convert(descriptor.config),
            isUrgent = descriptor.isUrgent,
            createdAt = timeStamp(),
            attachedEntity = descriptor.attachedEntityKey?.run {
                RoomDeferredJob.AttachedEntityKey(
                    entityCategory = entityType,
                    entityUuid = uuid,
                )
            },
        )

        // The row built here is converted and returned without being read back from the database.
        return mapper.convert(insertWithStrategy(newJob, strategy))
    }

    private fun insertWithStrategy(
        newJob: RoomDeferredJob,
        strategy: DeferredJobInsertStrategy,
    ): RoomDeferredJob {
        @Suppress("RemoveRedundantQualifierName")
        when (strategy) {
            DeferredJobInsertStrategy.Default -> {
                doInsert(newJob)
            }

            is DeferredJobInsertStrategy.OnConflictIgnore -> {
                database.transaction {
                    // The check and the insert share one transaction, so a matching row found at
                    // check time blocks the insert.
                    if (findAllWithPredicateInner(strategy.predicate).isEmpty()) {
                        doInsert(newJob)
                    }
                }
            }

            is DeferredJobInsertStrategy.OnConflictReplace -> {
                database.transaction {
                    // Deleting with setFlag false is enough here, because doInsert sets the flag
                    // right after.
                    findAllWithPredicateInner(strategy.predicate).forEach { doDelete(it.uuid, false) }
                    doInsert(newJob)
                }
            }
        }
        // Returned for every strategy, including OnConflictIgnore when the insert was skipped.
        return newJob
    }

    private fun doInsert(newJob: RoomDeferredJob) {
        dao.insert(newJob)
        pendingJobsFlag.set()
    }

    companion object {
        private const val TAG = "RoomDeferredJobRepo"
    }
}

// Values are passed as bind arguments through args, in the order of their placeholders
private fun DeferredJob.Predicate.buildWhereClause(args: MutableList<Any>): String? {
    // Each field that is set appends " AND cond" and its value. The first five characters are then
    // cut off. Example: label "x" and entityUuid "e" give " AND label = ? AND entity_uuid = ?",
    // which becomes "label = ? AND entity_uuid = ?", with args [x, e].
    val builder = StringBuilder()
    label?.let {
        builder.append(" AND ".buildWhereClauseAnd("label = ?"))
        args.add(it)
    }
    parentJobUuid?.let {
        builder.append(" AND ".buildWhereClauseAnd("parent_job_uuid = ?"))
        args.add(it)
    }
    entityUuid?.let {
        builder.append(" AND ".buildWhereClauseAnd("entity_uuid = ?"))
        args.add(it)
    }
    return builder.toString().let {
        // With no fields set the result is null, so the callers leave out WHERE entirely.
        if (it.isNotEmpty()) it.substring(5) else null
    }
}

/**
 * Puts the receiver before the condition, so " AND " comes first.
 */
private fun String.buildWhereClauseAnd(predicate: String) = this + predicate
