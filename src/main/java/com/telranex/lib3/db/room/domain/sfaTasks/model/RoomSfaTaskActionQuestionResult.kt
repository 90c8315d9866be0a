package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Unlike the shelf audit result, finishedAt is required here; only status may be null.
 */
public data class RoomSfaTaskActionQuestionResult(
    override val uuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    val startedAt: Long,
    val finishedAt: Long,
    override val createdAt: Long,
    val status: String?,
) : RoomEntity
