/*
 * Defines the Room table row that stores one shelf audit result for a task action. Besides the
 * uuid key, it carries its own id and links to a visit, a task, an action and a result, all by
 * plain string ids.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

@Entity(
    tableName = "sfa_action_shelfaudit_result",
    indices = [
        Index(value = ["uuid"]),
    ],
)
/**
 * finished_at is nullable, unlike in the question result, so a row can be stored without a finish
 * time. started_at is always required. No foreign keys are declared, so Room does not check that
 * the linked ids exist.
 */
public data class RoomSfaTaskActionShelfAuditResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "visit_id")
    val visitId: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "sfa_task_action_id")
    val sfaTaskActionId: String,
    @ColumnInfo(name = "result_uuid")
    val resultUuid: String,
    @ColumnInfo(name = "started_at")
    val startedAt: Long,
    @ColumnInfo(name = "finished_at")
    val finishedAt: Long?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "status")
    val status: String?,
) : RoomEntity
