package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Points one level lower than an answer result, to its parent answer through answerResultUuid.
 */
data class RoomSfaTaskQuestionAnswerVariantResult(
    override val uuid: String,
    val id: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val answerResultUuid: String,
    val text: String,
    val type: String,
    override val createdAt: Long,
) : RoomEntity
