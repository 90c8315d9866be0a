/*
 * Maps one answer to a retail question as a row of retail_question_answer, tied to the question's
 * uuid through parent_uuid.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Cascade rules delete answers together with their question and rewrite parent_uuid when the
 * question's uuid changes; the index serves these cascades and lookups of one question's answers.
 */
@Entity(
    tableName = "retail_question_answer",
    foreignKeys = [
        ForeignKey(
            entity = RoomRetailQuestion::class,
            parentColumns = ["uuid"],
            childColumns = ["parent_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["parent_uuid"]),
    ],
)
data class RoomRetailQuestionAnswer(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "parent_uuid")
    val parentUuid: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
