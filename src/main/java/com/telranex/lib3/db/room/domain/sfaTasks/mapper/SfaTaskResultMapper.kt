/*
 * Two-way mapping between the API task result and RoomSfaTaskResult, the row type that
 * SfaTaskResultDao reads and writes.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskResult

/**
 * The status and state are kept as their codes; the action results are kept apart.
 */
class SfaTaskResultMapper : TwoWayMapper<TelranexSfaTaskResult, RoomSfaTaskResult> {

    /**
     * createdAt is copied without a fallback here, unlike the action-result mappers, which fill a
     * missing time with now.
     */
    override fun convert(source: TelranexSfaTaskResult) = RoomSfaTaskResult(
        uuid = source.uuid,
        sfaVisitUuid = source.sfaVisitUuid,
        sfaTaskId = source.sfaTaskId,
        iterationUuid = source.iterationUuid,
        startTime = source.startTime,
        resumeTime = source.resumeTime,
        finishTime = source.finishTime,
        duration = source.duration,
        createdAt = source.createdAt,
        status = source.status?.code,
        state = source.state?.code,
        comment = source.comment,
        successFactor = source.successFactor,
    )

    /**
     * status is rebuilt through TelranexSfaStatus.fromCode and state through State.forCode, so a
     * code round-trips only if that lookup returns the same constant; null codes stay null.
     */
    override fun convertBack(source: RoomSfaTaskResult) = TelranexSfaTaskResult(
        uuid = source.uuid,
        sfaVisitUuid = source.sfaVisitUuid,
        sfaTaskId = source.sfaTaskId,
        iterationUuid = source.iterationUuid,
        startTime = source.startTime,
        resumeTime = source.resumeTime,
        finishTime = source.finishTime,
        duration = source.duration,
        status = source.status?.let { TelranexRetailTask.TelranexSfaStatus.fromCode(it) },
        state = source.state?.let { TelranexSfaTaskResult.State.forCode(it) },
        createdAt = source.createdAt,
        comment = source.comment,
        successFactor = source.successFactor,
    )
}
