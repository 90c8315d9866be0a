package com.telranex.lib3.db.room.domain.visit.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCounters
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCountersStatus

class RoomVisitCountersMapper : Mapper<RoomVisitCountersStatus, RoomVisitCounters> {

    /**
     * Each call makes a new uuid and takes the current timestamp, so one status converted twice
     * gives two different rows.
     */
    override fun convert(source: RoomVisitCountersStatus): RoomVisitCounters = source.run {
        RoomVisitCounters(
            uuid = TelranexId.uuid(),
            visitUuid = visitUuid,
            allPhotosCount = allPhotosCount,
            awaitingPhotosCount = awaitingPhotosCount,
            withAssortmentPhotosCount = withAssortmentPhotosCount,
            noReport = noReport,
            createdAt = timeStamp()
        )
    }
}
