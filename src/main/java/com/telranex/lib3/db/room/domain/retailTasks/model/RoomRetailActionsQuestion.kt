/*
 * Room entity for a task's question action, holding only an optional name and description besides
 * its ids and creation time.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Same task link as the GPS-check table: rows need an existing task uuid, follow that uuid's
 * changes and are deleted with the task, while task_id is not constrained.
 */
@Entity(
    tableName = "retail_actions_question",
    foreignKeys = [
        ForeignKey(
            entity = RoomRetailTask::class,
            parentColumns = ["uuid"],
            childColumns = ["task_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["task_uuid"]),
    ],
)
data class RoomRetailActionsQuestion(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "task_id")
    val taskId: String,
    @ColumnInfo(name = "task_uuid")
    val taskUuid: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : RoomEntity
