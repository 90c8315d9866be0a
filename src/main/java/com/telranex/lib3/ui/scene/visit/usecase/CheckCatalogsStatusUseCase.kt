/*
 * Asks the environment-state use case for the current state, blocking inside the returned call,
 * and reduces the answer to one flag telling whether a visit can start without a sync.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase
import com.telranex.lib3.usecase.state.dto.TelranexEnvironmentState
import javax.inject.Inject

/**
 * Whether the portal's catalogs and settings are loaded, so that a visit can start without a sync.
 */
class CheckCatalogsStatusUseCase @Inject constructor(
    private val checkEnvironmentStateUseCase: CheckEnvironmentStateUseCase,
) : TelranexUseCase<Nothing?, CheckCatalogsStatusUseCase.Result> {

    override fun build(param: Nothing?): TelranexCall<Result> = telranexCall {
        val status = checkEnvironmentStateUseCase.build(TelranexEnvironmentState).executeBlocking()
        // A status other than Ok, or an Ok value that is not an environment state, leaves state
        // null.
        val state = (status as? TelranexClientInternalState.Status.Ok)?.value as? TelranexEnvironment.State
        // A null state counts as not loaded, so the flag is true only when the state explicitly
        // says so.
        Result(areCatalogsLoaded = state?.areCatalogsLoaded == true)
    }

    data class Result(val areCatalogsLoaded: Boolean)
}
