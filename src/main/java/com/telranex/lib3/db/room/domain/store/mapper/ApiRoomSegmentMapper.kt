/*
 * Converts store segments between the Room row and the domain model in both directions. Both
 * directions copy the uuid, backend id, name and creation time field by field, so neither changes
 * a value.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment

class ApiRoomSegmentMapper : TwoWayMapper<RoomStoreSegment, TelranexStoreSegment> {

    override fun convert(source: RoomStoreSegment) = TelranexStoreSegment(
        uuid = source.uuid,
        id = source.id,
        name = source.name,
        createdAt = source.createdAt,
    )

    override fun convertBack(source: TelranexStoreSegment) = RoomStoreSegment(
        uuid = source.uuid,
        id = source.id,
        name = source.name,
        createdAt = source.createdAt,
    )
}
