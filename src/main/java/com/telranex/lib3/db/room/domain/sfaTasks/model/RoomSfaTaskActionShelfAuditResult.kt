package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Stores both uuid and a separate id; finishedAt and status are nullable.
 */
public data class RoomSfaTaskActionShelfAuditResult(
    override val uuid: String,
    val id: String,
    val visitId: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    val startedAt: Long,
    val finishedAt: Long?,
    override val createdAt: Long,
    val status: String?,
) : RoomEntity
