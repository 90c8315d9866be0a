/*
 * Room entity holding one text answer row keyed by uuid and tied to an action result, an iteration
 * and an action through plain string columns.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model.result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Room does not check action_result_uuid, iteration_uuid or action_id because no foreign keys are
 * declared; id is indexed for lookups but may repeat across rows.
 */
@Entity(tableName = "retail_question_answer_result")
data class RoomRetailQuestionAnswerResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id", index = true)
    val id: String,
    @ColumnInfo(name = "action_result_uuid")
    val actionResultUuid: String,
    @ColumnInfo(name = "iteration_uuid")
    val iterationUuid: String,
    @ColumnInfo(name = "action_id")
    val actionId: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
