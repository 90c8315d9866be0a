/*
 * Room entity mapping the sfa_question_answer_variant_result table, where each row holds one
 * answer variant's text and type. Its link to an answer result is the answer_result_uuid string
 * column, with no declared foreign key, so the database does not check that the referenced row
 * exists.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

@Entity(
    tableName = "sfa_question_answer_variant_result",
    indices = [
        Index(value = ["uuid"]),
    ],
)
/**
 * The field layout matches RoomSfaTaskQuestionAnswerResult except that answerResultUuid replaces
 * questionResultUuid; every column is non-null.
 */
data class RoomSfaTaskQuestionAnswerVariantResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "sfa_task_action_id")
    val sfaTaskActionId: String,
    @ColumnInfo(name = "answer_result_uuid")
    val answerResultUuid: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
