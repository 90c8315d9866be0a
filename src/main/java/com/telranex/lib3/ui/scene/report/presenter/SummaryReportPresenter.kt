/*
 * Presenter of the summary report. On attach it reads the filters from the presenter data and
 * starts listening for VisitWidgetsReceivedEvent, reloading the widgets when one arrives for the
 * filtered visit. A selected widget opens its details directly, except OOS: it first checks
 * whether miss reasons are needed and may ask the user before opening. Work is wrapped in calls
 * and subscriptions registered with the unary plus operator.
 */
package com.telranex.lib3.ui.scene.report.presenter

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.usecase.GetSummaryReportUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase
import javax.inject.Inject

internal class SummaryReportPresenter @Inject constructor(
    private val getSummaryReportUseCase: GetSummaryReportUseCase,
    private val eventManager: TelranexEventManager,
    private val checkIfMissReasonsRequiredUseCase: CheckIfMissReasonsRequiredUseCase,
    private val resourceProvider: SummaryReportResourceProvider,
) : AbstractPresenter<SummaryReportContract.View>(), SummaryReportContract.Presenter {

    /**
     * Set only in onAttach; any method reading it earlier fails, because the property is lateinit.
     */
    private lateinit var filters: SummaryReportFilters

    override fun onAttach(view: SummaryReportContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // The filters are looked up under the full class name of SummaryReportFilters.
        val key = SummaryReportFilters::class.java.name
        // Missing or wrongly typed filters fail attach with an IllegalArgumentException naming the
        // key and data. The event listener registered next reloads only for events whose payload
        // equals this visit's uuid; widgets received for other visits are ignored.
        filters = requireNotNull(data?.get(key) as? SummaryReportFilters) { "No $key in $data" }
        +listen(eventManager.stream()) { event ->
            if (event is VisitWidgetsReceivedEvent && event.payload == filters.byVisitUuid) onLoadWidgets()
        }
    }

    override fun onLoadWidgets() {
        // Controls stay disabled for the whole load and are re-enabled on success and on failure
        // alike, so a failed load never leaves the screen locked.
        enableControls(false)
        +getSummaryReportUseCase.build(GetSummaryReportUseCase.Param(filters))
            .execute({ result ->
                enableControls(true)
                // The widgets are passed to the view as the use case returned them.
                view.showWidgets(result.widgets)
            }, { error ->
                enableControls(true)
                failureMessage(error)
            })
    }

    /**
     * The OOS report is where miss reasons are set: while they are still needed, the user is
     * asked for them before the report opens; a report not received yet opens nothing.
     */
    override fun onWidgetSelected(widget: SummaryReportContract.Widget) {
        // Only a ready pie widget has a report mode; every other widget passes a null mode.
        val mode = (widget as? SummaryReportContract.Widget.Pie.Ready)?.reportMode
        // Widgets other than OOS skip the miss reason check and open at once.
        if (widget.type != SummaryReportContract.WidgetType.OOS) {
            view.router.navigateToWidgetDetails(widget.type, mode, filters)
            return
        }
        +checkIfMissReasonsRequiredUseCase.build(CheckIfMissReasonsRequiredUseCase.Param(filters.byVisitUuid))
            .execute({ result ->
                when (result) {
                    // The in-progress message is shown, and both its result and its error are
                    // ignored. Nothing opens in this case.
                    CheckIfMissReasonsRequiredUseCase.Result.WidgetsNotReady ->
                        +view.messenger.message(resourceProvider.provideReceivingReportInProcessMessage()).execute({}, {})
                    is CheckIfMissReasonsRequiredUseCase.Result.Required ->
                        askForMissReasons(result.shouldSetMissReasons, resourceProvider.provideMissReasonsRequestMessage())
                    is CheckIfMissReasonsRequiredUseCase.Result.RequiredMultiple -> askForMissReasons(
                        result.shouldSetMissReasons,
                        resourceProvider.provideMissReasonsRequestMessageMultipleMatrices(result.matrixNames),
                    )
                    // This branch keeps the widget's mode, whereas askForMissReasons always
                    // navigates with a null mode.
                    CheckIfMissReasonsRequiredUseCase.Result.NotRequired ->
                        view.router.navigateToWidgetDetails(widget.type, mode, filters)
                }
            }, { error -> failureMessage(error) })
    }

    /**
     * With shouldAsk false the OOS details open directly. Otherwise the question is shown, and
     * only a Positive answer opens them; any other answer leaves the user on this screen.
     */
    private fun askForMissReasons(shouldAsk: Boolean, question: TelranexQuestion) {
        if (!shouldAsk) {
            view.router.navigateToWidgetDetails(SummaryReportContract.WidgetType.OOS, null, filters)
            return
        }
        +view.messenger.question(question).execute({ answer ->
            if (answer == TelranexQuestion.Result.Positive) {
                view.router.navigateToWidgetDetails(SummaryReportContract.WidgetType.OOS, null, filters)
            }
        }, { error -> failureMessage(error) })
    }
}
