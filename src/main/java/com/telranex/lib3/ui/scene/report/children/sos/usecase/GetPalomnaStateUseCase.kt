/*
 * Works out the Palomna state for one visit inside the telranexCall block. When the client
 * environment has Palomna disabled, or the visit has no non-empty offline widgets uuid, the result
 * is Disable. Otherwise it is Enable, which is active only while the visit has an offline widgets
 * uuid and no online one. A visit that cannot be found ends the call with
 * DataInconsistencyException instead of a state.
 */
package com.telranex.lib3.ui.scene.report.children.sos.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.children.sos.SosContract

import javax.inject.Inject

class GetPalomnaStateUseCase @Inject constructor(
    private val client: TelranexClient,
    private val visitRepo: VisitRepo,
    ) : TelranexUseCase<GetPalomnaStateUseCase.Param, GetPalomnaStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            val state = if (client.environment().isPalomnaEnabled) {
                // The visit is looked up with param.visitUuid read as a UUID identifier; the
                // repository is only queried when Palomna is enabled.
                val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                    // The message carries the first frames of the current stack trace
                    ?: throw DataInconsistencyException(
                        "No visit for uuid ${param.visitUuid}" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
                // A null or empty offline uuid both count as not offline, so an empty string leads
                // to Disable.
                val isOffline = !visit.rawWidgetsOfflineUuid.isNullOrEmpty()
                // For example, offline "a" with online null gives Enable(isActive = true), and
                // offline "a" with online "b" gives Enable(isActive = false).
                val newNeedToAdd = visit.rawWidgetsOfflineUuid != null && visit.rawWidgetsUuid == null
                if (isOffline) {
                    SosContract.PalomnaState.Enable(
                        isActive = newNeedToAdd,
                    )
                } else {
                    SosContract.PalomnaState.Disable
                }
            } else {
                SosContract.PalomnaState.Disable
            }


            Result(
                palomnaState = state
            )
        }
    }

    data class Param(
        val visitUuid: String,
    )

    data class Result(
        val palomnaState: SosContract.PalomnaState,
    )
}
