package com.telranex.lib3.db.room.domain.routes.model

/**
 * One route with exactly one iteration; routeStores may be empty.
 */
data class RoomRouteWithRelations(
    val route: RoomRoute,
    val iteration: RoomRouteIteration,
    val routeStores: List<RoomRouteStore>
)
