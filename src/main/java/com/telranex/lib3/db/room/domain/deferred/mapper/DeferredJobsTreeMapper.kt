package com.telranex.lib3.db.room.domain.deferred.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJob

/**
 * Converts stored jobs one by one, without their relatives, or as a whole list with each job
 * linked to its parent and children.
 */
interface DeferredJobsTreeMapper : Mapper<RoomDeferredJob, DeferredJob> {
    fun convertTree(source: List<RoomDeferredJob>): List<DeferredJob>
}
