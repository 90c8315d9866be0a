package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * References its shelf audit result through that row's uuid, not its id field.
 */
public data class RoomSfaTaskMetricResult(
    override val uuid: String,
    val id: String,
    val sfaTaskId: String,
    val shelfAuditResultUuid: String,
    val type: String,
    val name: String,
    val plan: Float,
    val actual: Float,
    override val createdAt: Long,
) : RoomEntity
