/*
 * Answers the internal get-all-routes method by returning the call that QueryRoutesUseCase builds.
 * The Void? parameter is ignored, and the use case is built with null.
 */
package com.telranex.lib3.api.methodinternal.routes.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetAllRoutes
import com.telranex.lib3.usecase.routes.QueryRoutesUseCase
import javax.inject.Inject

class MethodInternalGetAllRoutes @Inject constructor(
    private val queryRoutesUseCase: QueryRoutesUseCase,
) : TelranexInternalMethodGetAllRoutes {

    override fun call(param: Void?): TelranexCall<List<TelranexRoute>> = queryRoutesUseCase.build(null)
}
