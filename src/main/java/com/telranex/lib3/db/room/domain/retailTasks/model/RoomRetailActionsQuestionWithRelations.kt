/*
 * Pairs one question action with every RoomRetailQuestionsAttachment whose parent_uuid equals the
 * action's uuid.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation

data class RoomRetailActionsQuestionWithRelations(
    @Embedded
    val actionsQuestion: RoomRetailActionsQuestion,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val attachments: List<RoomRetailQuestionsAttachment>,
)
