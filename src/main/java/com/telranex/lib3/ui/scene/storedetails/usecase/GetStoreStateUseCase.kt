/*
 * Builds the store details screen state. It first queries store details, then queries the current
 * visit's score if a visit exists, turns task templates into task items, derives summary report
 * stats and picks a view state from the visit. Both queries run blocking inside the returned call
 * in that order, because the score query needs the visit uuid from the details. The result keeps
 * the same internal or external variant as the details result and carries the view state with the
 * raw store, visit and score.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.api.data.model.visit.TelranexSummaryReportStats
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.usecase.store.QueryStoreDetailsUseCase
import javax.inject.Inject

class GetStoreStateUseCase @Inject constructor(
    private val queryStoreDetailsUseCase: QueryStoreDetailsUseCase,
    private val queryVisitScoreUseCase: QueryVisitScoreUseCase,
) : TelranexUseCase<GetStoreStateUseCase.Param, GetStoreStateUseCase.Result> {

    override fun build(param: GetStoreStateUseCase.Param): TelranexCall<Result> = telranexCall {
        val storeDetails = queryStoreDetailsUseCase.build(
            QueryStoreDetailsUseCase.Param(
                storeUuid = param.storeUuid,
                visitUuid = param.visitUuid,
                routeNumber = param.routeNumber,
            ),
        ).executeBlocking()
        // The score query runs only when there is a current visit with a uuid. Otherwise the score
        // stays null in both result variants.
        val score = storeDetails.currentVisit?.uuid?.let {
            queryVisitScoreUseCase.build(QueryVisitScoreUseCase.Param(it))
        }?.executeBlocking()

        val tasks = parseTasks(storeDetails)
        val summaryReportStats = getSummaryReportStats(
            visit = storeDetails.currentVisit,
            counters = storeDetails.counters,
        )

        // Branch order matters: a missing visit gives NoVisitStarted before any state is checked,
        // and CLOSED gives VisitCompleted. Any other state counts as in progress. NoVisitStarted
        // is the only view state built without counters.
        val viewState = when {
            storeDetails.currentVisit == null -> StoreDetailsContract.ViewState.NoVisitStarted(
                storeDetails = storeDetails.storeDetails,
                tasks = tasks,
                summaryReportStats = summaryReportStats,
            )
            storeDetails.currentVisit?.state == TelranexVisit.State.CLOSED -> StoreDetailsContract.ViewState.VisitCompleted(
                storeDetails = storeDetails.storeDetails,
                tasks = tasks,
                counters = storeDetails.counters,
                summaryReportStats = summaryReportStats,
            )
            else -> StoreDetailsContract.ViewState.VisitInProgress(
                storeDetails = storeDetails.storeDetails,
                tasks = tasks,
                counters = storeDetails.counters,
                summaryReportStats = summaryReportStats,
            )
        }

        // Each store details variant maps to the result variant of the same name, so callers can
        // still tell internal stores from external ones.
        when (storeDetails) {
            is QueryStoreDetailsUseCase.Result.ExternalStoreWithAllTasks -> Result.ExternalStoreWithAllTasks(
                state = viewState,
                storeDetails = storeDetails.storeDetails,
                currentVisit = storeDetails.currentVisit,
                currentVisitScore = score?.score,
            )
            is QueryStoreDetailsUseCase.Result.InternalStoreWithTasks -> Result.InternalStoreWithTasks(
                state = viewState,
                storeDetails = storeDetails.storeDetails,
                currentVisit = storeDetails.currentVisit,
                currentVisitScore = score?.score,
            )
        }
    }

    private fun parseTasks(storeDetails: QueryStoreDetailsUseCase.Result): List<StoreDetailsContract.TaskItem> {
        // This is true for every state other than OPEN, including when there is no visit. Task
        // actions and the photo report are therefore enabled only while a visit is open, whereas
        // the view state treats any non-CLOSED visit as in progress.
        val visitClosed = storeDetails.currentVisit?.state != TelranexVisit.State.OPEN
        val tasks = when (storeDetails) {
            is QueryStoreDetailsUseCase.Result.ExternalStoreWithAllTasks -> {
                parseTaskItems(storeDetails.taskTemplates, !visitClosed)
            }
            is QueryStoreDetailsUseCase.Result.InternalStoreWithTasks -> {
                parseTaskItems(storeDetails.taskTemplates, !visitClosed)
            }
        }
        // Without enabled tasks only the photo report is offered
        return tasks.ifEmpty {
            listOf(StoreDetailsContract.TaskItem.PhotoReport(!visitClosed))
        }
    }

    private fun parseTaskItems(
        taskTemplates: List<TelranexTaskTemplate>,
        taskActionsVisible: Boolean,
    ): List<StoreDetailsContract.TaskItem> {
        // Disabled templates are dropped and the rest map one to one, in order, to tasks. Each
        // task has a null survey average and uses the template's total score as its price
        // adherence average.
        return taskTemplates
            .filterNot { it.isDisabled }
            .map { taskTemplate ->
                StoreDetailsContract.TaskItem.Task(
                    taskTemplate = taskTemplate,
                    isActionsEnabled = taskActionsVisible,
                    avgSurveyScore = null,
                    avgPriceAdherenceScore = taskTemplate.totalScore,
                )
            }
    }

    private fun getSummaryReportStats(
        visit: TelranexVisit?,
        counters: StoreDetailsContract.Counters,
    ): TelranexSummaryReportStats {
        // Stats are only available once the visit has raw widgets
        return if (visit?.rawWidgetsUuid ?: visit?.rawWidgetsOfflineUuid != null) {
            TelranexSummaryReportStats(counters.photosCount > 0, null)
        } else {
            TelranexSummaryReportStats(false, null)
        }
    }

    /**
     * Only the two nested variants can extend Result because its constructor is private. Their
     * currentVisitScore argument is stored as currentVisitWidgetScore.
     */
    abstract class Result private constructor(
        val state: StoreDetailsContract.ViewState,
        val storeDetails: TelranexStoreWithVisitStatus,
        val currentVisit: TelranexVisit?,
        val currentVisitWidgetScore: Float?,
    ) {
        class InternalStoreWithTasks(
            state: StoreDetailsContract.ViewState,
            storeDetails: TelranexStoreWithVisitStatus,
            currentVisit: TelranexVisit?,
            currentVisitScore: Float?,
        ) : Result(state, storeDetails, currentVisit, currentVisitScore)

        class ExternalStoreWithAllTasks(
            state: StoreDetailsContract.ViewState,
            storeDetails: TelranexStoreWithVisitStatus,
            currentVisit: TelranexVisit?,
            currentVisitScore: Float?,
        ) : Result(state, storeDetails, currentVisit, currentVisitScore)
    }

    data class Param(
        val storeUuid: String,
        val visitUuid: String? = null,
        val routeNumber: String? = null,
    )
}
