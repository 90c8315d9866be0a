package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Here id is an Int, unlike the String id in RoomRetailSceneTypeShort.
 */
data class RoomRetailSceneGroup(
    override val uuid: String,
    val id: Int,
    val parentUuid: String,
    val name: String,
    override val createdAt: Long,
) : RoomEntity
