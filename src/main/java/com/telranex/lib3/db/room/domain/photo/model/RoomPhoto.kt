/*
 * Stores one photo as a single Room table row: its identifiers, location, retake count, state and
 * timestamps, plus columns flattened in from two embedded objects. The descriptor's quality
 * measurements and original size become plain columns of the same table, and the file link columns
 * come from the embedded files object. Foreign keys tie each photo to its scene, its visit and up
 * to three persisted files. RoomPhotoWithFiles reads this row back with those file rows attached.
 */
package com.telranex.lib3.db.room.domain.photo.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.domain.scene.model.RoomScene
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * RESTRICT on delete makes removing a persisted file, scene or visit fail while any photo still
 * points at it. CASCADE on update rewrites the photo's column when the parent's uuid changes. Each
 * foreign key column has an index, so these checks and joins need not scan the whole table. The
 * raw_photo_realogram and raw_photo_metadata uuid columns are indexed but have no foreign key, so
 * nothing checks that their values exist.
 */
@Entity(
    tableName = "photo",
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
            entity = RoomScene::class,
            parentColumns = ["uuid"],
            childColumns = ["scene_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["telranex_id"]),
        Index(value = ["visit_uuid"]),
        Index(value = ["scene_uuid"]),
        Index(value = ["raw_photo_realogram_uuid"]),
        Index(value = ["raw_photo_metadata_uuid"]),
        Index(value = ["original_file_uuid"]),
        Index(value = ["preview_file_uuid"]),
        Index(value = ["small_file_uuid"]),
    ],
)
/**
 * SQLite stores the Boolean fields as integers, so a defaultValue of 0 means false for a row
 * inserted without that column. On read, Room sets files to null when every one of its embedded
 * columns is null.
 */
data class RoomPhoto(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "telranex_id")
    val telranexId: String,
    @ColumnInfo(name = "scene_uuid")
    val sceneUuid: String,
    @ColumnInfo(name = "scene_id")
    val sceneId: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "task_id")
    val taskId: String?,
    @ColumnInfo(name = "lat")
    val lat: Double?,
    @ColumnInfo(name = "lng")
    val lng: Double?,
    @ColumnInfo(name = "raw_photo_realogram_uuid")
    val rawPhotoRealogramUuid: String?,
    @ColumnInfo(name = "raw_photo_metadata_uuid")
    val rawPhotoMetadataUuid: String?,
    @ColumnInfo(name = "raw_photo_realogram_offline_uuid")
    val rawPhotoRealogramOfflineUuid: String?,
    @ColumnInfo(name = "raw_photo_metadata_offline_uuid")
    val rawPhotoMetadataOfflineUuid: String?,
    @ColumnInfo(name = "raw_offline_data_uuid")
    val rawOfflineDataUuid: String?,
    @ColumnInfo(name = "retakes_made")
    val retakesMade: Int,
    @ColumnInfo(name = "is_cropped", defaultValue = "0")
    val isCropped: Boolean,
    @ColumnInfo(name = "state")
    val state: Int,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long?,
    @ColumnInfo(name = "route_number", defaultValue = "null")
    val routeNumber: String?,
    @ColumnInfo(name = "has_assortment", defaultValue = "null")
    val hasAssortment: Boolean?,
    @ColumnInfo(name = "is_historical", defaultValue = "0")
    val isHistorical: Boolean,
    @Embedded
    val descriptor: RoomDescriptor,
    @Embedded
    val files: RoomLinkedFiles?,
) : RoomEntity {

    // Its fields become columns of the photo table with no name prefix, so their names must not
    // clash with any other RoomPhoto column.
    data class RoomDescriptor(
        @ColumnInfo(name = "blur")
        val blur: Double,
        @ColumnInfo(name = "glare")
        val glare: Double,
        @ColumnInfo(name = "errors")
        val errors: Int,
        @ColumnInfo(name = "original_width")
        val originalWidth: Int,
        @ColumnInfo(name = "original_height")
        val originalHeight: Int,
    )
}
