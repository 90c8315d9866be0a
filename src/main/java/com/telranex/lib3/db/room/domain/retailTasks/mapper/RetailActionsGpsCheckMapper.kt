/*
 * Maps a GPS-check action between the API model and its Room row plus attachment rows. convert
 * flattens the location check into two columns, its flow code and its refresh attempts, and ties
 * each attachment to the action through parentUuid. convertBack rebuilds the location check from
 * those columns and drops parentUuid, which the API attachment has no field for.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheck
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheckWithRelations
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailGpsCheckAttachment

/**
 * The questions are kept apart, by RetailQuestionMapper; convertBack leaves them empty.
 */
class RetailActionsGpsCheckMapper :
    TwoWayMapper<TelranexRetailTaskActionGpsCheck, RoomRetailActionsGpsCheckWithRelations> {

    /**
     * locationFlow holds checkFlow.code, not the enum, and convertBack turns it back with
     * LocationFlow.fromCode, so the two must stay in step.
     */
    override fun convert(source: TelranexRetailTaskActionGpsCheck) = RoomRetailActionsGpsCheckWithRelations(
        actionsGpsCheck = RoomRetailActionsGpsCheck(
            uuid = source.uuid,
            id = source.id,
            taskId = source.retailTaskId,
            taskUuid = source.retailTaskUuid,
            name = source.name,
            description = source.description,
            locationFlow = source.locationCheck.checkFlow.code,
            locationAttempts = source.locationCheck.refreshAttempts,
            photosPlan = source.photosPlan,
            createdAt = source.createdAt,
        ),
        attachments = source.attachments.map {
            // parentUuid is the action's uuid, not its id, and it is the only link from an
            // attachment row back to its action.
            RoomRetailGpsCheckAttachment(
                uuid = it.uuid,
                id = it.id,
                parentUuid = source.uuid,
                url = it.url,
                name = it.name,
                filename = it.filename,
                fileType = it.fileType,
                size = it.size,
                hash = it.hash,
                isDisabled = it.is_disabled,
                createdAt = it.createdAt,
            )
        },
    )

    /**
     * run makes the action row the receiver, so bare names such as uuid, name and locationFlow
     * read from actionsGpsCheck, while source still names the whole relation.
     */
    override fun convertBack(source: RoomRetailActionsGpsCheckWithRelations) = source.actionsGpsCheck.run {
        // Attachments come back without parentUuid, and questions are empty here, so a caller must
        // fill them in, as RoomRetailTaskActionsRepo does.
        TelranexRetailTaskActionGpsCheck(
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
                    is_disabled = it.isDisabled,
                    createdAt = it.createdAt,
                )
            },
            name = name,
            description = description,
            locationCheck = TelranexRetailTaskLocationCheck(
                checkFlow = TelranexRetailTaskLocationCheck.LocationFlow.fromCode(locationFlow),
                refreshAttempts = locationAttempts,
            ),
            photosPlan = photosPlan,
            questions = emptyList(),
            createdAt = createdAt,
        )
    }
}
