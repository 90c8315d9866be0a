/*
 * Room entity holding one timed result row per uuid, with started_at, finished_at and created_at
 * stored as Long values; uuid and createdAt also satisfy the RoomEntity interface.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model.result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The id index is not unique, so several rows may share an id while uuid alone tells them apart;
 * iteration_uuid has no declared foreign key, so Room does not check it.
 */
@Entity(tableName = "retail_action_question_result")
data class RoomRetailActionQuestionResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id", index = true)
    val id: String,
    @ColumnInfo(name = "iteration_uuid")
    val iterationUuid: String,
    @ColumnInfo(name = "started_at")
    val startedAt: Long,
    @ColumnInfo(name = "finished_at")
    val finishedAt: Long,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
