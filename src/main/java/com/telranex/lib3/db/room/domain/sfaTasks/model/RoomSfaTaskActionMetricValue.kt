/*
 * Room entity storing a planned and an actual numeric value of one metric for a task action,
 * optionally within a visit and at a given metric level.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * An insert that repeats all five indexed values raises a constraint error unless it sets a
 * conflict strategy, but SQLite treats NULLs as distinct in unique indexes, so rows with a null
 * visit uuid or level are not blocked as duplicates.
 */
@Entity(
    tableName = "sfa_action_metric_value",
    indices = [
        Index(value = ["sfa_visit_uuid", "sfa_task_id", "action_id", "metric_id", "metric_level"], unique = true),
    ],
)
public data class RoomSfaTaskActionMetricValue(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "sfa_visit_uuid")
    val sfaVisitUuid: String?,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "action_id")
    val actionId: String,
    @ColumnInfo(name = "metric_id")
    val metricId: String,
    @ColumnInfo(name = "metric_level")
    val metricLevel: String?,
    @ColumnInfo(name = "matrix_type")
    val matrixType: String?,
    @ColumnInfo(name = "matrix_type_name")
    val matrixTypeName: String?,
    @ColumnInfo(name = "plan")
    val plan: Float?,
    @ColumnInfo(name = "value")
    val value: Float?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
