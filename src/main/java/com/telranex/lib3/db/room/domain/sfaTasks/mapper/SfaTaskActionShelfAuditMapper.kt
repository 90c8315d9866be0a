/*
 * Two-way mapping between the API shelf-audit result and its Room row, copying ids and times one
 * to one.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionShelfAuditResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionShelfAuditResult

/**
 * A missing start or creation time is taken as now.
 */
class SfaTaskActionShelfAuditMapper :
    TwoWayMapper<TelranexSfaTaskActionShelfAuditResult, RoomSfaTaskActionShelfAuditResult> {

    /**
     * The status is stored as its code, and a null status stays null.
     */
    override fun convert(source: TelranexSfaTaskActionShelfAuditResult) = RoomSfaTaskActionShelfAuditResult(
        uuid = source.uuid,
        id = source.id,
        visitId = source.visitId,
        sfaTaskId = source.sfaTaskId,
        sfaTaskActionId = source.sfaTaskActionId,
        resultUuid = source.resultUuid,
        startedAt = source.startedAt ?: timeStamp(),
        finishedAt = source.finishedAt,
        createdAt = source.createdAt ?: timeStamp(),
        status = source.status?.code,
    )

    /**
     * Turns the stored code back into a status through Status.fromCode, and a null column gives a
     * null status.
     */
    override fun convertBack(source: RoomSfaTaskActionShelfAuditResult) = TelranexSfaTaskActionShelfAuditResult(
        uuid = source.uuid,
        id = source.id,
        visitId = source.visitId,
        sfaTaskId = source.sfaTaskId,
        sfaTaskActionId = source.sfaTaskActionId,
        resultUuid = source.resultUuid,
        startedAt = source.startedAt,
        finishedAt = source.finishedAt,
        createdAt = source.createdAt,
        status = source.status?.let { TelranexSfaActionStatus.Status.fromCode(it) },
    )
}
