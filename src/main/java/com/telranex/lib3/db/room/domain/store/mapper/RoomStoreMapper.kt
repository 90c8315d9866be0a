/*
 * Converts API store models into Room store rows, resolving city, store type and segment
 * references to database uuids through id-to-uuid caches seeded from existing maps. Unknown cities
 * and store types are built through the injected creator functions, and the new uuids are cached
 * for later stores. Segments are only looked up, so an unknown segment gives a null segmentUuid.
 * Each cache's lookup and insert runs under a lock on that map.
 */
package com.telranex.lib3.db.room.domain.store.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreCity
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.api.data.model.store.TelranexStoreType
import com.telranex.lib3.db.room.domain.store.model.RoomStore
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType

internal class RoomStoreMapper(
    existingTypes: Map<Int, String>,
    existingCities: Map<Int, String>,
    existingSegments: Map<String, String>,
    private val storeTypeCreator: (source: TelranexStoreType) -> RoomStoreType,
    private val cityCreator: (source: TelranexStoreCity) -> RoomStoreCity,
) : Mapper<TelranexStore, RoomStore> {

    /**
     * Copies of the seed maps, so new entries never change the caller's maps.
     */
    private val types: MutableMap<Int, String> = existingTypes.toMutableMap()
    private val cities: MutableMap<Int, String> = existingCities.toMutableMap()
    private val segments: MutableMap<String, String> = existingSegments.toMutableMap()

    override fun convert(source: TelranexStore) = RoomStore(
        uuid = source.uuid,
        storeId = source.id,
        address = source.address,
        segmentUuid = getOrCreateSegmentUuid(source.segment),
        cityUuid = getOrCreateCityUuid(source.city),
        storeTypeUuid = getOrCreateType(source.storeType),
        externalId = source.externalId,
        retailerName = source.retailerName,
        location = run {
            // A location is kept only when both coordinates exist, with cos and sin of each angle
            // in radians precomputed and distanceAcos left null; for example, lat 60 gives cosLat
            // 0.5 and sinLat about 0.866.
            val lat = source.lat
            val lng = source.lng
            if (lat != null && lng != null) {
                RoomStore.StoreLocation(
                    lat, lng,
                    Math.cos(Math.toRadians(lat)), Math.sin(Math.toRadians(lat)),
                    Math.cos(Math.toRadians(lng)), Math.sin(Math.toRadians(lng)),
                    null
                )
            } else {
                null
            }
        },
        createdAt = source.createdAt,
        matchInfo = null,
        score = null,
        name = source.name,
        rawAssortmentMatricesUuid = source.assortmentMatricesUuid,
    )

    /**
     * A null city gives a null cityUuid without touching the cache.
     */
    private fun getOrCreateCityUuid(city: TelranexStoreCity?): String? = if (city == null) {
        null
    } else synchronized(cities) {
        // On a miss, cityCreator builds the row and its uuid is stored under that row's id, so
        // later stores with the same city reuse it.
        cities[city.id] ?: cityCreator(city).let {
            cities[it.id] = it.uuid
            it.uuid
        }
    }

    private fun getOrCreateSegmentUuid(segment: TelranexStoreSegment?): String? = if (segment == null) {
        null
    } else synchronized(segments) {
        // Segments are never created here; an id missing from the seed map yields null.
        segments[segment.id]
    }

    private fun getOrCreateType(storeType: TelranexStoreType?): String? = if (storeType == null) {
        null
    } else synchronized(types) {
        // On a miss, storeTypeCreator builds the row and its uuid is cached under that row's id.
        types[storeType.id] ?: storeTypeCreator(storeType).let {
            types[it.id] = it.uuid
            it.uuid
        }
    }
}
