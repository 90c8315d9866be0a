/*
 * Defines the Room table of files attached to retail tasks, each row keyed by uuid and tied to its
 * task through both task_id and task_uuid, with createdAt stored under RoomRetailTask's column
 * name.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Indexing task_id lets queries that filter attachments by task id avoid scanning the whole table.
 */
@Entity(
    tableName = "retail_task_attachment",
    indices = [
        Index(
            value = ["task_id"]
        )
    ]
)
data class RoomRetailTaskAttachment(
    @PrimaryKey override val uuid: String,
    val id: Int?,
    @ColumnInfo("task_id") val taskId: String,
    @ColumnInfo("task_uuid") val taskUuid: String,
    val url: String?,
    val name: String?,
    val filename: String?,
    @ColumnInfo("file_type") val fileType: String?,
    val size: Int?,
    val hash: String?,
    val is_disabled: Boolean?,
    @ColumnInfo(RoomRetailTask.COLUMN_CREATED_AT)
    override val createdAt: Long,
) : RoomEntity
