package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * A GPS check row, linked to its task through both taskId and taskUuid.
 */
data class RoomRetailActionsGpsCheck(
    override val uuid: String,
    val id: String,
    val taskId: String,
    val taskUuid: String,
    val name: String?,
    val description: String?,
    val locationFlow: String,
    val locationAttempts: Int,
    val photosPlan: Int,
    override val createdAt: Long
) : RoomEntity
