/*
 * Room entity for a task's GPS-check action, holding a location flow string, a location attempts
 * count and a photos plan count, and linked to its task by task_uuid.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The foreign key makes an insert fail unless a task with this task_uuid exists, and a task's
 * delete or uuid change cascades here; the index keeps those cascades and per-task lookups from
 * scanning the table.
 */
@Entity(
    tableName = "retail_actions_gps_check",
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
data class RoomRetailActionsGpsCheck(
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
    @ColumnInfo(name = "location_flow")
    val locationFlow: String,
    @ColumnInfo(name = "location_attempts")
    val locationAttempts: Int,
    @ColumnInfo(name = "photos_plan")
    val photosPlan: Int,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : RoomEntity
