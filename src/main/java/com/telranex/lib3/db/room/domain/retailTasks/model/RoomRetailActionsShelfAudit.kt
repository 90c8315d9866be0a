package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A class representing a cached object of the RetailActionsShelfAudit type.
 *
 * Each [RoomRetailActionsShelfAudit] object has its [uuid], which is the key attribute.
 */
@Entity(tableName = "retail_actions_shelf_audit")
data class RoomRetailActionsShelfAudit(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "task_id")
    val taskId: String,

    @ColumnInfo(name = "task_uuid")
    val taskUuid: String,

    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    val name: String?,

    @ColumnInfo(name = "description", collate = ColumnInfo.NOCASE)
    val description: String?,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
