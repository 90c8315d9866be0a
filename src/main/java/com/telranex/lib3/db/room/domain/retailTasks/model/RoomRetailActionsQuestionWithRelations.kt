package com.telranex.lib3.db.room.domain.retailTasks.model

/**
 * A question row together with the attachment rows that belong to it.
 */
data class RoomRetailActionsQuestionWithRelations(
    val actionsQuestion: RoomRetailActionsQuestion,
    val attachments: List<RoomRetailQuestionsAttachment>,
)
