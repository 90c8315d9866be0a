/*
 * Bundles one task-action photo row with its original, preview and small file rows, each of which
 * may be null.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile

public data class RoomSfaTaskActionPhotoWithFiles(
    val photo: RoomSfaTaskActionPhoto,
    val originalFile: RoomPersistedFile?,
    val previewFile: RoomPersistedFile?,
    val smallFile: RoomPersistedFile?,
)
