/*
 * Defines the Room row for a retail task, keyed by uuid, and exposes that key through UniqueEntity
 * so generic code can identify rows; the companion holds column-name strings.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.UniqueEntity

@Entity(
    tableName = "retail_task",
    indices = [
        Index(value = ["uuid"], unique = true),
    ],
)
/**
 * Only the active period bounds, maxIterations and the assigned-user fields are nullable, so
 * storeId, updatedAt and createdAt must always be supplied.
 */
data class RoomRetailTask(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "pk")
    val pk: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "status")
    val status: String,
    @ColumnInfo(name = "active_period_start")
    val activePeriodStart: Long?,
    @ColumnInfo(name = "active_period_end")
    val activePeriodEnd: Long?,
    @ColumnInfo(name = "max_iterations")
    val maxIterations: Int?,
    @ColumnInfo(name = "iterations_count")
    val iterationsСount: Int,
    @ColumnInfo(name = "assigned_user_id")
    val assignedUserId: Int?,
    @ColumnInfo(name = "assigned_user_name")
    val assignedUserName: String?,
    @ColumnInfo(name = "store_id")
    val storeId: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : UniqueEntity<String> {

    /**
     * Returns uuid, so the UniqueEntity identity always equals the primary key.
     */
    override fun ownIdentifier(): String = uuid

    companion object {
        const val COLUMN_UUID = "uuid"
        const val COLUMN_NAME = "name"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_START_TIME = "start_time"
        const val COLUMN_FINISH_TIME = "finish_time"
    }
}
