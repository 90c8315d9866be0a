/*
 * Converts between the API visit model and the Room entity field by field. Only state changes
 * form: convert stores its code, and convertBack rebuilds the enum from that code. All other
 * fields, including nullable timestamps, pass through unchanged.
 */
package com.telranex.lib3.db.room.domain.sfaVisit.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.db.room.domain.sfaVisit.model.RoomSfaVisit

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class RoomSfaVisitMapper : TwoWayMapper<TelranexSfaVisit, RoomSfaVisit> {

    /**
     * state.code is what the DAO's IN (:states) filters compare against, so the codes must match
     * the ones RoomSfaVisitRepo builds from State sets.
     */
    override fun convert(source: TelranexSfaVisit): RoomSfaVisit = with(source) {
        RoomSfaVisit(
            uuid = uuid,
            telranexId = telranexId,
            externalId = externalId,
            storeUuid = storeUuid,
            startedAt = startedAt,
            completedAt = completedAt,
            resumedAt = resumedAt,
            duration = duration,
            state = state.code,
            routeNumber = routeNumber,
            createdAt = createdAt,
            isCreatedOnServer = isCreatedOnServer,
        )
    }

    /**
     * state is rebuilt from the stored code through TelranexSfaVisit.State.forCode.
     */
    override fun convertBack(source: RoomSfaVisit): TelranexSfaVisit = with(source) {
        TelranexSfaVisit(
            uuid = uuid,
            telranexId = telranexId,
            externalId = externalId,
            storeUuid = storeUuid,
            startedAt = startedAt,
            completedAt = completedAt,
            resumedAt = resumedAt,
            duration = duration,
            state = TelranexSfaVisit.State.forCode(state),
            routeNumber = routeNumber,
            createdAt = createdAt,
            isCreatedOnServer = isCreatedOnServer,
        )
    }
}
