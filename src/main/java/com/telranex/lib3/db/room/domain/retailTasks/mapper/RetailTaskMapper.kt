/*
 * Converts retail tasks between the API model and Room rows. convert splits one task into a task
 * row, an optional store-info row and one row per attachment, and stamps each child row with the
 * parent task's id and uuid. convertBack on a RoomRetailTaskWithRelations puts the parts back
 * together and drops those link columns again. A second convertBack takes a bare task row and
 * yields a task with no store info and no attachments. Status crosses the boundary as its code in
 * both directions.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskStoreInfo
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTask
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskWithRelations

/**
 * Maps a retail task with its store info and attachments to and from Room rows. The round trip
 * loses data: convert never writes the question, shelf-audit or GPS-check actions, and
 * convertBack returns them as empty lists.
 */
class RetailTaskMapper : TwoWayMapper<TelranexRetailTask, RoomRetailTaskWithRelations> {
    /**
     * The task row stores status as its code, so any reader of the row must go through fromCode; a
     * null storeInfo yields a null store-info row, and an empty attachment list yields no
     * attachment rows.
     */
    override fun convert(source: TelranexRetailTask): RoomRetailTaskWithRelations {
        return RoomRetailTaskWithRelations(
            RoomRetailTask(
                uuid = source.uuid,
                id = source.id,
                pk = source.pk,
                name = source.name,
                description = source.description,
                status = source.status.code,
                activePeriodStart = source.activePeriodStart,
                activePeriodEnd = source.activePeriodEnd,
                maxIterations = source.maxIterations,
                iterationsСount = source.iterationsСount,
                assignedUserId = source.assignedUserId,
                assignedUserName = source.assignedUserName,
                storeId = source.storeId,
                updatedAt = source.updatedAt,
                createdAt = source.createdAt
            ),
            source.storeInfo?.let {
                // taskId and taskUuid come from the enclosing task, not from the store info
                // itself, and are what tie this row to its task.
                RoomRetailTaskStoreInfo(
                    uuid = it.uuid,
                    id = it.id,
                    taskId = source.id,
                    taskUuid = source.uuid,
                    name = it.name,
                    address = it.address,
                    externalId = it.externalId,
                    createdAt = it.createdAt
                )
            },
            source.attachments.map {
                // Each attachment is copied field by field and gets the same task link columns, so
                // all attachments of one task share one taskId and one taskUuid.
                RoomRetailTaskAttachment(
                    uuid = it.uuid,
                    id = it.id,
                    taskId = source.id,
                    taskUuid = source.uuid,
                    url = it.url,
                    name = it.name,
                    filename = it.filename,
                    fileType = it.fileType,
                    size = it.size,
                    hash = it.hash,
                    is_disabled = it.is_disabled,
                    createdAt = it.createdAt
                )
            }
        )
    }

    /**
     * Status is stored as its code and rebuilt here with fromCode. This overload restores the
     * store info and attachments, but not the question, shelf-audit or GPS-check actions.
     */
    override fun convertBack(source: RoomRetailTaskWithRelations): TelranexRetailTask {
        return TelranexRetailTask(
            uuid = source.task.uuid,
            id = source.task.id,
            pk = source.task.pk,
            name = source.task.name,
            description = source.task.description,
            status = TelranexRetailTask.TelranexSfaStatus.fromCode(source.task.status),
            activePeriodStart = source.task.activePeriodStart,
            activePeriodEnd = source.task.activePeriodEnd,
            maxIterations = source.task.maxIterations,
            iterationsСount = source.task.iterationsСount,
            assignedUserId = source.task.assignedUserId,
            assignedUserName = source.task.assignedUserName,
            storeId = source.task.storeId,
            storeInfo = source.storeInfo?.let {
                // The row's taskId and taskUuid are not passed on; the API store info is rebuilt
                // from the row's own fields only, and its link is implied by the task it sits in.
                TelranexRetailTaskStoreInfo(
                    uuid = it.uuid,
                    id = it.id,
                    name = it.name,
                    address = it.address,
                    externalId = it.externalId,
                    createdAt = it.createdAt
                )
            },
            attachments = source.attachments.map {
                // Each attachment row becomes one API attachment, again without the task link
                // columns; an empty list gives a task with no attachments.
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
                    createdAt = it.createdAt
                )
            },
            actionsQuestions = emptyList(),
            actionsShelfAudit = emptyList(),
            actionsGpsCheck = emptyList(),
            updatedAt = source.task.updatedAt,
            createdAt = source.task.createdAt
        )
    }

    /**
     * For a task row read without its relations, store info is always null and every list is
     * empty, even if store-info or attachment rows for this task exist, so callers that need those
     * must use the RoomRetailTaskWithRelations overload.
     */
    fun convertBack(source: RoomRetailTask): TelranexRetailTask {
        return TelranexRetailTask(
            uuid = source.uuid,
            id = source.id,
            pk = source.pk,
            name = source.name,
            description = source.description,
            status = TelranexRetailTask.TelranexSfaStatus.fromCode(source.status),
            activePeriodStart = source.activePeriodStart,
            activePeriodEnd = source.activePeriodEnd,
            maxIterations = source.maxIterations,
            iterationsСount = source.iterationsСount,
            assignedUserId = source.assignedUserId,
            assignedUserName = source.assignedUserName,
            storeId = source.storeId,
            storeInfo = null,
            attachments = emptyList(),
            actionsQuestions = emptyList(),
            actionsShelfAudit = emptyList(),
            actionsGpsCheck = emptyList(),
            updatedAt = source.updatedAt,
            createdAt = source.createdAt
        )
    }
}
