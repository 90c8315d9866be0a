/*
 * Fetches the user's routes in a single API request, replaces the stored routes with them through
 * one repo call, logs how many came and returns the fetched list.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.routes.RoutesApi
import javax.inject.Inject

/**
 * Replaces the stored routes with those of the user.
 */
class SyncRoutesUseCase @Inject constructor(
    private val routesRepo: RoutesRepo,
    private val routesApi: RoutesApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexRoute>> {

    override fun build(param: Void?): TelranexCall<List<TelranexRoute>> = telranexCall {
        val items = routesApi.getRoutes()
        // The stored routes change only after getRoutes has returned, so a failed request leaves
        // them as they were.
        routesRepo.replaceAll(items)
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено маршрутов: ${items.size}", null),
            TelranexLogger.Level.INFO,
        )
        items
    }
}
