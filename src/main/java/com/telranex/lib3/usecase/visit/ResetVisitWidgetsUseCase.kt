/*
 * Resets the widget state of a stored visit looked up by its UUID, all within one telranexCall.
 * Param picks one of three modes: deleteAllWidgets clears both raw widget references and deletes
 * their raw entities, resetRawWidgetsUuid clears only the online reference, and otherwise only the
 * received flag is dropped. Each mode then updates the counters for that visit. An unknown UUID
 * throws DataInconsistencyException.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class ResetVisitWidgetsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
) : TelranexUseCase<ResetVisitWidgetsUseCase.Param, ResetVisitWidgetsUseCase.Result> {
    /**
     * If deleteAllWidgets is true, resetRawWidgetsUuid is ignored; both default to false, which
     * gives the flag-only reset.
     */
    data class Param(
        val visitUuid: String,
        val resetRawWidgetsUuid: Boolean = false,
        val deleteAllWidgets: Boolean = false,
    )

    object Result

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            if (visit != null) {
                if (param.deleteAllWidgets) {
                    visitRepo.update(
                        visit.copy(
                            rawWidgetsUuid = null,
                            rawWidgetsOfflineUuid = null,
                            isWidgetsReceived = false,
                        )
                    )
                    visitRepo.updateVisitCountersByVisitUuid(visit.uuid)
                    // The deletes use the ids read from the original visit, since the saved copy
                    // no longer holds them, and they run only after the visit row has stopped
                    // pointing at them.
                    visit.rawWidgetsUuid?.let {
                        rawEntityRepo.delete(it)
                    }
                    visit.rawWidgetsOfflineUuid?.let {
                        rawEntityRepo.delete(it)
                    }
                } else {
                    val newVisit = if (param.resetRawWidgetsUuid) {
                        visit.copy(
                            rawWidgetsUuid = null,
                            isWidgetsReceived = false,
                        )
                    } else {
                        // rawWidgetsOfflineUuid is kept unchanged in both non-deleting modes.
                        visit.copy(
                            isWidgetsReceived = false,
                        )
                    }
                    visitRepo.update(newVisit)
                    visitRepo.updateVisitCountersByVisitUuid(visit.uuid)
                }
            } else {
                // Message carries the first six frames of the current stack trace
                throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid} at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n")
                )
            }
            // Result carries no data; it only signals that the reset finished.
            Result
        }
    }
}
