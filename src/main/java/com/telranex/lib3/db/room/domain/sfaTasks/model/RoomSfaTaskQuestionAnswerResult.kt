package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Points to its question result through questionResultUuid; uuid and createdAt implement
 * RoomEntity.
 */
data class RoomSfaTaskQuestionAnswerResult(
    override val uuid: String,
    val id: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val questionResultUuid: String,
    val text: String,
    val type: String,
    override val createdAt: Long,
) : RoomEntity
