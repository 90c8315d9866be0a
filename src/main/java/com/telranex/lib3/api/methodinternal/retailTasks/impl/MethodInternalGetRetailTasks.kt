/*
 * Queries one page of retail tasks: the pair's first item is the PaginationFilter and its second
 * the selection. Both go to QueryRetailTasksUseCase, and the built use case is returned as the
 * call.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.usecase.retailTask.QueryRetailTasksUseCase
import javax.inject.Inject

class MethodInternalGetRetailTasks @Inject constructor(
    private val queryRetailTasksUseCase: QueryRetailTasksUseCase,
) : TelranexLibMethod<Pair<PaginationFilter, TelranexRetailTaskSelect>, List<TelranexRetailTaskWithStore>> {

    /**
     * The pair's order is fixed by its types, so filter and select cannot be swapped without a
     * compile error.
     */
    override fun call(
        param: Pair<PaginationFilter, TelranexRetailTaskSelect>,
    ): TelranexCall<List<TelranexRetailTaskWithStore>> =
        queryRetailTasksUseCase.build(QueryRetailTasksUseCase.Param(filter = param.first, select = param.second))
}
