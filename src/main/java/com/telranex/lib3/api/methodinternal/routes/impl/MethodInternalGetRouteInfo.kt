/*
 * Looks up one route's info by the string the caller passes. It runs GetRouteInfoUseCase to
 * completion and returns only its routeInfo, which may be null.
 */
package com.telranex.lib3.api.methodinternal.routes.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.routes.TelranexRouteInfo
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteInfo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.routes.GetRouteInfoUseCase
import javax.inject.Inject

class MethodInternalGetRouteInfo @Inject constructor(
    private val getRouteInfoUseCase: GetRouteInfoUseCase,
) : TelranexInternalMethodGetRouteInfo {

    override fun call(param: String): TelranexCall<TelranexRouteInfo?> = telranexCall {
        // A null routeInfo passes through as the call's null value rather than as an error.
        getRouteInfoUseCase.build(GetRouteInfoUseCase.Param(param)).executeBlocking().routeInfo
    }
}
