/*
 * Local store of routes and of the stores on each route; routes are looked up by number and
 * replaced as one whole list.
 */
package com.telranex.db.domain.routes

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteStore

interface RoutesRepo : TelranexRepo {
    fun findAll(): List<TelranexRoute>
    fun findByNumber(number: String): TelranexRoute?
    fun findStoreByIdAndRouteNumber(storeId: Int, routeNumber: String): TelranexRouteStore?

    fun replaceAll(routes: List<TelranexRoute>)
}
