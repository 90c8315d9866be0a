/*
 * Room data-access interface for the route tables. It reads routes together with their related
 * rows, finds one route store by store id and route number, and wipes and bulk-inserts routes,
 * iterations and stores. The insert methods use Room's default conflict strategy, which aborts on
 * a duplicate key, so RoomRoutesRepo.replaceAll clears the tables before inserting, all in one
 * transaction.
 */
package com.telranex.lib3.db.room.domain.routes.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.lib3.db.room.domain.routes.model.RoomRoute
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteIteration
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStore
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteWithRelations

@Dao
interface RoutesDao {

    @Transaction
    @Query("SELECT * FROM route")
    fun findAll(): List<RoomRouteWithRelations>

    /**
     * Returns null when no route has this number; if several match, Room returns the first row.
     */
    @Transaction
    @Query("SELECT * FROM route WHERE number = :number")
    fun findByNumber(number: String): RoomRouteWithRelations?

    @Query(
        "SELECT rs.* FROM route_store AS rs JOIN route AS r ON r.uuid = rs.route_uuid " +
            "WHERE rs.store_id = :storeId AND r.number = :routeNumber LIMIT 1"
    )
    /**
     * Joins through route so the store is matched on the route's number rather than its uuid.
     * LIMIT 1 keeps a single row when the store id appears more than once on that route.
     */
    fun findStoreByIdAndRouteNumber(storeId: Int, routeNumber: String): RoomRouteStore?

    /**
     * The iterations and stores of the routes go with them.
     */
    @Query("DELETE FROM route")
    fun deleteAll()

    @Insert
    fun insertRoutes(routes: List<RoomRoute>)

    @Insert
    fun insertIterations(iterations: List<RoomRouteIteration>)

    @Insert
    fun insertStores(stores: List<RoomRouteStore>)
}
