/*
 * Looks up a route store by store id and route number in the routes repository and wraps it in a
 * Result. A missing store is treated as a data inconsistency, and the returned call fails.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.routes.TelranexRouteStore
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class QueryRouteStoreUseCase @Inject constructor(
    private val routesRepo: RoutesRepo,
) : TelranexUseCase<QueryRouteStoreUseCase.Param, QueryRouteStoreUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val store = routesRepo
            .findStoreByIdAndRouteNumber(
                storeId = param.storeId,
                routeNumber = param.routeNumber,
            )
        if (store != null) {
            Result(store)
        } else {
            // Only the first six frames of the current thread's stack are kept, so the message
            // shows where the lookup was made without the full trace.
            val stackTrace = Thread.currentThread()
                .stackTrace.take(6)
                .joinToString("\n") { it.toString() }
            // The message names both lookup keys, followed by those frames, one per line.
            throw DataInconsistencyException(
                "No route store for id" +
                    " ${param.storeId} and routeNumber ${param.routeNumber}" +
                    " at\n $stackTrace",
            )
        }
    }

    data class Param(
        val storeId: Int,
        val routeNumber: String,
    )

    data class Result(
        val routeStore: TelranexRouteStore,
    )
}
