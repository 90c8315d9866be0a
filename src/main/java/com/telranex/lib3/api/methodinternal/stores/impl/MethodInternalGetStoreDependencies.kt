/*
 * Lists the store dependencies by returning the call QueryStoreDependenciesUseCase builds. The
 * Void? parameter is ignored, and the use case gets null.
 */
package com.telranex.lib3.api.methodinternal.stores.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.usecase.store.QueryStoreDependenciesUseCase
import javax.inject.Inject

class MethodInternalGetStoreDependencies @Inject constructor(
    private val queryStoreDependenciesUseCase: QueryStoreDependenciesUseCase,
) : TelranexLibMethod<Void?, List<TelranexStoreDependency>> {

    /**
     * No input narrows the result, so every caller gets the same query.
     */
    override fun call(param: Void?): TelranexCall<List<TelranexStoreDependency>> =
        queryStoreDependenciesUseCase.build(null)
}
