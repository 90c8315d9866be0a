package com.telranex.lib3.db.room.domain.scenetype.model

import com.telranex.common.room.entity.UniqueEntity

data class RoomSceneType(
    override val uuid: String,
    val id: Int,
    val name: String?,
    val shortName: String?,
    val isSosEnabled: Boolean,
    val isActive: Boolean,
    val sceneGroupId: Int?,
    val sceneGroupName: String?,
    val imageUrl: String?,
    val color: String?,
    override val createdAt: Long,
) : UniqueEntity<Int> {
    /**
     * The UniqueEntity identity is the numeric id, not the uuid.
     */
    override fun ownIdentifier(): Int = id
}
