package com.telranex.lib3.db.room.domain.photo.model

/**
 * Three file uuids, all non-null; not a RoomEntity, so no uuid or createdAt.
 */
data class RoomLinkedFiles(
    val originalFileUuid: String,
    val previewFileUuid: String,
    val smallFileUuid: String,
)
