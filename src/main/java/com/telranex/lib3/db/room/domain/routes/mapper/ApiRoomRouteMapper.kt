/*
 * Converts a route loaded from Room, with its iteration and stores, into the API route model.
 * convert copies the route columns, builds the iteration, and maps every store through
 * convertStore. RoomRoutesRepo also calls convertStore directly for single-store lookups.
 */
package com.telranex.lib3.db.room.domain.routes.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteIteration
import com.telranex.lib3.api.data.model.routes.TelranexRouteStore
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStore
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteWithRelations

/**
 * encoded_days holds the days separated by commas.
 */
class ApiRoomRouteMapper : Mapper<RoomRouteWithRelations, TelranexRoute> {

    /**
     * The iteration is read without a null check, so RoomRouteWithRelations types it as non-null
     * and every loaded route carries one.
     */
    override fun convert(source: RoomRouteWithRelations): TelranexRoute = source.route.run {
        TelranexRoute(
            uuid = uuid,
            externalId = externalId,
            number = number,
            startDate = startDate,
            endDate = endDate,
            status = status,
            comment = comment,
            iteration = source.iteration.run {
                // Splitting "a,b" gives ["a", "b"]. An empty column splits to [""], which the
                // blank filter turns into an empty list, and "a,,b" also loses its empty part.
                TelranexRouteIteration(
                    uuid = uuid,
                    routeUuid = routeUuid,
                    type = type,
                    encodedDays = encodedDays.split(",").filter { it.isNotBlank() },
                    interval = interval,
                    createdAt = createdAt,
                )
            },
            stores = source.routeStores.map { convertStore(it) },
            createdAt = createdAt,
        )
    }

    /**
     * A plain field-by-field copy, public so a single store can be mapped without its route.
     */
    fun convertStore(source: RoomRouteStore) = TelranexRouteStore(
        uuid = source.uuid,
        routeUuid = source.routeUuid,
        storeId = source.storeId,
        duration = source.duration,
        startTime = source.startTime,
        endTime = source.endTime,
        comment = source.comment,
        createdAt = source.createdAt,
    )
}
