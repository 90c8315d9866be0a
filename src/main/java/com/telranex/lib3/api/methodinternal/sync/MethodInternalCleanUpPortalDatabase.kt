package com.telranex.lib3.api.methodinternal.sync

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.state.StateRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Drops the portal's stores and forgets when its catalogs were synced, so the next sync loads
 * them anew.
 */
class MethodInternalCleanUpPortalDatabase @Inject constructor(
    private val storeRepo: StoreRepo,
    private val stateRepo: StateRepo,
) : TelranexLibMethod<Void?, Boolean> {

    override fun call(param: Void?): TelranexCall<Boolean> = telranexCall {
        storeRepo.replaceAll(emptyList())
        stateRepo.clearAll()
        true
    }
}
