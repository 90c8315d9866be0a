/*
 * Defines the Room row kept in table deleted_photo, which holds a photo id, a scene id and a
 * creation time and ties each row to an existing visit through visit_uuid. The foreign key
 * cascades: deleting a visit deletes its rows here, and changing a visit's uuid rewrites
 * visit_uuid to match.
 */
package com.telranex.lib3.db.room.domain.photo.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * Only uuid and createdAt override RoomEntity; the Telranex ids and visitUuid are extra fields.
 */
@Entity(
    tableName = "deleted_photo",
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
        Index(value = ["photo_telranex_id"], unique = true),
        Index(value = ["visit_uuid"]),
        Index(value = ["scene_telranex_id"]),
    ],
)
/**
 * Because photo_telranex_id has a unique index, a second row with the same photo id conflicts on
 * insert. Under the foreign key, visit_uuid must name an existing visit uuid. The index on
 * visit_uuid also serves the cascades.
 */
data class RoomDeletedPhoto(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "photo_telranex_id")
    val photoTelranexId: String,
    @ColumnInfo(name = "scene_telranex_id")
    val sceneTelranexId: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
