package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Here id is a String, unlike the Int id in RoomRetailSceneGroup.
 */
data class RoomRetailSceneTypeShort(
    override val uuid: String,
    val id: String,
    val parentUuid: String,
    val name: String,
    override val createdAt: Long,
) : RoomEntity
