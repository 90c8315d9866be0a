/*
 * Looks up a single retail task with its store by passing the id string into
 * QueryRetailTaskUseCase and returning the built use case as the call.
 */
package com.telranex.lib3.api.methodinternal.retailTasks.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.usecase.retailTask.QueryRetailTaskUseCase
import javax.inject.Inject

/**
 * Takes the retail task's id.
 */
class MethodInternalGetRetailTask @Inject constructor(
    private val queryRetailTaskUseCase: QueryRetailTaskUseCase,
) : TelranexLibMethod<String, TelranexRetailTaskWithStore> {

    /**
     * What an unknown id yields is left to the use case.
     */
    override fun call(param: String): TelranexCall<TelranexRetailTaskWithStore> =
        queryRetailTaskUseCase.build(QueryRetailTaskUseCase.Param(param))
}
