/*
 * Turns stored deferred_job rows into DeferredJob objects: convert builds one job on its own,
 * parsing its config with the injected mapper and choosing its status from the stored code, while
 * convertTree converts a whole list and then links parents and children by uuid. The linking runs
 * as a second pass because a parent row may come after its child in the list, so every job must
 * exist before any link is made. Parent and children are set only by convertTree, so a job from
 * convert alone has no parent and no children.
 */
package com.telranex.lib3.db.room.domain.deferred.mapper

import com.telranex.contract.data.model.EntityKey
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJob
import java.util.Date

class SimpleDeferredJobMapper(
    private val configMapper: Mapper<String, DeferredJob.Config>,
) : DeferredJobsTreeMapper {

    /**
     * parentJobUuid and isUrgent are not carried over here; only convertTree uses parentJobUuid.
     */
    override fun convert(source: RoomDeferredJob): DeferredJob = source.run {
        SimpleDeferredJob(
            uuid = uuid,
            label = label,
            attachedEntityKey = attachedEntity?.let { key ->
                val category = key.entityCategory
                // The embedded key's two columns are nullable on their own, so a row with only one
                // of them set gets no attached entity at all.
                val entityUuid = key.entityUuid
                if (category != null && entityUuid != null) EntityKey(category, entityUuid) else null
            },
            status = when (statusCode) {
                // An awaiting-retry job keeps its failure count and delay; for the other statuses
                // these columns are ignored here.
                DeferredJob.Status.CODE_AWAITING_RETRY -> DeferredJob.Status.AwaitingRetry(failureCounter, delayUntil)
                // A status code that matches neither constant falls through to Created, so an
                // unknown code never throws.
                DeferredJob.Status.CODE_COMPLETE -> DeferredJob.Status.Complete
                else -> DeferredJob.Status.Created
            },
            createdAt = Date(createdAt),
            delayedUntil = delayUntil,
            config = configMapper.convert(config),
        )
    }

    /**
     * A parent that is not in the list leaves its children without a parent.
     */
    override fun convertTree(source: List<RoomDeferredJob>): List<DeferredJob> {
        // The cast holds because convert builds a SimpleDeferredJob on every path, and only that
        // class has a settable parent.
        val jobs = source.map { convert(it) as SimpleDeferredJob }
        // With duplicate uuids, associateBy keeps the last job, so children link to that one.
        val byUuid = jobs.associateBy { it.uuid }
        // map keeps order, so zip pairs each row with the job built from it. Example: rows A (no
        // parent), B (parent A), C (parent X, not in the list) give B.parent = A, A.children =
        // [B], and leave C unlinked.
        source.zip(jobs).forEach { (room, job) ->
            val parent = room.parentJobUuid?.let { byUuid[it] } ?: return@forEach
            job.parent = parent
            parent.children.add(job)
        }
        // The result is flat and in source order; children appear as entries of their own as well
        // as in their parent's children.
        return jobs
    }

    private class SimpleDeferredJob(
        override val uuid: String,
        override val label: String,
        override val attachedEntityKey: EntityKey?,
        override val status: DeferredJob.Status,
        override val createdAt: Date,
        override val delayedUntil: Long?,
        override val config: DeferredJob.Config,
    ) : DeferredJob {
        /**
         * Null unless convertTree finds the parent's row in the same list.
         */
        override var parent: DeferredJob? = null
        /**
         * Filled by convertTree in the order the children appear in the source list.
         */
        override val children: MutableList<DeferredJob> = mutableListOf()

        /**
         * Only label, uuid and status are printed; parent and children are left out.
         */
        override fun toString(): String = "DeferredJob($label, $uuid, $status)"
    }
}
