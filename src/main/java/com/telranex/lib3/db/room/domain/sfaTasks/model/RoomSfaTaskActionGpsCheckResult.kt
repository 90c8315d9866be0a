package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * uuid and createdAt satisfy RoomEntity; coordinates, verdict and finishedAt may be null, but
 * startedAt may not.
 */
public data class RoomSfaTaskActionGpsCheckResult(
    override val uuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    val lat: Double?,
    val lng: Double?,
    val spentLocationAttempts: Int,
    val isLocationCorrect: Boolean?,
    val address: String?,
    val comment: String?,
    override val createdAt: Long,
    val startedAt: Long,
    val finishedAt: Long?,
) : RoomEntity
