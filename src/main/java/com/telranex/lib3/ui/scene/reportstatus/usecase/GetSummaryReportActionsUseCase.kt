/*
 * Decides which status the summary report screen shows for one visit by combining three inputs
 * read inside a database transaction. The inputs are whether the visit has widgets, the photo
 * processing progress from the counters use case, and whether the deferred job service is running.
 * The counters use case runs blocking within that same transaction, and the chosen status is
 * wrapped in Result.
 */
package com.telranex.lib3.ui.scene.reportstatus.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportstatus.android.dto.SummaryReportStatus
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

class GetSummaryReportActionsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    internal val serviceManager: DeferredJobServiceManager,
    internal val countersUseCase: QueryVisitPhotoCountersUseCase,
) : TelranexUseCase<GetSummaryReportActionsUseCase.Param, GetSummaryReportActionsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                // The error message carries the top of the current call stack
                val visit = visitRepo.findByIdentifier(param.filters.byVisitUuid, TelranexId.Type.UUID)
                    ?: throw DataInconsistencyException(
                        "No visit for uuid ${param.filters.byVisitUuid}" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
                // The visit counts as having widgets when either of the two raw widget uuids is
                // set.
                val hasWidgets = visit.rawWidgetsUuid != null || visit.rawWidgetsOfflineUuid != null

                val visitCounters = countersUseCase.build(
                    QueryVisitPhotoCountersUseCase.Param(param.filters.byVisitUuid)
                ).executeBlocking()

                var isRunning = serviceManager.isRunning
                // Any progress other than exactly 100 is treated as unfinished in the branches
                // below.
                val processingProgress = visitCounters.counters.processingProgress()
                when {
                    // Example: progress 40 with the service running gives Progress(40) without
                    // widgets and IndeterminatedProgress with widgets.
                    processingProgress != 100 && isRunning -> {
                        if (hasWidgets) Result(SummaryReportStatus.IndeterminatedProgress)
                        else Result(SummaryReportStatus.Progress(processingProgress))
                    }
                    // When the run is unfinished and the service is stopped, for example at
                    // progress 40, this yields ActionsAvailable(true) whether or not the visit has
                    // widgets.
                    processingProgress != 100 -> {
                        Result(SummaryReportStatus.ActionsAvailable(true))
                    }
                    else -> {
                        if (processingProgress != 100) throw IllegalStateException()
                        // At 100, only a visit with widgets reports Complete. Without widgets it
                        // gets ActionsAvailable(true), the same status as an unfinished run with
                        // the service stopped.
                        if (hasWidgets) {
                            Result(SummaryReportStatus.Complete)
                        } else {
                            Result(SummaryReportStatus.ActionsAvailable(true))
                        }
                    }
                }
            }
        }
    }

    data class Param(val filters: SummaryReportFilters)

    data class Result(val status: SummaryReportStatus)
}
