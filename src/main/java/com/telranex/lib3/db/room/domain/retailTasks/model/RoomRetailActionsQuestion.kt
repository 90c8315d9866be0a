package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * A question row, linked to its task through both taskId and taskUuid.
 */
data class RoomRetailActionsQuestion(
    override val uuid: String,
    val id: String,
    val taskId: String,
    val taskUuid: String,
    val name: String?,
    val description: String?,
    override val createdAt: Long
) : RoomEntity
