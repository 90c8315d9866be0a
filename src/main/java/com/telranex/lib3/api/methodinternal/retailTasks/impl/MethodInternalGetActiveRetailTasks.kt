/*
 * Wraps the retail task selection in QueryActiveRetailTaskUseCase.Param and returns the built use
 * case as the call, whose value is the list of active tasks with their stores.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.internal.method.domain.retailTask.TelranexInternalMethodGetActiveRetailTasks
import com.telranex.lib3.usecase.retailTask.QueryActiveRetailTaskUseCase
import javax.inject.Inject

/**
 * The constructor is internal, so only code in this module can create the class directly.
 */
class MethodInternalGetActiveRetailTasks @Inject internal constructor(
    private val queryActiveRetailTaskUseCase: QueryActiveRetailTaskUseCase,
) : TelranexInternalMethodGetActiveRetailTasks {

    override fun call(param: TelranexRetailTaskSelect): TelranexCall<List<TelranexRetailTaskWithStore>> =
        queryActiveRetailTaskUseCase.build(QueryActiveRetailTaskUseCase.Param(param))
}
