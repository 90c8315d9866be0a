/*
 * Builds the SFA store screen's state in one call. It runs QueryStoreSfaDetailsUseCase
 * synchronously, then loads the plain visits made in the current SFA visit. From these it derives
 * the task rows, whether the photo report is available, and which of three view states applies.
 * The raw visit data is returned next to the view state for the caller.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.usecase.store.QueryStoreSfaDetailsUseCase
import javax.inject.Inject

/**
 * What the SFA store screen shows: the store, its SFA tasks and the photo report, open while the
 * SFA visit is.
 */
class GetStoreSfaStateUseCase @Inject constructor(
    private val queryStoreSfaDetailsUseCase: QueryStoreSfaDetailsUseCase,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetStoreSfaStateUseCase.Param, GetStoreSfaStateUseCase.Result> {

    /**
     * No transaction is opened here; the nested query and the visit lookup run one after another
     * inside this call.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val details = queryStoreSfaDetailsUseCase.build(
            QueryStoreSfaDetailsUseCase.Param(param.storeUuid, param.sfaVisitUuid, param.routeNumber)
        ).executeBlocking()
        val sfaVisit = details.currentSfaVisit
        // False when there is no SFA visit, so every row is then disabled.
        val isOpen = sfaVisit?.state == TelranexSfaVisit.State.OPEN
        // Without an SFA visit the repository is not queried and the list is empty.
        val visits = sfaVisit?.let { visitRepo.findVisitsWithSfaVisitUuid(it.uuid) }.orEmpty()
        // The store's own visit is the first one bound to no retail task; it is null when every
        // visit has a task.
        val storeVisit = visits.firstOrNull { it.retailTaskId == null }
        // Every SFA task is paired with the store and enabled only while the SFA visit is open.
        // The photo report row is always appended last, so the list is never empty.
        val tasks = details.sfaTasks.map {
            StoreSfaDetailsContract.TaskItem.SfaTask(isOpen, TelranexRetailTaskWithStore(it, details.storeDetails.store))
        } + StoreSfaDetailsContract.TaskItem.PhotoReport(isOpen)
        // The report counts as available only when the store visit has an online or offline
        // widgets UUID and at least one photo was counted. For example, a widgets UUID with
        // photosCount 0 gives false.
        val stats = TelranexSummaryReportStats(
            isAvailable = (storeVisit?.rawWidgetsUuid ?: storeVisit?.rawWidgetsOfflineUuid) != null &&
                details.counters.photosCount > 0,
            visitStats = null,
        )
        // No SFA visit gives NoSfaVisitStarted. OPEN gives SfaVisitInProgress. Any other state is
        // treated as completed.
        val state = when {
            sfaVisit == null -> StoreSfaDetailsContract.ViewState.NoSfaVisitStarted(details.storeDetails, tasks, stats)
            isOpen -> StoreSfaDetailsContract.ViewState.SfaVisitInProgress(details.storeDetails, tasks, details.counters, stats)
            else -> StoreSfaDetailsContract.ViewState.SfaVisitCompleted(details.storeDetails, tasks, details.counters, stats)
        }
        Result(state, details.storeDetails, sfaVisit, visits, storeVisit)
    }

    data class Param(
        val storeUuid: String,
        val sfaVisitUuid: String? = null,
        val routeNumber: String? = null,
    )

    data class Result(
        val state: StoreSfaDetailsContract.ViewState,
        val storeDetails: TelranexStoreWithVisitStatus,
        val currentSfaVisit: TelranexSfaVisit?,
        val visits: List<TelranexVisit>,
        val storeVisit: TelranexVisit?,
    )
}
