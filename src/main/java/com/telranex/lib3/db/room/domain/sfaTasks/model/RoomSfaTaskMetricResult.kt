/*
 * Defines the Room table row that stores one named metric with a plan and an actual value. It is
 * linked to a task and, through shelf_audit_result_uuid, to a shelf audit result, using plain
 * strings.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

@Entity(
    tableName = "sfa_metric_result",
    indices = [
        Index(value = ["uuid"]),
    ],
)
/**
 * plan and actual are non-null Floats, so both must be supplied even when one is unknown. The
 * shelf audit link is not a declared foreign key, so Room will not reject a dangling uuid.
 */
public data class RoomSfaTaskMetricResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "shelf_audit_result_uuid")
    val shelfAuditResultUuid: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "plan")
    val plan: Float,
    @ColumnInfo(name = "actual")
    val actual: Float,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
