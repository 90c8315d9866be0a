/*
 * One-way conversion of a stored store type row into the domain type. It copies the uuid, backend
 * id, name and creation time unchanged.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.store.TelranexStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType

class ApiRoomStoreTypeMapper : Mapper<RoomStoreType, TelranexStoreType> {

    override fun convert(source: RoomStoreType) = TelranexStoreType(
        uuid = source.uuid,
        id = source.id,
        name = source.name,
        createdAt = source.createdAt,
    )
}
