package com.telranex.lib3.db.room.domain.tasks.model

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Answers match a question by questionIndex, not uuid; answersInJson stays raw JSON text here.
 */
data class RoomTaskQuestion(

    override val uuid: String,

    val taskTemplateUuid: String,

    val questionIndex: Int,

    val type: Int,

    val name: String,

    val isRequired: Boolean,

    val answersInJson: String,

    override val createdAt: Long,

    ) : TelranexEntity
