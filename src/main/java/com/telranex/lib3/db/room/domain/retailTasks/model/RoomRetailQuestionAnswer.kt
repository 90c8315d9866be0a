package com.telranex.lib3.db.room.domain.retailTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Carries both a uuid and a separate string id; neither replaces the other.
 */
data class RoomRetailQuestionAnswer(
    override val uuid: String,
    val id: String,
    val parentUuid: String,
    val text: String,
    override val createdAt: Long,
) : RoomEntity
