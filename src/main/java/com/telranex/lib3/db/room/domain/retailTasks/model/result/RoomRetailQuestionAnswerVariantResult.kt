/*
 * Room entity holding one variant text row keyed by uuid, with the same columns as the
 * retail_question_answer_answer_result table but stored under its own table name.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model.result

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Every column is non-null, so a row cannot be built without text and all three link values; the
 * id index allows duplicates and no foreign keys are checked.
 */
@Entity(tableName = "retail_question_answer_variant_result")
data class RoomRetailQuestionAnswerVariantResult(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id", index = true)
    val id: String,
    @ColumnInfo(name = "answer_result_uuid")
    val answerResultUuid: String,
    @ColumnInfo(name = "iteration_uuid")
    val iterationUuid: String,
    @ColumnInfo(name = "action_id")
    val actionId: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
