package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Only level and plan may be null; uuid and createdAt satisfy RoomEntity.
 */
data class RoomRetailTargetMetrics(
    override val uuid: String,
    val id: String,
    val parentUuid: String,
    val type: String,
    val name: String,
    val level: String?,
    val plan: Float?,
    override val createdAt: Long,
) : RoomEntity
