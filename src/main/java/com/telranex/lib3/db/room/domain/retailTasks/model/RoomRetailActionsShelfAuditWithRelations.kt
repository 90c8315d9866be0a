/*
 * Bundles one cached shelf audit row with its child rows, which Room fills by matching the audit's
 * uuid against a column in each child table.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Relations with no matching rows come back as empty lists, or as null for the single sceneGroup;
 * Room loads them with separate queries after the parent row.
 */
data class RoomRetailActionsShelfAuditWithRelations(
    @Embedded val actionsShelfAudit: RoomRetailActionsShelfAudit,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "parent_uuid",
    )
    val attachments: List<RoomRetailShelfAuditAttachment>,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "action_shelf_audit_uuid",
    )
    val sceneGroup: RoomRetailSceneGroup?,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "action_shelf_audit_uuid",
    )
    val sceneTypes: List<RoomRetailSceneTypeShort>,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "parent_uuid",
    )
    val targetMetrics: List<RoomRetailTargetMetrics>,
)
