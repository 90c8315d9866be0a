/*
 * Fetches one store with its visit status. It wraps the uuid string in QueryStoreUseCase.Param and
 * returns the use case's call unchanged.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.usecase.store.QueryStoreUseCase
import javax.inject.Inject

/**
 * Takes the store's uuid.
 */
class MethodInternalGetStore @Inject constructor(
    private val queryStoreUseCase: QueryStoreUseCase,
) : TelranexLibMethod<String, TelranexStoreWithVisitStatus> {

    /**
     * The uuid is not checked here, so an empty or unknown one reaches the use case as it is.
     */
    override fun call(param: String): TelranexCall<TelranexStoreWithVisitStatus> =
        queryStoreUseCase.build(QueryStoreUseCase.Param(param))
}
