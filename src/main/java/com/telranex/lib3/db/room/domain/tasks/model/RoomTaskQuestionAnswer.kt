/*
 * Defines the Room table for a user's answers to task questions. Each answer is stored per visit,
 * keyed by its own uuid, and linked to RoomVisit rather than to a template.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * Only visit_uuid is a foreign key, so deleting a visit removes its answers. question_index is
 * indexed separately for lookups by question.
 */
@Entity(
    tableName = "task_question_answer",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["visit_uuid"]),
        Index(value = ["question_index"]),
    ],
)
/**
 * taskId has no foreign key, so nothing cascades from tasks or templates to these rows.
 * encodedUserInput holds the answer as a string. isSend is a Boolean that SQLite stores as 0 or 1.
 */
data class RoomTaskQuestionAnswer(

    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "task_id")
    val taskId: String,

    @ColumnInfo(name = "question_index")
    val questionIndex: Int,

    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,

    @ColumnInfo(name = "encoded_user_input")
    val encodedUserInput: String,

    @ColumnInfo(name = "is_send")
    val isSend: Boolean,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : TelranexEntity
