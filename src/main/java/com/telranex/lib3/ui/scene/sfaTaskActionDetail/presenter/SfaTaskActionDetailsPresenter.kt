/*
 * Drives the SFA task action screen. onAttach reads the argument, subscribes to visit widget and
 * task state events and, for an editable action, starts the action; each of these paths ends in
 * onLoadSfaTaskActionDetails. That load queries the action with its results, writes metric values
 * and saved answers into the loaded model, and pushes it to the view along with attachments,
 * comment, counters, duration and the location and photo checks. Answers, location fixes and
 * photos are saved through use cases, each followed by a reload or a completion refresh that
 * enables the finish button. The methods share the argument, the loaded action, canEdit, the
 * answers to save and the locating flag.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.geo.Geolocator
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskQuestionAnswerShortResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskQuestionAnswerResult
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.common.files.common.ext.isValidImage
import com.telranex.lib3.common.files.common.ext.supportedImageFileTypes
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.retailTaskDetail.android.dto.ImageAttachmentsDataPack
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract.Destination
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase
import javax.inject.Inject

/**
 * An action of an SFA task within its SFA visit: shows it with what is already done, keeps the
 * answers, photos and location check given here, and finishes the step.
 */
class SfaTaskActionDetailsPresenter @Inject constructor(
    private val querySfaTaskActionDetailsUseCase: QuerySfaTaskActionDetailsUseCase,
    private val getIsSfaPlanogramWidgetReadyUseCase: GetIsSfaPlanogramWidgetReadyUseCase,
    private val createSfaTaskActionPhotoUseCase: CreateSfaTaskActionPhotoUseCase,
    private val eventManager: TelranexEventManager,
    private val telranexEnvironment: TelranexEnvironment,
    private val completeSfaTaskUseCase: CompleteSfaTaskUseCase,
    private val saveSfaTaskActionResultUseCase: SaveSfaTaskActionResultUseCase,
    private val saveSfaTaskLocationCheckResult: SaveSfaTaskLocationCheckResult,
    private val startSfaTaskActionUseCase: StartSfaTaskActionUseCase,
    private val getSfaTaskActionStatusUseCase: GetSfaTaskActionStatusUseCase,
    private val stringProvider: StringProvider,
    private val geolocator: Geolocator,
    private val startSfaTaskActionVisitUseCase: StartSfaTaskActionVisitUseCase,
    private val getVisitUseCase: GetVisitUseCase,
    private val prepareSfaReportFilterUseCase: PrepareSfaReportFilterUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<SfaTaskActionDetailsContract.View>(),
    SfaTaskActionDetailsContract.Presenter {

    /**
     * Set in onAttach and read by nearly every method, so none of them may run before attach.
     */
    private lateinit var argument: SfaTaskActionDetailsContract.Argument
    /**
     * The last loaded action, read for the comment title and for the rule that decides when the
     * step can be finished.
     */
    private var action: TelranexRetailTaskActionEntity? = null
    /**
     * True only while the argument allows editing and the task has a result with no finish time;
     * it is recomputed on each load.
     */
    private var canEdit = false
    /**
     * Taken when the presenter is built and sent as the start time of every save and location
     * check.
     */
    private var startedAt = timeStamp()
    /**
     * The questions that saveResult sends: the loaded questions after each load, or the list the
     * view last handed over.
     */
    private var answers: List<TelranexRetailTaskQuestion> = emptyList()
    /**
     * Stops the geolocator from being started twice and keeps more than one fix per request from
     * being handled.
     */
    private var isLocating = false

    override fun onAttach(view: SfaTaskActionDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Attaching without data throws at once.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = SfaTaskActionDetailsContract.Argument::class.java.name
        // The argument is stored under the argument class's name. It is read from the bundle when
        // the data is a bundle and otherwise through the data's index operator; a missing or
        // wrongly typed value throws.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            @Suppress("DEPRECATION")
            data[name] as Parcelable?
        }
        argument = args as? SfaTaskActionDetailsContract.Argument
            ?: throw IllegalArgumentException("No $name in $data")
        // The widgets of the action's visit and the task's state may change while the screen is open.
        +listen(eventManager.stream()) {
            // Any of these events reloads the whole action.
            if (it is VisitWidgetsReceivedEvent || it is SfaTaskStateChanged) onLoadSfaTaskActionDetails()
        }
        // Only editable actions are started. The load runs after the start succeeds, while a
        // failure is only logged; the view's attachPresenter asks for a load in every case.
        if (argument.isEditable) {
            +startSfaTaskActionUseCase
                .build(StartSfaTaskActionUseCase.Param(argument.sfaTaskId, argument.sfaTaskActionId))
                .execute({ onLoadSfaTaskActionDetails() }, {
                    log("Шаг id - ${argument.sfaTaskActionId} не начат: ${it.message}", TelranexLogger.Level.ERROR)
                })
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stopping here and clearing the flag means a fix that arrives after detach is dropped by
        // the check in the geolocator callback.
        geolocator.stop()
        isLocating = false
    }

    override fun onLoadSfaTaskActionDetails() {
        // Controls stay off while the query runs and are turned back on in both the success and
        // the failure branch.
        enableControls(false)
        +querySfaTaskActionDetailsUseCase
            .build(
                QuerySfaTaskActionDetailsUseCase.Param(
                    sfaVisitUuid = argument.sfaVisitUuid,
                    sfaTaskId = argument.sfaTaskId,
                    sfaTaskActionId = argument.sfaTaskActionId,
                )
            )
            .execute({ result ->
                val taskResult = result.taskResult
                // For example, an editable argument whose task result already has a finishTime
                // gives false, and so does an editable argument with no task result yet.
                canEdit = argument.isEditable && taskResult != null && taskResult.finishTime == null
                // Answers saved for this action's questions come first and the GPS check's answers
                // are appended after them. applyResults takes the last match per question, so a
                // GPS answer overrides an earlier one with the same question id.
                val questionResults = taskResult?.actionQuestionsResult
                    ?.filter { it.sfaTaskActionId == argument.sfaTaskActionId }
                    ?.flatMap { it.answers }
                    .orEmpty() + result.gpsCheckResult?.answers.orEmpty()
                val loaded = result.action
                when (loaded) {
                    is TelranexRetailTaskActionsShelfAudit -> loaded.targetMetrics.forEach { metric ->
                        result.metricValues.find { it.metricId == metric.id }?.let { value ->
                            metric.actual = value.value
                            // A plan from the metric value replaces the action's plan; with no
                            // plan in the value, the action's own plan stays.
                            value.plan?.let { metric.plan = it }
                            val plan = metric.plan
                            // Percentage is actual divided by plan times 100; for example, actual
                            // 30 against plan 40 gives 75. With no actual value, no plan, or a
                            // plan of 0 or less, it is null.
                            metric.percentage = value.value?.takeIf { plan != null && plan > 0 }?.let { it / plan!! * 100 }
                        }
                    }
                    is TelranexRetailTaskActionsQuestion -> loaded.questions.forEach { it.applyResults(questionResults) }
                    is TelranexRetailTaskActionGpsCheck -> loaded.questions.forEach { it.applyResults(questionResults) }
                    else -> Unit
                }
                // Stored before the view is drawn so the comment title and the completion rule see
                // the new action.
                action = loaded
                // Saves after this load send the loaded question objects that applyResults just
                // updated.
                answers = when (loaded) {
                    is TelranexRetailTaskActionsQuestion -> loaded.questions
                    is TelranexRetailTaskActionGpsCheck -> loaded.questions
                    else -> emptyList()
                }
                view.showSfaTaskActionDetails(SfaTaskActionDetailsContract.SfaTaskActionDetails(loaded), canEdit)
                // Attachments whose file type is a supported image go to the image pager and all
                // others go to the list. The pager's loader gets the auth token, or null when
                // there is no auth state.
                val photoAttachments = loaded.attachments.filter { it.fileType?.isValidImage(supportedImageFileTypes) == true }
                view.showAttachments(loaded.attachments.filter { it !in photoAttachments })
                view.showImageAttachments(
                    ImageAttachmentsDataPack(
                        photoAttachments,
                        GlideImageLoader.getInstance(telranexEnvironment.authState?.authData?.token),
                    )
                )
                // The GPS check result's comment is preferred over the action's own comment; with
                // neither, an empty string is shown.
                view.showSfaTaskActionComment(result.gpsCheckResult?.comment ?: loaded.comment.orEmpty())
                // The photo count is shown only when a visit exists or the action is a GPS check;
                // otherwise null is passed.
                view.showPhotosCounter(result.photosCount.takeIf { result.visit != null || loaded is TelranexRetailTaskActionGpsCheck })
                // Duration is drawn only when a task result exists. The running-since stamp is the
                // resume time, or the start time when there is none, and becomes null once the
                // task is finished.
                taskResult?.let {
                    view.showTaskActionDuration(
                        durationInMillis = it.duration ?: 0,
                        timeStampInMillis = (it.resumeTime ?: it.startTime).takeIf { _ -> it.finishTime == null },
                    )
                }
                if (loaded is TelranexRetailTaskActionGpsCheck) {
                    val location = result.gpsCheckResult?.locationResult
                    // When isLocationCorrect is true the status is Ready with the address (empty
                    // when missing); when it is false the status is Failed with the attempts
                    // spent; with no location result it is NotReady.
                    view.changeLocationCheckState(
                        loaded.locationCheck.copy(
                            status = when (location?.isLocationCorrect) {
                                true -> TelranexRetailTaskLocationCheck.LocationStatus.Ready(location.address.orEmpty())
                                false -> TelranexRetailTaskLocationCheck.LocationStatus.Failed(location.spentLocationAttempts)
                                null -> TelranexRetailTaskLocationCheck.LocationStatus.NotReady
                            }
                        )
                    )
                    // The photo check compares the action's photo plan with the same photo count
                    // used for the counter.
                    view.setPhotoCheckStatus(
                        SfaTaskActionDetailsContract.PhotoCheckStatus(loaded.photosPlan, result.photosCount)
                    )
                }
                enableControls(true)
                // Completion is refreshed after each successful load so that the finish button
                // matches the new results.
                refreshCompletion()
            }, {
                enableControls(true)
                failureMessage(it)
            })
    }

    override fun onReturnFromShooting() {
        // A return from the camera or the gallery reloads everything, because counters, metrics
        // and the photo check may have changed.
        onLoadSfaTaskActionDetails()
    }

    override fun onTaskActionPause() {
        // Leaving by pause saves nothing; it only stops any location request and goes back.
        geolocator.stop()
        navigateBack()
    }

    override fun onTaskActionClose() {
        // A step that can't be edited just closes. Otherwise it is saved as completed, and the
        // screen closes only after the save succeeds, so a failed save keeps the screen open with
        // the error shown.
        if (!canEdit) {
            navigateBack()
            return
        }
        saveResult(isCompleted = true) {
            log("Шаг id - ${argument.sfaTaskActionId} задания id - ${argument.sfaTaskId} завершён", TelranexLogger.Level.INFO)
            navigateBack()
        }
    }

    override fun onSaveSfaTaskActionAnswers(answers: List<TelranexRetailTaskQuestion>) {
        // The answers are kept even when editing is off but saved only when it is on, and a
        // successful save re-checks completion.
        this.answers = answers
        if (canEdit) saveResult(isCompleted = false) { refreshCompletion() }
    }

    override fun onNavigateTo(destination: Destination) {
        when (destination) {
            // Shooting first asks StartSfaTaskActionVisitUseCase for the action's visit, then
            // opens the portal camera with the returned visit's uuid and the argument's scene
            // types.
            Destination.Camera -> +startSfaTaskActionVisitUseCase
                .build(
                    StartSfaTaskActionVisitUseCase.Param(
                        storeUuid = argument.storeUuid,
                        sfaVisitUuid = argument.sfaVisitUuid,
                        sfaTaskId = argument.sfaTaskId,
                        sfaTaskActionId = argument.sfaTaskActionId,
                    )
                )
                .execute({
                    view.router.navigateToCamera(argument.storeUuid, it.visit.uuid, argument.sceneTypes)
                }, {
                    failureMessage(it)
                })
            // The picture from the stock camera comes back through onCameraResult.
            Destination.StockCamera -> view.router.navigateToStockCamera(::onCameraResult)
            // The planogram report needs the action's visit. The readiness check then gives either
            // a plan value to open the report with or a failure that shows the not-ready message.
            Destination.Planogram -> withVisit { visitUuid ->
                +getIsSfaPlanogramWidgetReadyUseCase
                    .build(GetIsSfaPlanogramWidgetReadyUseCase.Param(visitUuid, argument.sfaTaskActionId))
                    .execute({
                        when (it) {
                            is GetIsSfaPlanogramWidgetReadyUseCase.Result.Success ->
                                view.router.navigateToPlanogramReport(argument.sfaTaskId, visitUuid, it.planValue)
                            GetIsSfaPlanogramWidgetReadyUseCase.Result.Failure -> view.showPlanogramNotReadyMessage()
                        }
                    }, {
                        failureMessage(it)
                    })
            }
            is Destination.OsaSku ->
                openReport(SummaryReportContract.WidgetType.OSA, SummaryReportContract.ReportMode.SKU, destination.metricId)
            is Destination.OsaFacing ->
                openReport(SummaryReportContract.WidgetType.OSA, SummaryReportContract.ReportMode.FACING, destination.metricId)
            Destination.Oos -> openReport(SummaryReportContract.WidgetType.OOS, null, null)
            Destination.PriceExecution -> openReport(SummaryReportContract.WidgetType.PRICE_EXECUTION, null, null)
            // Brand block has no report here; it only shows the not-ready message.
            Destination.BrandBlock -> view.showReportNotReadyMessage()
            Destination.Gallery -> withVisit { view.router.navigateToGallery(it) }
            // The title falls back to an empty string when no action has been loaded yet.
            Destination.WriteComment -> view.router.navigateToWriteCommentDialog(
                sfaVisitUuid = argument.sfaVisitUuid,
                sfaTaskId = argument.sfaTaskId,
                sfaTaskActionId = argument.sfaTaskActionId,
                title = action?.name.orEmpty(),
            )
        }
    }

    override fun onNavigateToSosWithMetricId(metricId: String) {
        +prepareSfaReportFilterUseCase
            .build(PrepareSfaReportFilterUseCase.Param(argument.sfaVisitUuid, argument.sfaTaskId, argument.sfaTaskActionId, metricId))
            .execute({ view.router.navigateToSosReport(it.reportFilters, metricId) }, { view.showReportNotReadyMessage() })
    }

    override fun onRefreshLocation() {
        // Nothing happens when editing is off or a request is already running.
        if (!canEdit || isLocating) return
        isLocating = true
        // Only the first fix is handled: the flag is cleared and the geolocator stopped before
        // saving, so any later callbacks return early.
        geolocator.start { location ->
            if (!isLocating) return@start
            isLocating = false
            geolocator.stop()
            +saveSfaTaskLocationCheckResult
                .build(
                    SaveSfaTaskLocationCheckResult.Param(
                        sfaTaskId = argument.sfaTaskId,
                        sfaTaskActionId = argument.sfaTaskActionId,
                        location = location,
                        startedAt = startedAt,
                    )
                )
                .execute({
                    // The saved check comes back with its new state, which redraws the widget and
                    // re-checks completion.
                    view.changeLocationCheckState(it.locationCheck)
                    refreshCompletion()
                }, {
                    failureMessage(it)
                })
        }
    }

    override fun onCameraResult(result: TelranexCameraResult) {
        +createSfaTaskActionPhotoUseCase
            .build(
                CreateSfaTaskActionPhotoUseCase.Param(
                    sfaVisitUuid = argument.sfaVisitUuid,
                    sfaTaskId = argument.sfaTaskId,
                    sfaTaskActionId = argument.sfaTaskActionId,
                    cameraResult = result,
                )
            )
            .execute({ onLoadSfaTaskActionDetails() }, { failureMessage(it) })
    }

    private fun refreshCompletion() {
        // When editing is off the finish button is disabled without asking the status use case.
        if (!canEdit) {
            view.setCompleteActionButtonEnabled(false)
            return
        }
        +getSfaTaskActionStatusUseCase
            .build(GetSfaTaskActionStatusUseCase.Param(argument.sfaVisitUuid, argument.sfaTaskId, argument.sfaTaskActionId))
            .execute({ state ->
                // A location check is finished only once its location and photos are done; other
                // steps may be finished at any time.
                view.setCompleteActionButtonEnabled(
                    action !is TelranexRetailTaskActionGpsCheck || state == GetSfaTaskActionStatusUseCase.State.Ready
                )
            }, {
                failureMessage(it)
            })
    }

    private fun saveResult(isCompleted: Boolean, onSaved: () -> Unit) {
        +saveSfaTaskActionResultUseCase
            .build(
                SaveSfaTaskActionResultUseCase.Param(
                    sfaVisitUuid = argument.sfaVisitUuid,
                    sfaTaskId = argument.sfaTaskId,
                    sfaTaskActionId = argument.sfaTaskActionId,
                    startedAt = startedAt,
                    completedAt = timeStamp(),
                    questionsAnswers = answers
                        .filter { it.selectedAnswers.isNotEmpty() }
                        .map { question ->
                            TelranexRetailTaskQuestionAnswerShortResult(
                                question.id,
                                question.type,
                                question.selectedAnswers.map { TelranexRetailTaskAnswerVariantResult(it.id, it.text) },
                            )
                        },
                    isCompleted = isCompleted,
                )
            )
            .execute({ onSaved() }, { failureMessage(it) })
    }

    private fun openReport(
        widgetType: SummaryReportContract.WidgetType,
        reportMode: SummaryReportContract.ReportMode?,
        metricId: String?,
    ) {
        +prepareSfaReportFilterUseCase
            .build(PrepareSfaReportFilterUseCase.Param(argument.sfaVisitUuid, argument.sfaTaskId, argument.sfaTaskActionId, metricId))
            .execute({
                view.router.navigateToReports(widgetType, reportMode, filters = it.reportFilters)
            }, {
                view.showReportNotReadyMessage()
            })
    }

    private fun withVisit(block: (String) -> Unit) {
        +getVisitUseCase
            .build(GetVisitUseCase.Param(argument.sfaVisitUuid, argument.sfaTaskId, argument.sfaTaskActionId))
            .execute({ result ->
                result.visit?.let { block(it.uuid) } ?: view.showReportNotReadyMessage()
            }, {
                failureMessage(it)
            })
    }

    /**
     * Marks the answers kept for this question; a typed answer comes back as the question's value.
     */
    private fun TelranexRetailTaskQuestion.applyResults(results: List<TelranexSfaTaskQuestionAnswerResult>) {
        // Editability follows canEdit, which the load sets before calling this.
        isEditable = canEdit
        // The last result with this question's id wins; with none, the question keeps its current
        // state apart from editability.
        val given = results.lastOrNull { it.id == id }?.answers ?: return
        // A variant is checked only if its id is among the given answers; for example, given ids 2
        // and 5 check those two variants and uncheck every other.
        answers.forEach { answer -> answer.isChecked = given.any { it.id == answer.id } }
        selectedAnswers = answers.filter { it.isChecked }
        // For text and integer questions, the first given answer's text becomes the value, or null
        // when the result holds no answers.
        if (type == TelranexRetailTaskQuestion.Type.TEXT || type == TelranexRetailTaskQuestion.Type.INTEGER) {
            value = given.firstOrNull()?.text
        }
    }

    private fun log(message: String, level: TelranexLogger.Level) {
        // The tag is built from this class's simple name alone, with the other tag parts left
        // null.
        logger.log(
            formLogTag(this::class.java.simpleName, null, null, null),
            formLogMessage(message, null),
            level,
        )
    }
}
