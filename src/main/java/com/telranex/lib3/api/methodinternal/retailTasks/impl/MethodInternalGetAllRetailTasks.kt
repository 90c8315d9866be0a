/*
 * Runs the retail tasks query with the caller's selection and a null pagination filter, and
 * returns the built use case as the call.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.usecase.retailTask.QueryRetailTasksUseCase
import javax.inject.Inject

/**
 * Every loaded retail task of the selection, on no page.
 */
class MethodInternalGetAllRetailTasks @Inject constructor(
    private val queryRetailTasksUseCase: QueryRetailTasksUseCase,
) : TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>> {

    /**
     * filter = null is what sets this apart from MethodInternalGetRetailTasks, which passes a
     * PaginationFilter in the same slot.
     */
    override fun call(param: TelranexRetailTaskSelect): TelranexCall<List<TelranexRetailTaskWithStore>> =
        queryRetailTasksUseCase.build(QueryRetailTasksUseCase.Param(filter = null, select = param))
}
