package com.telranex.lib3.db.room.domain.tasks.model

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Finds its question by taskId plus questionIndex rather than by question uuid.
 */
data class RoomTaskQuestionAnswer(

    override val uuid: String,

    val taskId: String,

    val questionIndex: Int,

    val visitUuid: String,

    val encodedUserInput: String,

    val isSend: Boolean,

    override val createdAt: Long,

    ) : TelranexEntity
