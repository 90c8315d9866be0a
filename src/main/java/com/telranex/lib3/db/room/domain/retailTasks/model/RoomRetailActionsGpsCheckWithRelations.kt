/*
 * Pairs one GPS-check action with every RoomRetailGpsCheckAttachment whose parent_uuid equals the
 * action's uuid.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation

data class RoomRetailActionsGpsCheckWithRelations(
    @Embedded
    val actionsGpsCheck: RoomRetailActionsGpsCheck,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val attachments: List<RoomRetailGpsCheckAttachment>,
)
