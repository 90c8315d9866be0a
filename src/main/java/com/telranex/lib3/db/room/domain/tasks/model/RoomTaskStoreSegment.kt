/*
 * Room entity for the store segments a task template is meant for, one row per segment and
 * template. The foreign key on task_template_uuid cascades: deleting a template deletes its
 * segment rows, and a change of the template's uuid is carried over. The index on id serves
 * lookups of templates by segment id.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A store segment a task template is meant for.
 */
@Entity(
    tableName = "task_store_segment",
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
        Index(value = ["id"]),
    ],
)
data class RoomTaskStoreSegment(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "task_template_uuid")
    val taskTemplateUuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
