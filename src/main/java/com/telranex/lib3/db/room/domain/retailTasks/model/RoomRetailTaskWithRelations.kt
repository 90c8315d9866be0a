/*
 * Loads a RoomRetailTask with its store info and attachments, matching each child's task_uuid to
 * the task's uuid column.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills these relations with extra queries after reading the task, so queries returning this
 * class should run in one transaction.
 */
data class RoomRetailTaskWithRelations(
    @Embedded val task: RoomRetailTask,
    @Relation(
        parentColumn = RoomRetailTask.COLUMN_UUID,
        entityColumn = "task_uuid",
    )
    val storeInfo: RoomRetailTaskStoreInfo?,
    @Relation(
        parentColumn = RoomRetailTask.COLUMN_UUID,
        entityColumn = "task_uuid",
    )
    val attachments: List<RoomRetailTaskAttachment>,
)
