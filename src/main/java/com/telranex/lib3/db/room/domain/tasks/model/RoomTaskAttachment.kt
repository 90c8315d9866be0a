/*
 * Defines the Room table that stores files attached to a task template, with one row per
 * attachment. Each row points to its parent RoomTaskTemplate through task_template_uuid.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Because of the cascade, deleting a template deletes its attachments, and changing a template's
 * uuid rewrites task_template_uuid to match. The index on that child column lets lookups by
 * template, and cascades from it, avoid scanning the whole table.
 */
@Entity(
    tableName = "task_attachment",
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
 * uuid is the primary key, so inserting a second row with the same uuid conflicts. uuid and
 * createdAt satisfy TelranexEntity, and size is stored as a 32-bit Int.
 */
data class RoomTaskAttachment(

    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "task_template_uuid")
    val taskTemplateUuid: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "file_type")
    val fileType: String,

    @ColumnInfo(name = "size")
    val size: Int,

    @ColumnInfo(name = "hash")
    val hash: String,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : TelranexEntity
