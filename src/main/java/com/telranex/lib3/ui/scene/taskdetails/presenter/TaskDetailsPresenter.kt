/*
 * Drives the task details screen. onAttach reads the task and visit ids, listens for newly
 * received widgets and starts an assortment download; a startDirectly argument also opens the
 * camera at once. Loading can run a catalog sync first, then queries the task, caches it in
 * details and pushes the store header and the details to the view. Navigation requests first
 * prepare shooting data, a planogram signal or report filters and then call the view's router.
 * Leaving checks for required answers, saves, and finalizes the visit only for a task started
 * directly. Every failure ends up in failure as a messenger message.
 */
package com.telranex.lib3.ui.scene.taskdetails.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract
import com.telranex.lib3.ui.scene.taskdetails.usecase.CheckIfTaskAnswersRequiredUseCase
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase
import com.telranex.lib3.usecase.task.TaskCloseUseCase
import com.telranex.lib3.usecase.visit.QueryVisitUseCase
import javax.inject.Inject

class TaskDetailsPresenter @Inject internal constructor(
    private val queryTaskDetailsUseCase: QueryTaskDetailsUseCase,
    private val saveTaskAnswersUseCase: SaveTaskAnswersUseCase,
    private val getIsReadyPlanogramWidgetSignalUseCase: GetIsReadyPlanogramWidgetSignalUseCase,
    private val prepareTaskShootingUseCase: PrepareTaskShootingUseCase,
    private val taskCloseUseCase: TaskCloseUseCase,
    private val eventManager: TelranexEventManager,
    private val prepareReportFilterUseCase: PrepareReportFilterUseCase,
    private val visitFinalization: DefaultVisitFinalization,
    private val taskVisitFinalization: TaskVisitFinalization,
    private val queryVisitUseCase: QueryVisitUseCase,
    private val checkIfTaskAnswersRequiredUseCase: CheckIfTaskAnswersRequiredUseCase,
    private val downloadAssortmentMatricesIfNeedUseCase: DownloadAssortmentMatricesIfNeedUseCase,
    private val syncCatalogsIfNeedUseCase: SyncCatalogsIfNeedUseCase,
    private val failureResourceProvider: FailureResourceProvider,
    private val telranexEnvironment: TelranexEnvironment,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<TaskDetailsContract.View>(),
    TaskDetailsContract.Presenter {

    /**
     * Set only in onAttach; any use before that throws, so onAttach must run before any other
     * presenter call.
     */
    private lateinit var argument: TaskDetailsContract.Argument
    /**
     * Null until the first successful load; onTryToLeave skips the required-answer check while it
     * is null.
     */
    private var details: TaskDetailsContract.TaskDetails? = null

    override fun onAttach(view: TaskDetailsContract.View, data: PresenterData?) {
        // The base attach runs first so the view is already available to the calls started below.
        super.onAttach(view, data)
        // Null data throws. The argument is stored under the Argument class name, and it is read
        // from the Bundle when the data wraps one, otherwise by key from the data itself.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = TaskDetailsContract.Argument::class.java.name
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        // A missing value or one of another type fails the attach with IllegalArgumentException.
        argument = args as? TaskDetailsContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        +listen(eventManager.stream()) {
            // Every VisitWidgetsReceivedEvent reloads the task without a catalog sync, so widgets
            // that arrive later refresh the screen.
            if (it is VisitWidgetsReceivedEvent) onLoadTaskDetails(TaskDetailsContract.LoadTaskDetailsSource.RECEIVED_WIDGETS)
        }
        +downloadAssortmentMatricesIfNeedUseCase
            .build(DownloadAssortmentMatricesIfNeedUseCase.Param(argument.currentVisitUuid))
            .execute({}, {})
        // The camera opens straight away only after the argument, the listener and the download
        // are set up.
        if (argument.startDirectly) onNavigateTo(TaskDetailsContract.Destination.Camera)
    }

    /**
     * Loading for the catalogs loads them first when they are missing.
     */
    override fun onLoadTaskDetails(source: TaskDetailsContract.LoadTaskDetailsSource) {
        // The load runs whether the sync succeeds or fails, so a failed sync never blocks the
        // screen.
        if (source == TaskDetailsContract.LoadTaskDetailsSource.SYNC_CATALOGS) {
            +syncCatalogsIfNeedUseCase.build(null).execute({ loadTaskDetails() }, { loadTaskDetails() })
        } else {
            loadTaskDetails()
        }
    }

    private fun loadTaskDetails() {
        +queryTaskDetailsUseCase
            .build(QueryTaskDetailsUseCase.Param(argument.taskId, argument.currentVisitUuid))
            .execute({ result ->
                val loaded = TaskDetailsContract.TaskDetails(result.taskData, result.score, result.answers)
                details = loaded
                // The store header uses the store's name when the app settings ask for it,
                // otherwise the retailer name, and falls back to the external id. If all of these
                // are null, the header is left as it was.
                val store = result.store
                val storeName = if (telranexEnvironment.settings?.app?.shouldUseStoreName == true) {
                    store?.name
                } else {
                    store?.retailerName
                }
                (storeName ?: store?.externalId)?.let(view::showStoreNameHeader)
                // The view gets the same object that is cached in details.
                view.showTaskDetails(loaded)
            }, ::failure)
    }

    override fun onNavigateTo(destination: TaskDetailsContract.Destination) {
        when (destination) {
            TaskDetailsContract.Destination.Camera -> shoot()
            TaskDetailsContract.Destination.Planogram -> openPlanogram()
            TaskDetailsContract.Destination.OsaSku ->
                openReport(SummaryReportContract.WidgetType.OSA, SummaryReportContract.ReportMode.SKU)
            TaskDetailsContract.Destination.OsaFacing ->
                openReport(SummaryReportContract.WidgetType.OSA, SummaryReportContract.ReportMode.FACING)
            TaskDetailsContract.Destination.Oos -> openReport(SummaryReportContract.WidgetType.OOS, null)
            TaskDetailsContract.Destination.Sos -> openReport(SummaryReportContract.WidgetType.SOS, null)
            TaskDetailsContract.Destination.PriceExecution ->
                openReport(SummaryReportContract.WidgetType.PRICE_EXECUTION, null)
            // No report is opened for brand blocks; the view only shows the not-ready message.
            TaskDetailsContract.Destination.BrandBlock -> view.showReportNotReadyMessage()
        }
    }

    private fun shoot() {
        // Controls stay off while the shoot is prepared and are switched back on in both outcomes,
        // before navigating or before showing the failure.
        enableControls(false)
        +prepareTaskShootingUseCase
            .build(PrepareTaskShootingUseCase.Param(argument.taskId, argument.currentVisitUuid))
            .execute({
                enableControls(true)
                // The store id and visit uuid come from the prepared result rather than from the
                // argument.
                view.router.navigateToCamera(argument.taskId, it.storeId, it.visit.uuid)
            }, {
                enableControls(true)
                failure(it)
            })
    }

    private fun openPlanogram() {
        +getIsReadyPlanogramWidgetSignalUseCase
            .build(GetIsReadyPlanogramWidgetSignalUseCase.Param(argument.currentVisitUuid))
            .execute({
                // A ready planogram may still carry a null planValue, which is passed to the
                // router as is.
                if (it.isReady) {
                    view.router.navigateToPlanogramReport(argument.taskId, argument.currentVisitUuid, it.planValue)
                } else {
                    view.showReportNotReadyMessage()
                }
            }, ::failure)
    }

    /**
     * A null reportMode is passed for widget types that have no SKU or facing mode.
     */
    private fun openReport(widgetType: SummaryReportContract.WidgetType, reportMode: SummaryReportContract.ReportMode?) {
        +prepareReportFilterUseCase
            .build(PrepareReportFilterUseCase.Param(argument.taskId, argument.currentVisitUuid))
            .execute({ view.router.navigateToReports(widgetType, reportMode, it.reportFilters) }, ::failure)
    }

    /**
     * The metric id goes both into the filter preparation and to the SOS report route.
     */
    override fun onNavigateToSosWithMetricId(metricId: String) {
        +prepareReportFilterUseCase
            .build(PrepareReportFilterUseCase.Param(argument.taskId, argument.currentVisitUuid, metricId))
            .execute({ view.router.navigateToSosReport(it.reportFilters, metricId) }, ::failure)
    }

    /**
     * A successful save does nothing further; a failed one shows the failure message.
     */
    override fun onSaveTaskAnswers(answers: TelranexTaskAnswers) {
        +saveTaskAnswersUseCase.build(SaveTaskAnswersUseCase.Param(answers)).execute({}, ::failure)
    }

    /**
     * The screen is left once every required question has an answer; the answers are saved first.
     */
    override fun onTryToLeave(answers: TelranexTaskAnswers) {
        // Before the first load there is no task data to check, so the screen is left through
        // onDone without saving.
        val taskData = details?.taskData ?: return onDone()
        +checkIfTaskAnswersRequiredUseCase
            .build(CheckIfTaskAnswersRequiredUseCase.Param(taskData, answers))
            .execute({ result ->
                if (result.requiredQuestionIndexes.isEmpty()) {
                    +saveTaskAnswersUseCase.build(SaveTaskAnswersUseCase.Param(answers)).execute({ onDone() }, ::failure)
                } else {
                    // When answers are missing nothing is saved: the user sees a message and the
                    // missing questions are highlighted by index.
                    view.showRequiredAnswersMessage()
                    view.showRequiredQuestions(result.requiredQuestionIndexes)
                }
            }, ::failure)
    }

    /**
     * A visit opened just for the task is finalized with it; one of the store is left to its own
     * screen.
     */
    override fun onDone() {
        // A task opened from the visit simply goes back and leaves the visit untouched.
        if (!argument.startDirectly) {
            view.navigateBack()
            return
        }
        +queryVisitUseCase.build(QueryVisitUseCase.Param(argument.currentVisitUuid))
            .execute({ visit ->
                if (visit == null) {
                    // A visit that can no longer be found is not finalized; the screen just
                    // closes.
                    view.navigateBack()
                    return@execute
                }
                +taskVisitFinalization.finalize(VisitFinalization.Param(visit.uuid, visit.duration))
                    .execute({ result ->
                        when (result) {
                            // Only a completed finalization closes the screen; every other result
                            // shows its message and keeps the user here.
                            VisitFinalization.Result.Completed -> view.navigateBack()
                            is VisitFinalization.Result.CropRequired -> message(result.message)
                            is VisitFinalization.Result.AnswersRequired -> message(result.message)
                            is VisitFinalization.Result.MissReasonsRequired -> message(result.message)
                        }
                    }, ::failure)
            }, ::failure)
    }

    /**
     * The task is closed for this visit, and the screen goes back only when that succeeds.
     */
    override fun onTaskClose() {
        +taskCloseUseCase
            .build(TaskCloseUseCase.Param.FromTask(argument.taskId, argument.currentVisitUuid))
            .execute({ view.navigateBack() }, ::failure)
    }

    /**
     * The throwable is turned into a user-facing text by the failure resource provider and shown
     * as a Failure message with no further handling.
     */
    private fun failure(throwable: Throwable) {
        +view.messenger.message(TelranexMessage.Failure(failureResourceProvider.provideFailureMessage(throwable)), null)
            .execute({}, {})
    }
}
