/*
 * Drives the summary report home screen. On attach it reads the SummaryReportVisit argument and
 * listens for events that should reload the state. onLoadState runs GetSummaryReportStateUseCase
 * and maps its result onto View.state. Filter selection round-trips through the filters screen and
 * updates only a Ready state. onDone asks CheckIfMissReasonsRequiredUseCase whether the user must
 * set miss reasons before leaving.
 */
package com.telranex.lib3.ui.scene.reporthome.presenter

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.domain.event.DeferredJobsExecutionCompleteEvent
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract.DestinationTarget
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract.ViewState
import com.telranex.lib3.ui.scene.reporthome.android.dto.SummaryReportVisit
import com.telranex.lib3.ui.scene.reporthome.usecase.GetSummaryReportStateUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase
import javax.inject.Inject

class SummaryReportHomePresenter @Inject constructor(
    private val getSummaryReportStateUseCase: GetSummaryReportStateUseCase,
    private val eventManager: TelranexEventManager,
    private val checkIfMissReasonsRequiredUseCase: CheckIfMissReasonsRequiredUseCase,
    private val resourceProvider: SummaryReportHomeResourceProvider,
) : AbstractPresenter<SummaryReportHomeContract.View>(), SummaryReportHomeContract.Presenter {

    /**
     * Set only in onAttach. onLoadState, onDone and the event listener read it, so calling them
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var argument: SummaryReportVisit

    override fun onAttach(view: SummaryReportHomeContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        val key = SummaryReportVisit::class.java.name
        // The argument is looked up by the class's full name. A missing or mistyped value throws
        // IllegalArgumentException naming the key and the data.
        argument = requireNotNull(data?.get(key) as? SummaryReportVisit) { "No $key in $data" }
        // The state is reloaded once the widgets of this visit arrive or the queued jobs are done.
        +listen(eventManager.stream()) { event ->
            val isWidgetsOfVisit = event is VisitWidgetsReceivedEvent && event.payload == argument.visitUuid
            // Only widgets for this visit trigger a reload. The deferred jobs event is an object,
            // so it is compared by identity.
            if (isWidgetsOfVisit || event === DeferredJobsExecutionCompleteEvent) onLoadState()
        }
    }

    override fun onLoadState() {
        +getSummaryReportStateUseCase.build(GetSummaryReportStateUseCase.Param(argument))
            .execute({ result ->
                enableControls(true)
                // Each load replaces the whole state, so a reload after an event resets filters
                // picked on the filters screen to the use case's defaults.
                view.state = when (result) {
                    is GetSummaryReportStateUseCase.Result.Awaiting -> ViewState.AwaitingSummaryReport(result.visit, result.store)
                    is GetSummaryReportStateUseCase.Result.Ready -> ViewState.SummaryReportReady(result.visit, result.store, result.filters)
                }
            }, { error ->
                enableControls(true)
                // Controls are enabled on failure as well. The message falls back to the
                // throwable's toString when it has no localized message.
                view.state = ViewState.Error(TelranexMessage.Failure(error.localizedMessage ?: error.toString()))
            })
    }

    override fun onNavigateToFiltersSelection() {
        // Does nothing unless the report is Ready, since only that state holds filters.
        val ready = view.state as? ViewState.SummaryReportReady ?: return
        // The new filters are copied into the state captured before navigation, not into the state
        // current when the screen returns.
        view.router.navigateToFilters(ready.filters).comeBack(
            onSuccess = { filters -> view.state = ready.copy(filters = filters) },
            onFailure = { error -> failureMessage(error) },
        )
    }

    override fun onNavigateTo(target: DestinationTarget) {
        when (target) {
            is DestinationTarget.Gallery -> view.router.navigateToGallery(target.visitUuid)
        }
    }

    /**
     * Leaves the report, unless the visit still needs miss reasons: then asks to set them first.
     */
    override fun onDone() {
        +checkIfMissReasonsRequiredUseCase.build(CheckIfMissReasonsRequiredUseCase.Param(argument.visitUuid))
            .execute({ result ->
                when (result) {
                    is CheckIfMissReasonsRequiredUseCase.Result.Required ->
                        if (result.shouldSetMissReasons) askForMissReasons(resourceProvider.provideMissReasonsRequestMessage())
                        else navigateBack()
                    is CheckIfMissReasonsRequiredUseCase.Result.RequiredMultiple ->
                        if (result.shouldSetMissReasons) {
                            // The question text is built from the matrix names carried by the
                            // result.
                            askForMissReasons(resourceProvider.provideMissReasonsRequestMessageMultipleMatrices(result.matrixNames))
                        } else {
                            navigateBack()
                        }
                    // The message's outcome and errors are ignored, and navigation back happens
                    // without waiting for it.
                    CheckIfMissReasonsRequiredUseCase.Result.WidgetsNotReady -> {
                        +view.messenger.message(resourceProvider.provideReceivingReportInProcessMessage()).execute({}, {})
                        navigateBack()
                    }
                    CheckIfMissReasonsRequiredUseCase.Result.NotRequired -> navigateBack()
                }
            }, { error -> failureMessage(error) })
    }

    private fun askForMissReasons(question: TelranexQuestion) {
        +view.messenger.question(question).execute({ answer ->
            if (answer == TelranexQuestion.Result.Positive) {
                // Uses the filters on screen when the report is Ready, otherwise filters holding
                // just the visit and store UUIDs. Any other answer leaves the user on this screen.
                val filters = (view.state as? ViewState.SummaryReportReady)?.filters
                    ?: SummaryReportFilters(argument.visitUuid, argument.storeUuid)
                view.router.navigateToMissReasons(filters)
            }
        }, { error -> failureMessage(error) })
    }
}
