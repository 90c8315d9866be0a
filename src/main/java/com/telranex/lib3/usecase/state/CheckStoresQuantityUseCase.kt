/*
 * Builds a call that counts the stores matching the param's selection, passing the visitTtl value
 * from the environment settings. It returns the number in an Ok status together with the incoming
 * state. Settings are read each time the call runs, and if they are absent the call fails before
 * any store query.
 */
package com.telranex.lib3.usecase.state

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.common.extensions.countStores
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.state.dto.StoresQuantityState
import javax.inject.Inject

class CheckStoresQuantityUseCase @Inject constructor(
    private val telranexEnvironment: TelranexEnvironment,
    private val storeRepo: StoreRepo,
) : TelranexUseCase<StoresQuantityState, TelranexClientInternalState.Status> {

    override fun build(param: StoresQuantityState): TelranexCall<TelranexClientInternalState.Status> =
        telranexCall {
            // Missing settings throw DataInconsistencyException, and its message lists the first
            // six stack frames of the current thread to show where the check ran.
            val settings = telranexEnvironment.settings
                ?: throw DataInconsistencyException(
                    "No settings stored! at\n ${
                    Thread.currentThread().stackTrace.take(6).joinToString("\n")
                }"
                )
            // countStores is an extension on StoreRepo and gets both the selection and the
            // visitTtl value taken from the settings.
            val storesQuantity = storeRepo.countStores(param.select, settings.visit.visitTtl)
            // Same precondition as the cast: the param must also be an TelranexClientInternalState.
            TelranexClientInternalState.Status.Ok(param as TelranexClientInternalState, storesQuantity)
        }
}
