/*
 * Maps a file attached to a retail actions question as a row of
 * retail_actions_questions_attachment, linked to that question through parent_uuid.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The parent is RoomRetailActionsQuestion, not RoomRetailQuestion; deleting it removes its
 * attachments, and a changed uuid is copied into parent_uuid.
 */
@Entity(
    tableName = "retail_actions_questions_attachment",
    foreignKeys = [
        ForeignKey(
            entity = RoomRetailActionsQuestion::class,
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
/**
 * Only uuid, parentUuid and createdAt are non-null; callers must handle a null id, url, name,
 * size, hash or is_disabled.
 */
data class RoomRetailQuestionsAttachment(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: Int?,
    @ColumnInfo(name = "parent_uuid")
    val parentUuid: String,
    @ColumnInfo(name = "url")
    val url: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "filename")
    val filename: String?,
    @ColumnInfo(name = "file_type")
    val fileType: String?,
    @ColumnInfo(name = "size")
    val size: Int?,
    @ColumnInfo(name = "hash")
    val hash: String?,
    @ColumnInfo(name = "is_disabled")
    val is_disabled: Boolean?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
