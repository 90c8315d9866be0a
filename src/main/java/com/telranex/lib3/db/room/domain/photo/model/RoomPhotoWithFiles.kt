package com.telranex.lib3.db.room.domain.photo.model

import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile

/**
 * Each file slot is nullable on its own, so any subset may be absent.
 */
data class RoomPhotoWithFiles(
    val photo: RoomPhoto,
    val originalFile: RoomPersistedFile?,
    val previewFile: RoomPersistedFile?,
    val smallFile: RoomPersistedFile?,
)
