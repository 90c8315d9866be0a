/*
 * Queries the active stores for a store selection. It wraps the selection in
 * QueryActiveStoresUseCase.Param and returns the call that use case builds.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.usecase.store.QueryActiveStoresUseCase
import javax.inject.Inject

class MethodInternalGetActiveStores @Inject constructor(
    private val queryActiveStoresUseCase: QueryActiveStoresUseCase,
) : TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>> {

    /**
     * The selection is passed through unchanged; no filtering happens in this method.
     */
    override fun call(param: TelranexStoreSelect): TelranexCall<List<TelranexStoreWithVisitStatus>> =
        queryActiveStoresUseCase.build(QueryActiveStoresUseCase.Param(param))
}
