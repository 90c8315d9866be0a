/*
 * Loads every route in one request and builds a local route with its iteration and stores. The
 * children are linked to the parent through a uuid generated once per route.
 */
package com.telranex.lib3.networking.retrofit.restapi.routes.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteIteration
import com.telranex.lib3.api.data.model.routes.TelranexRouteStore
import com.telranex.lib3.networking.domain.routes.RoutesApi
import com.telranex.lib3.networking.retrofit.restapi.routes.service.RoutesService

class RetrofitRoutesApi(
    private val service: RoutesService,
) : RoutesApi {

    override fun getRoutes(): List<TelranexRoute> =
        service.getRoutes().executeForBody().map { route ->
            val routeUuid = TelranexId.uuid()
            val createdAt = timeStamp()
            TelranexRoute(
                uuid = routeUuid,
                externalId = route.externalId,
                number = route.number,
                startDate = route.startDate,
                endDate = route.endDate,
                status = route.status,
                comment = route.comment,
                iteration = TelranexRouteIteration(
                    uuid = TelranexId.uuid(),
                    routeUuid = routeUuid,
                    type = route.iteration.type,
                    encodedDays = route.iteration.encodedDays.orEmpty(),
                    interval = route.iteration.interval,
                    createdAt = createdAt,
                ),
                stores = route.stores.orEmpty().map {
                    // Each store still gets its own uuid. A route with no stores key maps to an
                    // empty list, and missing encoded_days likewise become an empty list.
                    TelranexRouteStore(
                        uuid = TelranexId.uuid(),
                        routeUuid = routeUuid,
                        storeId = it.storeId,
                        duration = it.duration,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        comment = it.comment,
                        createdAt = createdAt,
                    )
                },
                createdAt = createdAt,
            )
        }
}
