/*
 * Maps a shelf-audit action between the API model and a Room relation of five parts: the audit
 * row, attachments, an optional scene group, scene types and target metrics. convert ties every
 * child row to the audit through parentUuid set to the audit's uuid, and stores metric type and
 * level as codes. convertBack strips parentUuid and turns the codes back into enums.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneGroup
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAudit
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAuditWithRelations
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneGroup
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneTypeShort
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailShelfAuditAttachment
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTargetMetrics

/**
 * A shelf audit with its attachments, scene group, scene types and target metrics; the metrics'
 * results are not kept.
 */
class RetailActionsShelfAuditMapper :
    TwoWayMapper<TelranexRetailTaskActionsShelfAudit, RoomRetailActionsShelfAuditWithRelations> {

    /**
     * Arguments are passed by position, so they rely on the relation constructor's parameter
     * order: audit row, attachments, scene group, scene types, metrics.
     */
    override fun convert(source: TelranexRetailTaskActionsShelfAudit) = RoomRetailActionsShelfAuditWithRelations(
        RoomRetailActionsShelfAudit(
            uuid = source.uuid,
            id = source.id,
            taskId = source.retailTaskId,
            taskUuid = source.retailTaskUuid,
            name = source.name,
            description = source.description,
            createdAt = source.createdAt,
        ),
        source.attachments.map {
            RoomRetailShelfAuditAttachment(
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
        source.sceneGroup?.let {
            // A missing scene group stays null rather than becoming a row, so a relation may carry
            // no scene group.
            RoomRetailSceneGroup(uuid = it.uuid, id = it.id, parentUuid = source.uuid, name = it.name, createdAt = it.createdAt)
        },
        source.sceneTypes.map {
            // Scene types keep only uuid, id, name and createdAt, plus parentUuid for the link.
            RoomRetailSceneTypeShort(uuid = it.uuid, id = it.id, parentUuid = source.uuid, name = it.name, createdAt = it.createdAt)
        },
        source.targetMetrics.map {
            // type is always stored as a code; level is optional, and level?.code keeps a null
            // level null rather than storing a placeholder.
            RoomRetailTargetMetrics(
                uuid = it.uuid,
                id = it.id,
                parentUuid = source.uuid,
                type = it.type.code,
                name = it.name,
                level = it.level?.code,
                plan = it.plan,
                createdAt = it.createdAt,
            )
        },
    )

    /**
     * Inside run, bare names read from actionsShelfAudit, and children come from the outer source
     * relation.
     */
    override fun convertBack(source: RoomRetailActionsShelfAuditWithRelations) = source.actionsShelfAudit.run {
        TelranexRetailTaskActionsShelfAudit(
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
            sceneGroup = source.sceneGroup?.let {
                // parentUuid is dropped here, because the API scene group has no such field.
                TelranexRetailTaskSceneGroup(uuid = it.uuid, id = it.id, name = it.name, createdAt = it.createdAt)
            },
            sceneTypes = source.sceneTypes.map {
                TelranexRetailTaskSceneTypeShort(uuid = it.uuid, id = it.id, name = it.name, createdAt = it.createdAt)
            },
            targetMetrics = source.targetMetrics.map {
                // fromCode reverses the codes written by convert. A null level skips the lookup,
                // so only stored levels are converted.
                TelranexRetailTaskTargetMetrics(
                    uuid = it.uuid,
                    id = it.id,
                    type = TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.fromCode(it.type),
                    name = it.name,
                    level = it.level?.let { level -> TelranexRetailTaskTargetMetrics.TelranexSfaMetricLevel.fromCode(level) },
                    plan = it.plan,
                    createdAt = it.createdAt,
                )
            },
            createdAt = createdAt,
        )
    }
}
