package com.telranex.lib3.db.room.domain.photo.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Only uuid and createdAt override RoomEntity; the Telranex ids and visitUuid are extra fields.
 */
data class RoomDeletedPhoto(
    override val uuid: String,
    val photoTelranexId: String,
    val sceneTelranexId: String,
    val visitUuid: String,
    override val createdAt: Long,
) : RoomEntity
