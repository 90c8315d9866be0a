/*
 * Turns an API TelranexVisit into a RoomVisit row for storage, which reverses ApiRoomVisitMapper.
 * Named arguments are used, so field order here need not follow the RoomVisit constructor.
 */
package com.telranex.lib3.db.room.domain.visit.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

class RoomVisitMapper : Mapper<TelranexVisit, RoomVisit> {

    /**
     * The state is stored as its numeric code and read back through State.forCode. Duration is
     * copied as is, but ApiRoomVisitMapper turns a stored null into 0L, so a null does not survive
     * a round trip.
     */
    override fun convert(source: TelranexVisit): RoomVisit = source.run {
        RoomVisit(
            uuid = uuid,
            telranexId = telranexId,
            externalId = externalId,
            storeUuid = storeUuid,
            startedAt = startedAt,
            completedAt = completedAt,
            resumedAt = resumedAt,
            duration = duration,
            state = state.code,
            createdAt = createdAt,
            beforeTelranexId = beforeTelranexId,
            type = type,
            isCreatedOnServer = isCreatedOnServer,
            isWidgetsReceived = isWidgetsReceived,
            retailTaskIterationUuid = retailTaskIterationUuid,
            retailTaskId = retailTaskId,
            retailTaskActionId = retailTaskActionId,
            sfaVisitUuid = sfaVisitUuid,
            rawWidgetsUuid = rawWidgetsUuid,
            rawWidgetsOfflineUuid = rawWidgetsOfflineUuid,
            rawProductGroupsUuid = rawProductGroupsUuid,
            widgetsLongDelay = widgetsLongDelay,
            routeNumber = routeNumber,
            isHistorical = isHistorical,
            isFinished = isFinished,
            finishedAt = finishedAt
        )
    }
}
