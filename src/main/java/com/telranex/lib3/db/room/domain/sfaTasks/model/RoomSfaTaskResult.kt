/*
 * Room entity mapping the sfa_task_result table, where each row records the result of one task
 * within one visit. It holds timing values, a status, a state, a comment and a success factor.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The unique index allows at most one row per visit and task pair. For example, two rows with
 * visit "v1" and task "t1" conflict even when their uuid values differ, so the DAO's conflict
 * strategy decides whether the insert fails or replaces the existing row.
 */
@Entity(
    tableName = "sfa_task_result",
    indices = [
        Index(value = ["sfa_visit_uuid", "sfa_task_id"], unique = true),
    ],
)
/**
 * Only uuid, sfaVisitUuid, sfaTaskId, startTime and createdAt are required; every other column may
 * be null.
 */
data class RoomSfaTaskResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "sfa_visit_uuid")
    val sfaVisitUuid: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "iteration_uuid")
    val iterationUuid: String?,
    @ColumnInfo(name = "start_time")
    val startTime: Long,
    @ColumnInfo(name = "resume_time")
    val resumeTime: Long?,
    @ColumnInfo(name = "finish_time")
    val finishTime: Long?,
    @ColumnInfo(name = "duration")
    val duration: Long?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "status")
    val status: String?,
    @ColumnInfo(name = "state")
    val state: Int?,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "success_factor")
    val successFactor: Int?,
) : RoomEntity
