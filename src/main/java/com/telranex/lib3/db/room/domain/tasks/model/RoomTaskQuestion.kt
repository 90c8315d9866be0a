/*
 * Defines the Room table for the questions of a task template, with rows tied to RoomTaskTemplate
 * through task_template_uuid.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Deleting a template cascades to its questions, and an index on task_template_uuid serves lookups
 * by template.
 */
@Entity(
    tableName = "task_question",
    foreignKeys = [
        ForeignKey(
            entity = RoomTaskTemplate::class,
            parentColumns = ["uuid"],
            childColumns = ["task_template_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["task_template_uuid"]),
    ],
)
/**
 * answersInJson holds the answer options as raw JSON text that is stored without being parsed
 * here. isRequired maps to the column named required, so raw SQL must use that column name.
 * questionIndex and type are plain Int values.
 */
data class RoomTaskQuestion(

    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "task_template_uuid")
    val taskTemplateUuid: String,

    @ColumnInfo(name = "question_index")
    val questionIndex: Int,

    @ColumnInfo(name = "type")
    val type: Int,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "required")
    val isRequired: Boolean,

    @ColumnInfo(name = "answers_in_json")
    val answersInJson: String,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : TelranexEntity
