/*
 * Room row holding one offline recognition result for a photo, tied to the photo table by
 * photo_uuid.
 */
package com.telranex.lib3.db.room.domain.offlinerecognitiondata.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.photo.model.RoomPhoto

/**
 * What offline recognition found on a photo, as the recogniser wrote it.
 */
@Entity(
    tableName = "offline_recognition_data",
    foreignKeys = [
        ForeignKey(
            entity = RoomPhoto::class,
            parentColumns = ["uuid"],
            childColumns = ["photo_uuid"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * The foreign key needs a photo row with this photo_uuid before insert, and deleting that photo
 * deletes these rows by cascade; the result is kept whole in one text column.
 */
data class RoomOfflineRecognitionData(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "photo_uuid")
    val photoUuid: String,
    @ColumnInfo(name = "offline_recognition_data")
    val offlineRecognitionData: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
