/*
 * Picks the repository's stores whose visit is active within the configured visit time-to-live,
 * then keeps only those with a route number. The stored workflow decides between the SFA lookup
 * and the regular one. Settings must already be stored before this call is made.
 */
package com.telranex.lib3.api.methodinternal.routes.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteStores
import com.telranex.lib3.common.extensions.findWithActiveSfaVisit
import com.telranex.lib3.common.extensions.findWithActiveVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The stores of the selection whose current visit belongs to a route.
 */
class MethodInternalGetRouteStores @Inject constructor(
    private val telranexEnvironment: TelranexEnvironment,
    private val storeRepo: StoreRepo,
) : TelranexInternalMethodGetRouteStores {

    override fun call(param: TelranexStoreSelect): TelranexCall<List<TelranexStoreWithVisitStatus>> = telranexCall {
        // Without stored settings the block throws DataInconsistencyException instead of returning
        // an empty list.
        val settings = telranexEnvironment.settings ?: throw DataInconsistencyException("No settings stored!")
        // A null app makes this comparison false, so that case goes to the regular lookup.
        val stores = if (settings.app?.workflow == TelranexSettings.Workflow.SFA) {
            storeRepo.findWithActiveSfaVisit(param, settings.visit.visitTtl)
        } else {
            storeRepo.findWithActiveVisit(param, settings.visit.visitTtl)
        }
        // A store whose routeNumber is null is dropped; for example, three found stores of which
        // one has no route give two.
        stores.filter { it.routeNumber != null }
    }
}
