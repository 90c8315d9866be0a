package com.telranex.lib3.db.room.domain.retailTasks.model

/**
 * A GPS check row together with the attachment rows that belong to it.
 */
data class RoomRetailActionsGpsCheckWithRelations(
    val actionsGpsCheck: RoomRetailActionsGpsCheck,
    val attachments: List<RoomRetailGpsCheckAttachment>,
)
