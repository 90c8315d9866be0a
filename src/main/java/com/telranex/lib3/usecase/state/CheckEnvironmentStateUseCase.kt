/*
 * Builds a call that reports whether catalogs are loaded by reading the sync timestamp stored for
 * all catalogs and checking that environment settings exist, then wraps that flag in an Ok status
 * together with the incoming state.
 */
package com.telranex.lib3.usecase.state

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.state.StateRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.state.dto.TelranexEnvironmentState
import javax.inject.Inject

class CheckEnvironmentStateUseCase @Inject constructor(
    private val stateRepo: StateRepo,
    private val telranexEnvironment: TelranexEnvironment,
) :
    TelranexUseCase<TelranexEnvironmentState, TelranexClientInternalState.Status> {

    override fun build(param: TelranexEnvironmentState): TelranexCall<TelranexClientInternalState.Status> =
        telranexCall {
            // A null timestamp makes areCatalogsLoaded false whatever the settings hold, so the
            // flag is true only when both the timestamp and the settings are non-null.
            val catalogsSyncState = stateRepo.getSyncTimeStamp(TelranexCatalogType.ALL_CATALOGS)
            val result = Result(
                areCatalogsLoaded = catalogsSyncState != null && telranexEnvironment.settings != null
            )
            // The param must also be an TelranexClientInternalState, or this cast throws
            // ClassCastException inside the call.
            TelranexClientInternalState.Status.Ok(param as TelranexClientInternalState, result)
        }

    /**
     * Carries the computed flag as the TelranexEnvironment.State that goes into the Ok status.
     */
    data class Result(
        override val areCatalogsLoaded: Boolean,
    ) : TelranexEnvironment.State
}
