/*
 * Loads a route with its iteration and store rows, which Room matches by comparing the route's
 * uuid against their route_uuid.
 */
package com.telranex.lib3.db.room.domain.routes.model

import androidx.room.Embedded
import androidx.room.Relation

data class RoomRouteWithRelations(
    @Embedded
    val route: RoomRoute,
    @Relation(parentColumn = "uuid", entityColumn = "route_uuid")
    val iteration: RoomRouteIteration,
    @Relation(parentColumn = "uuid", entityColumn = "route_uuid")
    val routeStores: List<RoomRouteStore>
)
