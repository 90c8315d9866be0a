/*
 * Converts a store read from Room, together with its joined segment, store type and city, into the
 * API TelranexStore. Scalar fields are copied from the store row. Each related object is converted
 * by its own injectable mapper, which defaults to the matching ApiRoom mapper, so tests or callers
 * can swap any of the three.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreCity
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.api.data.model.store.TelranexStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStoreWithRelations

class ApiRoomStoreMapper(
    private val segmentMapper: Mapper<RoomStoreSegment, TelranexStoreSegment> = ApiRoomSegmentMapper(),
    private val cityMapper: Mapper<RoomStoreCity, TelranexStoreCity> = ApiRoomCityMapper(),
    private val storeTypeMapper: Mapper<RoomStoreType, TelranexStoreType> = ApiRoomStoreTypeMapper(),
) : Mapper<RoomStoreWithRelations, TelranexStore> {

    override fun convert(source: RoomStoreWithRelations): TelranexStore {
        // A missing segment, type or city gives null instead of failing. When location is null,
        // lat, lng and calculatedDistance are all null together.
        return TelranexStore(
            uuid = source.store.uuid,
            id = source.store.storeId,
            address = source.store.address,
            segment = source.segment?.let { segmentMapper.convert(it) },
            storeType = source.storeType?.let { storeTypeMapper.convert(it) },
            city = source.city?.let { cityMapper.convert(it) },
            externalId = source.store.externalId,
            retailerName = source.store.retailerName,
            lat = source.store.location?.lat,
            lng = source.store.location?.lng,
            calculatedDistance = source.store.location?.calculateDistance(),
            createdAt = source.store.createdAt,
            name = source.store.name,
            assortmentMatricesUuid = source.store.rawAssortmentMatricesUuid,
        )
    }
}
