/*
 * Implements RoutesRepo on Room. Reads go through RoutesDao and are turned into API routes by
 * ApiRoomRouteMapper. replaceAll flattens each API route into three row kinds: the route, its
 * single iteration and its stores. Each kind is inserted in one batch, and the delete and all
 * three inserts run inside a single database.transaction block.
 */
package com.telranex.lib3.db.room.domain.routes.repo

import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteStore
import com.telranex.lib3.db.room.domain.routes.dao.RoutesDao
import com.telranex.lib3.db.room.domain.routes.mapper.ApiRoomRouteMapper
import com.telranex.lib3.db.room.domain.routes.model.RoomRoute
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteIteration
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStore
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomRoutesRepo(
    db: TelranexRepo.Database,
    private val dao: RoutesDao,
) : RoomRepo(db), RoutesRepo {

    /**
     * The mapper has no fields, so one instance is shared by all read methods.
     */
    private val mapper = ApiRoomRouteMapper()

    override fun findAll(): List<TelranexRoute> = dao.findAll().map { mapper.convert(it) }

    /**
     * Returns null when no route has that number; the mapper runs only on a found row.
     */
    override fun findByNumber(number: String): TelranexRoute? = dao.findByNumber(number)?.let { mapper.convert(it) }

    /**
     * Returns null when the store is not on a route with that number.
     */
    override fun findStoreByIdAndRouteNumber(storeId: Int, routeNumber: String): TelranexRouteStore? =
        dao.findStoreByIdAndRouteNumber(storeId, routeNumber)?.let { mapper.convertStore(it) }

    /**
     * Replaces every stored route with the given list, and an empty list leaves the route table
     * empty. Duplicate uuids in the input make an insert throw, because the DAO inserts use Room's
     * default abort strategy.
     */
    override fun replaceAll(routes: List<TelranexRoute>) {
        database.transaction {
            // Clears the routes first; per the DAO's note their iterations and stores go with
            // them, so the inserts below do not collide with old rows.
            dao.deleteAll()
            // Routes are inserted before iterations and stores, which point back to them by route
            // uuid.
            dao.insertRoutes(
                routes.map {
                    RoomRoute(
                        uuid = it.uuid,
                        externalId = it.externalId,
                        number = it.number,
                        startDate = it.startDate,
                        endDate = it.endDate,
                        status = it.status,
                        comment = it.comment,
                        createdAt = it.createdAt,
                    )
                }
            )
            dao.insertIterations(
                routes.map { route ->
                    route.iteration.run {
                        // routeUuid comes from the enclosing route rather than the API iteration,
                        // so the row links to the route it arrived with. encodedDays ["a", "b"] is
                        // stored as "a,b", the form the mapper splits again on read.
                        RoomRouteIteration(
                            uuid = uuid,
                            routeUuid = route.uuid,
                            type = type,
                            encodedDays = encodedDays.joinToString(","),
                            interval = interval,
                            createdAt = createdAt,
                        )
                    }
                }
            )
            // flatMap merges the stores of every route into one list, so a single insert covers
            // all routes; a route with no stores adds nothing.
            dao.insertStores(
                routes.flatMap { route ->
                    route.stores.map {
                        // As with iterations, routeUuid is taken from the enclosing route, not
                        // from the store's own field.
                        RoomRouteStore(
                            uuid = it.uuid,
                            routeUuid = route.uuid,
                            storeId = it.storeId,
                            duration = it.duration,
                            startTime = it.startTime,
                            endTime = it.endTime,
                            comment = it.comment,
                            createdAt = it.createdAt,
                        )
                    }
                }
            )
        }
    }
}
