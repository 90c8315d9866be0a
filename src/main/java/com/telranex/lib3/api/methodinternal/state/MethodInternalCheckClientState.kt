/*
 * Routes a client state check to the use case for its kind: logout availability, stores quantity
 * or environment state. Each branch returns the call that its use case builds from the same
 * parameter.
 */
package com.telranex.lib3.api.methodinternal.state

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase
import com.telranex.lib3.usecase.state.CheckLogoutStateUseCase
import com.telranex.lib3.usecase.state.CheckStoresQuantityUseCase
import com.telranex.lib3.usecase.state.dto.LogoutAvailabilityState
import com.telranex.lib3.usecase.state.dto.StoresQuantityState
import com.telranex.lib3.usecase.state.dto.TelranexEnvironmentState
import javax.inject.Inject

/**
 * Answers each kind of state check with the use case that measures it.
 */
class MethodInternalCheckClientState @Inject constructor(
    private val checkLogoutStateUseCase: CheckLogoutStateUseCase,
    private val checkStoresQuantityUseCase: CheckStoresQuantityUseCase,
    private val checkEnvironmentStateUseCase: CheckEnvironmentStateUseCase,
) : TelranexLibMethod<TelranexClientInternalState, TelranexClientInternalState.Status> {

    /**
     * The is-checks run top to bottom, so a parameter matching more than one type goes to the
     * first. Any other kind throws IllegalArgumentException right here in call, before any
     * TelranexCall exists.
     */
    override fun call(param: TelranexClientInternalState): TelranexCall<TelranexClientInternalState.Status> =
        when (param) {
            is LogoutAvailabilityState -> checkLogoutStateUseCase.build(param)
            is StoresQuantityState -> checkStoresQuantityUseCase.build(param)
            is TelranexEnvironmentState -> checkEnvironmentStateUseCase.build(param)
            else -> throw IllegalArgumentException("Unknown state check $param")
        }
}
