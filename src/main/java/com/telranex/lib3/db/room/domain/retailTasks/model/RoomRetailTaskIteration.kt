/*
 * Stores the numbered iterations of a retail task, each tied to its task by task_id and task_uuid,
 * with start and finish times under RoomRetailTask's column names.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The task_id index serves queries that fetch all iterations of one task.
 */
@Entity(
    tableName = "retail_task_iteration",
    indices = [
        Index(
            value = ["task_id"]
        )
    ]
)
/**
 * Start, finish, status and comment may be null, while number, isSent and createdAt are always
 * present.
 */
data class RoomRetailTaskIteration(
    @PrimaryKey override val uuid: String,
    val number: Int,
    @ColumnInfo("task_id") val taskId: String,
    @ColumnInfo("task_uuid") val taskUuid: String,
    @ColumnInfo(RoomRetailTask.COLUMN_START_TIME)
    val startTime: Long?,
    @ColumnInfo(RoomRetailTask.COLUMN_FINISH_TIME)
    val finishTime: Long?,
    val status: String?,
    @ColumnInfo(RoomRetailTask.COLUMN_CREATED_AT)
    override val createdAt: Long,
    @ColumnInfo("is_sent")
    val isSent: Boolean,
    val comment: String?,
) : RoomEntity
