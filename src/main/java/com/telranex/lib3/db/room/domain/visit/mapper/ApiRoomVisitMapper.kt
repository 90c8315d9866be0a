package com.telranex.lib3.db.room.domain.visit.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

class ApiRoomVisitMapper : Mapper<RoomVisit, TelranexVisit> {

    /**
     * Arguments are positional, so their order must follow the TelranexVisit constructor. A null
     * duration becomes 0L, and the stored state code is turned back into TelranexVisit.State.
     */
    override fun convert(source: RoomVisit): TelranexVisit = source.run {
        TelranexVisit(
            uuid,
            telranexId,
            externalId,
            storeUuid,
            startedAt,
            completedAt,
            resumedAt,
            duration ?: 0L,
            TelranexVisit.State.forCode(state),
            createdAt,
            retailTaskIterationUuid,
            retailTaskId,
            retailTaskActionId,
            sfaVisitUuid,
            rawWidgetsUuid,
            rawWidgetsOfflineUuid,
            rawProductGroupsUuid,
            beforeTelranexId,
            type,
            isCreatedOnServer,
            isWidgetsReceived,
            routeNumber,
            widgetsLongDelay,
            isHistorical,
            isFinished,
            finishedAt
        )
    }
}
