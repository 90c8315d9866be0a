package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Of the timing fields only startTime is required; resumeTime, finishTime and duration may be
 * null.
 */
data class RoomSfaTaskResult(
    override val uuid: String,
    val sfaVisitUuid: String,
    val sfaTaskId: String,
    val iterationUuid: String?,
    val startTime: Long,
    val resumeTime: Long?,
    val finishTime: Long?,
    val duration: Long?,
    override val createdAt: Long,
    val status: String?,
    val state: Int?,
    val comment: String?,
    val successFactor: Int?,
) : RoomEntity
