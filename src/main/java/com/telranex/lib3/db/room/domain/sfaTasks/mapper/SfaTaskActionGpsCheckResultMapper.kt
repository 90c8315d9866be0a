/*
 * Maps GPS-check results between the API model, which nests location data in a LocationResult, and
 * the flat Room row.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionGpsCheckResult

/**
 * The answers to the check's questions are kept as question results; convertBack leaves them
 * empty. A missing start or creation time is taken as now.
 */
class SfaTaskActionGpsCheckResultMapper :
    TwoWayMapper<TelranexSfaTaskActionGpsCheckResult, RoomSfaTaskActionGpsCheckResult> {

    /**
     * Flattens locationResult into the lat, lng, attempt count, correctness and address columns.
     * Each timeStamp() call is separate, so createdAt and startedAt filled in for the same row can
     * differ slightly.
     */
    override fun convert(source: TelranexSfaTaskActionGpsCheckResult) = RoomSfaTaskActionGpsCheckResult(
        uuid = source.uuid,
        sfaTaskId = source.sfaTaskId,
        sfaTaskActionId = source.sfaTaskActionId,
        resultUuid = source.resultUuid,
        lat = source.locationResult.lat,
        lng = source.locationResult.lng,
        spentLocationAttempts = source.locationResult.spentLocationAttempts,
        isLocationCorrect = source.locationResult.isLocationCorrect,
        address = source.locationResult.address,
        comment = source.comment,
        createdAt = source.createdAt ?: timeStamp(),
        startedAt = source.startedAt ?: timeStamp(),
        finishedAt = source.finishedAt,
    )

    /**
     * Rebuilds the nested LocationResult from the flat columns. The times come back as stored, so
     * a time filled in by convert reads back as that value, not as null.
     */
    override fun convertBack(source: RoomSfaTaskActionGpsCheckResult) = TelranexSfaTaskActionGpsCheckResult(
        uuid = source.uuid,
        sfaTaskId = source.sfaTaskId,
        sfaTaskActionId = source.sfaTaskActionId,
        resultUuid = source.resultUuid,
        locationResult = TelranexSfaTaskActionGpsCheckResult.LocationResult(
            lat = source.lat,
            lng = source.lng,
            spentLocationAttempts = source.spentLocationAttempts,
            isLocationCorrect = source.isLocationCorrect,
            address = source.address,
        ),
        comment = source.comment,
        startedAt = source.startedAt,
        finishedAt = source.finishedAt,
        createdAt = source.createdAt,
    )
}
