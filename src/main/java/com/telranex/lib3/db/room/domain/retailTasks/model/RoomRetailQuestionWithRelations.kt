/*
 * Loads a question with every answer whose parent_uuid equals its uuid, giving an empty list when
 * none match.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation

data class RoomRetailQuestionWithRelations(
    @Embedded
    val question: RoomRetailQuestion,
    @Relation(parentColumn = "uuid", entityColumn = "parent_uuid")
    val answers: List<RoomRetailQuestionAnswer>,
)
