package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.UniqueEntity

data class RoomRetailTask(
    override val uuid: String,
    val id: String,
    val pk: Int,
    val name: String,
    val description: String,
    val status: String,
    val activePeriodStart: Long?,
    val activePeriodEnd: Long?,
    val maxIterations: Int?,
    val iterationsСount: Int,
    val assignedUserId: Int?,
    val assignedUserName: String?,
    val storeId: Long,
    val updatedAt: Long,
    override val createdAt: Long,
) : UniqueEntity<String> {

    /**
     * The unique identifier is uuid, not id or pk, so any lookup by this identifier must pass the
     * uuid.
     */
    override fun ownIdentifier(): String = uuid
}
