/*
 * Maps a question action between the API model and its Room row plus attachment rows. convert
 * copies the action's fields and gives each attachment the action's uuid as parentUuid.
 * convertBack reverses this field for field, dropping parentUuid. Unlike the GPS check, this
 * action has no location or photo plan columns.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestionWithRelations
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionsAttachment

/**
 * The questions are kept apart, by RetailQuestionMapper; convertBack leaves them empty.
 */
class RetailActionsQuestionMapper :
    TwoWayMapper<TelranexRetailTaskActionsQuestion, RoomRetailActionsQuestionWithRelations> {

    /**
     * The retail task is referenced twice, by id and by uuid, and both are copied so either key
     * can find the action's task.
     */
    override fun convert(source: TelranexRetailTaskActionsQuestion) = RoomRetailActionsQuestionWithRelations(
        actionsQuestion = RoomRetailActionsQuestion(
            uuid = source.uuid,
            id = source.id,
            taskId = source.retailTaskId,
            taskUuid = source.retailTaskUuid,
            name = source.name,
            description = source.description,
            createdAt = source.createdAt,
        ),
        attachments = source.attachments.map {
            // Each attachment row gets the action's uuid as parentUuid, so deleting or reloading
            // an action's attachments depends on that uuid staying unchanged.
            RoomRetailQuestionsAttachment(
                uuid = it.uuid,
                id = it.id,
                parentUuid = source.uuid,
                url = it.url,
                name = it.name,
                filename = it.filename,
                fileType = it.fileType,
                size = it.size,
                hash = it.hash,
                is_disabled = it.is_disabled,
                createdAt = it.createdAt,
            )
        },
    )

    /**
     * Inside run, bare names read from actionsQuestion; source.attachments is reached through the
     * outer parameter, because the row itself holds no attachments.
     */
    override fun convertBack(source: RoomRetailActionsQuestionWithRelations) = source.actionsQuestion.run {
        TelranexRetailTaskActionsQuestion(
            uuid = uuid,
            id = id,
            retailTaskId = taskId,
            retailTaskUuid = taskUuid,
            attachments = source.attachments.map {
                TelranexRetailTaskAttachment(
                    uuid = it.uuid,
                    id = it.id,
                    url = it.url,
                    name = it.name,
                    filename = it.filename,
                    fileType = it.fileType,
                    size = it.size,
                    hash = it.hash,
                    is_disabled = it.is_disabled,
                    createdAt = it.createdAt,
                )
            },
            name = name,
            description = description,
            questions = emptyList(),
            createdAt = createdAt,
        )
    }
}
