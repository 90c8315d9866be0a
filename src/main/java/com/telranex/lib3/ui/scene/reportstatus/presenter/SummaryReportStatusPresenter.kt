/*
 * Drives the summary report status screen for one visit. It reads the report filters handed in on
 * attach, loads photo and scene statistics and the available report actions into the view, and can
 * force the visit's queued processing. onAttach must run first, since every other call reads the
 * filters it stores. After that, photo state changes, received widgets and the end of deferred
 * jobs each trigger onLoadStatus again, so the view is refreshed while photos are sent and
 * recognised. Any failing call ends in failureMessage.
 */
package com.telranex.lib3.ui.scene.reportstatus.presenter

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.domain.event.DeferredJobsExecutionCompleteEvent
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract
import com.telranex.lib3.ui.scene.reportstatus.android.dto.SummaryReportStatus
import com.telranex.lib3.ui.scene.reportstatus.usecase.ForceSummaryReportProcessingUseCase
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportActionsUseCase
import com.telranex.lib3.ui.scene.reportstatus.usecase.GetSummaryReportStatsUseCase
import javax.inject.Inject

class SummaryReportStatusPresenter @Inject constructor(
    private val getSummaryReportStatsUseCase: GetSummaryReportStatsUseCase,
    private val getSummaryReportActionsUseCase: GetSummaryReportActionsUseCase,
    private val forceSummaryReportProcessingUseCase: ForceSummaryReportProcessingUseCase,
    private val eventManager: TelranexEventManager,
) : AbstractPresenter<SummaryReportStatusContract.View>(), SummaryReportStatusContract.Presenter {

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException, so
     * onLoadStatus and onForceSync need an attached presenter.
     */
    private lateinit var filters: SummaryReportFilters

    override fun onAttach(view: SummaryReportStatusContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        val key = SummaryReportFilters::class.java.name
        // The filters are looked up under the class's full name; a null data, a missing key or a
        // value of another type all end in IllegalArgumentException.
        filters = requireNotNull(data?.get(key) as? SummaryReportFilters) { "No $key in $data" }
        // Sending and recognition progress is shown as it goes.
        +listen(eventManager.stream()) { event ->
            if (event is PhotoStateChangedEvent || event is VisitWidgetsReceivedEvent || event === DeferredJobsExecutionCompleteEvent) {
                // DeferredJobsExecutionCompleteEvent is compared by identity as a single instance,
                // while the other two match by type; any other event is ignored.
                onLoadStatus()
            }
        }
    }

    /**
     * Starts the stats and the actions queries side by side. They finish independently, so the
     * view's state and its action status may arrive in either order, and a failure of one leaves
     * the other's result in place.
     */
    override fun onLoadStatus() {
        +getSummaryReportStatsUseCase.build(GetSummaryReportStatsUseCase.Param(filters))
            .execute({ stats ->
                view.state = SummaryReportStatusContract.ViewState.Ready(
                    sentStats = stats.sentStats,
                    reportReceivedStats = stats.reportReceivedStats,
                    visitInfoBlocks = stats.visitInfoBlocks,
                    visitDurationInSeconds = stats.visitDurationInSeconds,
                )
            }, { error -> failureMessage(error) })
        +getSummaryReportActionsUseCase.build(GetSummaryReportActionsUseCase.Param(filters))
            .execute({ view.notifyStatus(it.status) }, { error -> failureMessage(error) })
    }

    /**
     * Restarts the queued work of the visit at once and asks for its widgets again unless they
     * are there.
     */
    override fun onForceSync() {
        +forceSummaryReportProcessingUseCase
            .build(ForceSummaryReportProcessingUseCase.Param(filters.byVisitUuid, shouldRequestWidgets = true))
            .execute({ onLoadStatus() }, { error ->
                view.notifyStatus(SummaryReportStatus.ActionsAvailable(true))
                // Before the error is reported the view gets ActionsAvailable(true), so the forced
                // sync can be tried again; on success onLoadStatus reloads both stats and actions.
                failureMessage(error)
            })
    }
}
