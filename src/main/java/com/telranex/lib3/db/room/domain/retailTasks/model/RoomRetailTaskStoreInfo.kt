/*
 * Holds the store record of a retail task, tied to the task by task_id and task_uuid, with a
 * required numeric id, name and address and an optional external id.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The composite index serves lookups by task_id alone or by task_id with external_id, but not by
 * external_id alone.
 */
@Entity(
    tableName = "retail_task_store_info",
    indices = [
        Index(
            value = ["task_id", "external_id"]
        )
    ]
)
data class RoomRetailTaskStoreInfo(
    @PrimaryKey override val uuid: String,
    val id: Int,
    @ColumnInfo("task_id") val taskId: String,
    @ColumnInfo("task_uuid") val taskUuid: String,
    val name: String,
    val address: String,
    @ColumnInfo("external_id") val externalId: String?,
    @ColumnInfo(RoomRetailTask.COLUMN_CREATED_AT)
    override val createdAt: Long,
) : RoomEntity
