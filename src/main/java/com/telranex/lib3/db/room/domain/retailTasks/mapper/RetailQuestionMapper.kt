/*
 * Maps a question between the API model and a Room relation of one question row plus its answer
 * option rows. convert stores the question type as its code and links every answer to the
 * question's uuid. convertBack restores the type with forCode and rebuilds the answers, each
 * unchecked.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionAnswer
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionWithRelations

/**
 * A question with its answer options; the user's choices are results, kept elsewhere.
 */
class RetailQuestionMapper : TwoWayMapper<TelranexRetailTaskQuestion, RoomRetailQuestionWithRelations> {

    /**
     * actionQuestionId set here is the column RetailQuestionDao.findByActionQuestionId filters on,
     * so it decides which action the question is found under.
     */
    override fun convert(source: TelranexRetailTaskQuestion) = RoomRetailQuestionWithRelations(
        question = RoomRetailQuestion(
            uuid = source.uuid,
            id = source.id,
            actionQuestionId = source.actionQuestionId,
            actionQuestionUuid = source.actionQuestionUuid,
            text = source.text,
            type = source.type.code,
            createdAt = source.createdAt,
        ),
        answers = source.answers.map {
            // Answer rows keep only uuid, id, text and createdAt, plus parentUuid pointing at the
            // question's uuid.
            RoomRetailQuestionAnswer(
                uuid = it.uuid,
                id = it.id,
                parentUuid = source.uuid,
                text = it.text,
                createdAt = it.createdAt,
            )
        },
    )

    /**
     * Inside run, bare names read from the question row, while answers come from source.answers.
     */
    override fun convertBack(source: RoomRetailQuestionWithRelations) = source.question.run {
        TelranexRetailTaskQuestion(
            uuid = uuid,
            id = id,
            actionQuestionId = actionQuestionId,
            actionQuestionUuid = actionQuestionUuid,
            text = text,
            answers = source.answers.map {
                // isChecked is set to false for every answer, so a question read from this table
                // never shows an earlier selection.
                TelranexRetailTaskQuestionAnswer(
                    uuid = it.uuid,
                    id = it.id,
                    text = it.text,
                    createdAt = it.createdAt,
                    isChecked = false,
                )
            },
            createdAt = createdAt,
            type = TelranexRetailTaskQuestion.Type.forCode(type),
        )
    }
}
