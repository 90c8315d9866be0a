package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Only uuid, parentUuid and createdAt are required; readers must handle every other field being
 * null.
 */
data class RoomRetailQuestionsAttachment(
    override val uuid: String,
    val id: Int?,
    val parentUuid: String,
    val url: String?,
    val name: String?,
    val filename: String?,
    val fileType: String?,
    val size: Int?,
    val hash: String?,
    val is_disabled: Boolean?,
    override val createdAt: Long,
) : RoomEntity
