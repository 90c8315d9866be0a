/*
 * One-way conversion of a stored city row into the domain city. It copies the uuid, backend id,
 * name and creation time unchanged, and nothing maps back.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.store.TelranexStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity

class ApiRoomCityMapper : Mapper<RoomStoreCity, TelranexStoreCity> {

    override fun convert(source: RoomStoreCity) = TelranexStoreCity(
        uuid = source.uuid,
        id = source.id,
        name = source.name,
        createdAt = source.createdAt,
    )
}
