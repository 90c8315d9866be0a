/*
 * Copies a miss reason between its stored row and its API model, field by field under the same
 * names, in both directions.
 */
package com.telranex.lib3.db.room.domain.missreason.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason

class ApiRoomMissReasonMapper : TwoWayMapper<RoomMissReason, TelranexMissReason> {

    override fun convert(source: RoomMissReason): TelranexMissReason = source.run {
        TelranexMissReason(
            uuid = uuid,
            id = id,
            type = type,
            value = value,
            sorter = sorter,
            title = title,
            titleEng = titleEng,
            createdAt = createdAt,
        )
    }

    /**
     * A field added to the row or the model must be copied here and in convert to survive a round
     * trip.
     */
    override fun convertBack(source: TelranexMissReason): RoomMissReason = source.run {
        RoomMissReason(
            uuid = uuid,
            id = id,
            type = type,
            value = value,
            sorter = sorter,
            title = title,
            titleEng = titleEng,
            createdAt = createdAt,
        )
    }
}
