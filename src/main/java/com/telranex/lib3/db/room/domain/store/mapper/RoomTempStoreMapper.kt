/*
 * Flattens a RoomStore into a RoomTempStore, copying the plain fields and spreading the embedded
 * location into separate nullable coordinate fields.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.db.room.domain.store.model.RoomStore
import com.telranex.lib3.db.room.domain.store.model.RoomTempStore

internal class RoomTempStoreMapper : Mapper<RoomStore, RoomTempStore> {
    /**
     * When location is null, every coordinate field becomes null; matchInfo, score and
     * rawAssortmentMatricesUuid are not carried over.
     */
    override fun convert(source: RoomStore) = RoomTempStore(
        uuid = source.uuid,
        storeId = source.storeId,
        address = source.address,
        segmentUuid = source.segmentUuid,
        cityUuid = source.cityUuid,
        storeTypeUuid = source.storeTypeUuid,
        externalId = source.externalId,
        retailerName = source.retailerName,
        createdAt = source.createdAt,
        name = source.name,
        lat = source.location?.lat,
        lng = source.location?.lng,
        cosLat = source.location?.cosLat,
        sinLat = source.location?.sinLat,
        cosLng = source.location?.cosLng,
        sinLng = source.location?.sinLng,
        distanceAcos = source.location?.distanceAcos
    )
}
