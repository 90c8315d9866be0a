/*
 * Room entity for one GPS check result, tied to a task, a task action and a result only by plain
 * string ids with no foreign keys, so the database does not check that those rows exist.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

@Entity(
    tableName = "sfa_action_gpscheck_result",
    indices = [
        Index(value = ["uuid"]),
    ],
)
/**
 * The nullable columns let a row be stored with no coordinates, no correctness verdict, no address
 * and no finish time, while spentLocationAttempts and startedAt must always hold values.
 */
public data class RoomSfaTaskActionGpsCheckResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "sfa_task_action_id")
    val sfaTaskActionId: String,
    @ColumnInfo(name = "result_uuid")
    val resultUuid: String,
    @ColumnInfo(name = "lat")
    val lat: Double?,
    @ColumnInfo(name = "lng")
    val lng: Double?,
    @ColumnInfo(name = "spent_location_attempts")
    val spentLocationAttempts: Int,
    @ColumnInfo(name = "is_location_correct")
    val isLocationCorrect: Boolean?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "started_at")
    val startedAt: Long,
    @ColumnInfo(name = "finished_at")
    val finishedAt: Long?,
) : RoomEntity
