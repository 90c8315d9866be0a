package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.photo.model.RoomLinkedFiles

/**
 * updatedAt and files may be null, while createdAt, which RoomEntity requires, is always set.
 */
public data class RoomSfaTaskActionPhoto(
    override val uuid: String,
    val telranexId: String,
    val sfaVisitUuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val state: Int,
    val files: RoomLinkedFiles?,
    val updatedAt: Long?,
    override val createdAt: Long,
) : RoomEntity
