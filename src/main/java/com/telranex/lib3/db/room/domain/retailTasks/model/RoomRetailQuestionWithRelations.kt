package com.telranex.lib3.db.room.domain.retailTasks.model

/**
 * Plain pairing that is not a RoomEntity itself; answers may be empty.
 */
data class RoomRetailQuestionWithRelations(
    val question: RoomRetailQuestion,
    val answers: List<RoomRetailQuestionAnswer>,
)
