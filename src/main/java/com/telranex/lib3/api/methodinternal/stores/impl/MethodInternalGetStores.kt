/*
 * Pages through stores for a selection. The pair's pagination filter and selection go, in that
 * order, into QueryStoresUseCase.Param, and the use case's call is returned.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.usecase.store.QueryStoresUseCase
import javax.inject.Inject

class MethodInternalGetStores @Inject constructor(
    private val queryStoresUseCase: QueryStoresUseCase,
) : TelranexLibMethod<Pair<PaginationFilter, TelranexStoreSelect>, List<TelranexStoreWithVisitStatus>> {

    /**
     * The pair is positional: first must be the PaginationFilter and second the
     * TelranexStoreSelect.
     */
    override fun call(
        param: Pair<PaginationFilter, TelranexStoreSelect>,
    ): TelranexCall<List<TelranexStoreWithVisitStatus>> =
        queryStoresUseCase.build(QueryStoresUseCase.Param(param.first, param.second))
}
