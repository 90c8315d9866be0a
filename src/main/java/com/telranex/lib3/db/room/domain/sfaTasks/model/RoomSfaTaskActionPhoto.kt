/*
 * Room entity for a photo taken in a task action during a visit, linked by foreign keys to a visit
 * row and to three stored file rows (original, preview, small). The three file uuid columns are
 * not declared in this class, so they come from the embedded RoomLinkedFiles.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.domain.photo.model.RoomLinkedFiles
import com.telranex.lib3.db.room.domain.sfaVisit.model.RoomSfaVisit

/**
 * Each foreign key carries a uuid change in the parent row over to this row. RESTRICT blocks
 * deleting a visit or file row while a photo still points at it, so the photo rows must be deleted
 * first. Each referencing column has its own index, so these checks avoid full table scans.
 */
@Entity(
    tableName = "sfa_task_action_photo",
    foreignKeys = [
        ForeignKey(
            entity = RoomPersistedFile::class,
            parentColumns = ["uuid"],
            childColumns = ["original_file_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomPersistedFile::class,
            parentColumns = ["uuid"],
            childColumns = ["preview_file_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomPersistedFile::class,
            parentColumns = ["uuid"],
            childColumns = ["small_file_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomSfaVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["sfa_visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["telranex_id"]),
        Index(value = ["sfa_visit_uuid"]),
        Index(value = ["original_file_uuid"]),
        Index(value = ["preview_file_uuid"]),
        Index(value = ["small_file_uuid"]),
    ],
)
/**
 * sfaTaskId and sfaTaskActionId have no foreign keys, unlike sfaVisitUuid, and telranexId is
 * indexed but not unique. state is a plain Int that the database does not constrain.
 */
public data class RoomSfaTaskActionPhoto(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "telranex_id")
    val telranexId: String,
    @ColumnInfo(name = "sfa_visit_uuid")
    val sfaVisitUuid: String,
    @ColumnInfo(name = "sfa_task_id")
    val sfaTaskId: String,
    @ColumnInfo(name = "sfa_task_action_id")
    val sfaTaskActionId: String,
    @ColumnInfo(name = "state")
    val state: Int,
    @Embedded
    val files: RoomLinkedFiles?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
