/*
 * Carries three non-null file uuid columns that Room can fill from query results without being a
 * table itself.
 */
package com.telranex.lib3.db.room.domain.photo.model

import androidx.room.ColumnInfo

data class RoomLinkedFiles(
    @ColumnInfo(name = "original_file_uuid")
    val originalFileUuid: String,
    @ColumnInfo(name = "preview_file_uuid")
    val previewFileUuid: String,
    @ColumnInfo(name = "small_file_uuid")
    val smallFileUuid: String,
)
