/*
 * Reads a photo row together with its original, preview and small file rows.
 */
package com.telranex.lib3.db.room.domain.photo.model

import androidx.room.Embedded
import androidx.room.Relation
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile

/**
 * Each file is null when the photo's link column is null or no file row has that uuid.
 */
data class RoomPhotoWithFiles(
    @Embedded
    val photo: RoomPhoto,
    @Relation(parentColumn = "original_file_uuid", entityColumn = "uuid")
    val originalFile: RoomPersistedFile?,
    @Relation(parentColumn = "preview_file_uuid", entityColumn = "uuid")
    val previewFile: RoomPersistedFile?,
    @Relation(parentColumn = "small_file_uuid", entityColumn = "uuid")
    val smallFile: RoomPersistedFile?,
)
