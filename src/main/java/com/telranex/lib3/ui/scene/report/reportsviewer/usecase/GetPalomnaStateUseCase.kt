/*
 * Decides, for one visit, whether the reports viewer offers the palomna source and whether it
 * starts switched on. The client's environment flag is checked first, and the visit is read only
 * when that flag is on. Its widget uuids then decide between Enable and Disable.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract

import javax.inject.Inject

/**
 * Whether the reports can be shown from the on-device recognition: only when it is on and the
 * visit has widgets from it; they are shown by default while the backend's have not come.
 */
class GetPalomnaStateUseCase @Inject constructor(
    private val client: TelranexClient,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetPalomnaStateUseCase.Param, GetPalomnaStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // With palomna turned off in the environment the result is Disable, and the visit is never
        // looked up.
        val state = if (client.environment().isPalomnaEnabled) {
            // A missing visit throws, with the first six stack frames in the message, instead of
            // producing Disable.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid}" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // A null or empty offline uuid gives Disable. Otherwise the state is Enable, active
            // only while rawWidgetsUuid is null; an empty but non-null rawWidgetsUuid counts as
            // present, so the state is inactive.
            if (!visit.rawWidgetsOfflineUuid.isNullOrEmpty()) {
                ReportsViewerContract.PalomnaState.Enable(isActive = visit.rawWidgetsUuid == null)
            } else {
                ReportsViewerContract.PalomnaState.Disable
            }
        } else {
            ReportsViewerContract.PalomnaState.Disable
        }
        Result(state)
    }

    data class Param(
        val visitUuid: String,
    )

    data class Result(
        val palomnaState: ReportsViewerContract.PalomnaState,
    )
}
