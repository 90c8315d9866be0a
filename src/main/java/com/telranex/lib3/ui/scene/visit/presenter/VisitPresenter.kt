/*
 * Drives the visit screen. `onAttach` reads the argument, attaches the photo and scene delegates,
 * and sets the Preparing and connectivity states. It then listens for photo deletions and syncs
 * catalogs, and the visit starts whether that sync succeeds or fails. A started visit's
 * `VisitState` lives in the scene delegate and is read back through `visitState`. `onDone` closes
 * a task, finalizes the visit or only requests widgets, and each path ends in `requestWidgets`,
 * which leaves the screen. Subscriptions are added with `+`.
 */
package com.telranex.lib3.ui.scene.visit.presenter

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
import com.telranex.common.mvp.impl.message
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.domain.event.PhotoDeletedEvent
import com.telranex.lib3.feature.stockcamera.StockCameraFeature
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.TaskVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.logs.LogMessageConstructor
import com.telranex.lib3.ui.scene.visit.logs.logDebugCheckCatalogsLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugCreateFinalizer
import com.telranex.lib3.ui.scene.visit.logs.logDebugCreateQueryPhotoPreviewsParam
import com.telranex.lib3.ui.scene.visit.logs.logDebugGetVisitWidgetsExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugListenVisitEvents
import com.telranex.lib3.ui.scene.visit.logs.logDebugListenVisitEventsLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnAttachGetArguments
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnAttachLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnAttachSetConnectivityState
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnAttachSetViewState
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnDone
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnNavigateTo
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnRefreshVisitLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnRefreshVisitStateExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnRefreshVisitStripeExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnRefreshVisitStripeLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnSetLaunchMode
import com.telranex.lib3.ui.scene.visit.logs.logDebugOnSwitchToOnlineLaunchService
import com.telranex.lib3.ui.scene.visit.logs.logDebugQueryPreviewsForVisit
import com.telranex.lib3.ui.scene.visit.logs.logDebugStartVisitExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugStartVisitLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugSyncCatalogsExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugSyncCatalogsLaunch
import com.telranex.lib3.ui.scene.visit.logs.logDebugTaskCloseExecuteSuccess
import com.telranex.lib3.ui.scene.visit.logs.logDebugTaskCloseLaunch
import com.telranex.lib3.ui.scene.visit.logs.logErrorGetVisitWidgetsExecuteFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorOnNavigateToPhotoDetailsComeBackFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorOnNavigateToPreviewsComeBackFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorOnRefreshVisitStateExecuteFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorOnRefreshVisitStripeExecuteFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorStartVisitExecuteFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorSyncCatalogsExecuteFailure
import com.telranex.lib3.ui.scene.visit.logs.logErrorTaskCloseExecuteFailure
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate
import com.telranex.lib3.ui.scene.visit.usecase.ChangeVisitWidgetsDelayUseCase
import com.telranex.lib3.ui.scene.visit.usecase.GetVisitWidgetsIfNeedUseCase
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase
import com.telranex.lib3.ui.scene.visit.usecase.StartVisitUseCase
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase
import com.telranex.lib3.usecase.task.TaskCloseUseCase
import javax.inject.Inject

/**
 * The visit screen: syncs the catalogs when the portal has none, starts the visit, keeps the
 * stripe of photos and the connectivity state, and finalizes the visit when the agent is done.
 */
class VisitPresenter @Inject internal constructor(
    private val features: TelranexFeatures,
    private val eventManager: TelranexEventManager,
    private val environment: TelranexEnvironment,
    private val geolocator: Geolocator,
    private val failureResources: FailureResourceProvider,
    private val resources: VisitResourceProvider,
    private val serviceManager: DeferredJobServiceManager,
    private val carouselManager: CarouselManager,
    override val photoDelegate: VisitContract.Presenter.PhotoDelegate,
    private val visitSceneDelegate: VisitPresenterSceneDelegate,
    private val defaultVisitFinalization: DefaultVisitFinalization,
    private val taskVisitFinalization: TaskVisitFinalization,
    private val startVisitUseCase: StartVisitUseCase,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    private val refreshVisitStateUseCase: RefreshVisitStateUseCase,
    private val queryPhotoPreviewsForVisitUseCase: QueryPhotoPreviewsForVisitUseCase,
    private val updateAwaitingPhotosStateUseCase: UpdateAwaitingPhotosStateUseCase,
    private val taskCloseUseCase: TaskCloseUseCase,
    private val changeVisitWidgetsDelayUseCase: ChangeVisitWidgetsDelayUseCase,
    private val getVisitWidgetsIfNeedUseCase: GetVisitWidgetsIfNeedUseCase,
    private val downloadAssortmentMatricesIfNeedUseCase: DownloadAssortmentMatricesIfNeedUseCase,
    private val syncCatalogsIfNeedUseCase: SyncCatalogsIfNeedUseCase,
    internal val logger: TelranexLogger,
) : AbstractPresenter<VisitContract.View>(), VisitContract.Presenter {

    // The scene delegate also holds the visit state this presenter reads.
    override val sceneDelegate: VisitContract.Presenter.SceneDelegate
        get() = visitSceneDelegate

    override val provideLogger: TelranexLogger
        get() = logger

    // Set in `onAttach`; any method that reads it earlier throws because it is lateinit.
    private lateinit var argument: VisitContract.Argument
    // True until the view reports its launch mode; here it is only logged in `onDone`.
    private var isInAppMode: Boolean = true
    // Set once when the presenter is created and never updated here; `finalize` adds the time
    // since then to the visit's stored duration.
    private var resumedAt: Long = timeStamp()

    // Null until `startVisit` succeeds. Until then navigation and refreshes do nothing and
    // `onDone` just leaves.
    private val visitState: VisitContract.VisitState?
        get() = visitSceneDelegate.visitState

    override fun onAttach(view: VisitContract.View, data: PresenterData?) {
        // The base class attaches the view first, so `view` is usable in the steps below.
        super.onAttach(view, data)
        logDebugOnAttachLaunch()
        // Throws when the data or the argument is missing, before the delegates or the view state
        // are touched.
        argument = readArgument(data)
        logDebugOnAttachGetArguments(argument)
        photoDelegate.onAttach(view, data)
        visitSceneDelegate.onAttach(view, data)

        // The help item follows the tech support feature and the stock camera item follows the
        // stock camera feature.
        val viewState = VisitContract.ViewState.Preparing(
            isHelpEnabled = features.find<TechSupportManager>() != null,
            isStockCameraEnabled = features.find<StockCameraFeature>() != null,
        )
        view.state = viewState
        logDebugOnAttachSetViewState(viewState)
        // The offline flag stored in the environment survives launches, so a screen left offline
        // opens offline again.
        val connectivityState = if (environment.isOfflineStored) {
            VisitContract.ConnectivityState.Offline(environment.isPalomnaEnabled)
        } else {
            VisitContract.ConnectivityState.Online
        }
        view.connectivityState = connectivityState
        logDebugOnAttachSetConnectivityState(connectivityState)
        listenVisitEvents()
        syncCatalogsAndStart()
    }

    override fun onDetach() {
        // The delegates are detached before the base class releases the view.
        photoDelegate.onDetach()
        visitSceneDelegate.onDetach()
        super.onDetach()
    }

    private fun syncCatalogsAndStart() {
        logDebugCheckCatalogsLaunch()
        logDebugSyncCatalogsLaunch()
        // Controls stay off until `startVisit` resolves. The visit is started after either
        // outcome, so a failed sync does not block it.
        enableControls(false)
        +syncCatalogsIfNeedUseCase.build(null).execute(
            {
                logDebugSyncCatalogsExecuteSuccess()
                startVisit()
            },
            {
                logErrorSyncCatalogsExecuteFailure(it)
                startVisit()
            }
        )
    }

    private fun startVisit() {
        logDebugStartVisitLaunch()
        +startVisitUseCase.build(argument).execute(
            { state ->
                enableControls(true)
                // Stored before the view turns Ready, so navigation and refreshes triggered from
                // the view find a state.
                visitSceneDelegate.visitState = state
                serviceManager.launchService()
                logDebugStartVisitExecuteSuccess(state, state.currentScene?.sceneType?.name)
                // The Ready state carries the camera modes; the view builds its switcher from them
                // and selects the initial mode.
                view.state = VisitContract.ViewState.Ready(state.availableCameraModes, state.initialCameraMode)
                visitSceneDelegate.onSelectFirstScene()
                // The first stripe load has no photo selected.
                refreshStripe(null)
                +updateAwaitingPhotosStateUseCase.build(UpdateAwaitingPhotosStateUseCase.Param(state.visit.uuid))
                    .execute({}, {})
                +downloadAssortmentMatricesIfNeedUseCase
                    .build(DownloadAssortmentMatricesIfNeedUseCase.Param(state.visit.uuid))
                    .execute({}, {})
                // The awaiting-photos and assortment jobs above ignore their results and are not
                // waited for before the carousel check.
                showCarouselIfNeed(CarouselManager.CarouselType.CAMERA)
            },
            {
                enableControls(true)
                logErrorStartVisitExecuteFailure(it)
                +view.messenger.message(TelranexMessage.Failure(resources.provideBlockingFailureMessage(it)))
                    .execute({ navigateBack() }, { navigateBack() })
            }
        )
    }

    private fun listenVisitEvents() {
        logDebugListenVisitEventsLaunch()
        +listen(eventManager.stream()) {
            logDebugListenVisitEvents(it)
            // Only photo deletions trigger a refresh; every other event is only logged.
            if (it is PhotoDeletedEvent) refreshVisit()
        }
    }

    private fun refreshStripe(selectedPhotoUuid: String?) {
        logDebugOnRefreshVisitStripeLaunch()
        logDebugQueryPreviewsForVisit()
        // Built from the argument, not the visit state, so the stripe can load without waiting for
        // a refresh.
        val param = QueryPhotoPreviewsForVisitUseCase.Param.ByVisit(argument.visitUuid, argument.taskId)
        logDebugCreateQueryPhotoPreviewsParam(param)
        +queryPhotoPreviewsForVisitUseCase.build(param).execute(
            {
                logDebugOnRefreshVisitStripeExecuteSuccess()
                // Failures are only logged and the stripe keeps its previous content.
                view.handlePhotoEvent(VisitContract.PhotoEvent.StripeUpdated(it.tree, selectedPhotoUuid))
            },
            { logErrorOnRefreshVisitStripeExecuteFailure(it) }
        )
    }

    private fun refreshVisit(selectedPhotoUuid: String? = null) {
        // Does nothing until a visit has started.
        val state = visitState ?: return
        logDebugOnRefreshVisitLaunch()
        +refreshVisitStateUseCase.build(state).execute(
            {
                visitSceneDelegate.visitState = it
                logDebugOnRefreshVisitStateExecuteSuccess(it)
                // The selection is passed on to the stripe. Example: a retake of photo P refreshes
                // the state, then the stripe reselects P, and the next shot replaces P.
                refreshStripe(selectedPhotoUuid)
            },
            { logErrorOnRefreshVisitStateExecuteFailure(it) }
        )
    }

    private fun showCarouselIfNeed(type: CarouselManager.CarouselType) {
        (carouselManager.getCarouselIfNeed(type) as? CarouselManager.Result.Carousel)?.let {
            view.router.navigateToTechSupportCarousel(it.carouselId)
        }
    }

    override fun onOffline() {
        view.connectivityState = VisitContract.ConnectivityState.Offline(
            isPalomnaEnabled = environment.isPalomnaEnabled,
            isOfflineInformationShown = environment.isOfflineInformationShown,
        )
        // Stored so the next `onAttach` opens offline as well.
        environment.isOfflineStored = true
        +changeVisitWidgetsDelayUseCase.build(ChangeVisitWidgetsDelayUseCase.Param(argument.visitUuid, true))
            .execute({}, {})
    }

    override fun onOnline() {
        // While the offline flag is stored, a regained connection changes nothing; only
        // `onSwitchToOnline` from the menu clears it.
        if (!environment.isOfflineStored) {
            view.connectivityState = VisitContract.ConnectivityState.Online
        }
    }

    override fun onSwitchToOnline() {
        view.connectivityState = VisitContract.ConnectivityState.SwitchingToOnline
        environment.isOfflineStored = false
        serviceManager.launchService()
        logDebugOnSwitchToOnlineLaunchService()
        +changeVisitWidgetsDelayUseCase.build(ChangeVisitWidgetsDelayUseCase.Param(argument.visitUuid, false))
            .execute({}, {})
        // Set straight away, without waiting for the widget-delay job.
        view.connectivityState = VisitContract.ConnectivityState.Online
    }

    override fun onNavigateTo(destination: VisitContract.DestinationTarget) {
        // Every destination, the settings screens included, is dropped while `visitState` is null.
        val state = visitState ?: return
        logDebugOnNavigateTo(destination, state)
        when (destination) {
            is VisitContract.DestinationTarget.PhotoDetails -> view.router.navigateToPhotoDetails(
                PhotoDetailsContract.Argument(
                    visitUuid = state.visit.uuid,
                    selectedPosition = destination.selectedPosition,
                    photoUuids = destination.photoUuids,
                    taskId = argument.taskId,
                    isActionsEnabled = true,
                    selectedPhotoUuid = destination.selectedPhotoUuid,
                )
            ).comeBack(
                { refreshVisit((it as? PhotoDetailsContract.PhotoAction.Retake)?.photoUuid) },
                { logErrorOnNavigateToPhotoDetailsComeBackFailure(it) }
            )
            // Any returned action that is not a retake refreshes with no selection.
            VisitContract.DestinationTarget.Previews -> view.router.navigateToVisitPhotos(
                VisitPhotosContract.Argument(state.visit.uuid, state.sceneTypeFilter, isPhotoDetailsEnabled = true)
            ).comeBack(
                // Besides their scene actions, the visit photos hand back their photo details' retake.
                { action: Any -> refreshVisit((action as? PhotoDetailsContract.PhotoAction.Retake)?.photoUuid) },
                { logErrorOnNavigateToPreviewsComeBackFailure(it) }
            )
            VisitContract.DestinationTarget.TechSupport -> view.router.navigateToTechSupport()
            is VisitContract.DestinationTarget.TechSupportCarousel -> showCarouselIfNeed(destination.carouselType)
            VisitContract.DestinationTarget.ApplicationSettings -> view.router.navigateToApplicationSettings()
            VisitContract.DestinationTarget.LocationSettings -> view.router.navigateToLocationSettings()
            // The summary report is reached through the same completion as the menu's Complete
            // item.
            VisitContract.DestinationTarget.SummaryReport -> onDone()
        }
    }

    // Confirming leaves the screen; dismissing the message with an error does nothing.
    override fun onShowNeedCameraPermissionMessage() {
        +view.messenger.message(resources.provideNeedCameraPermissionsMessage()).execute({ navigateBack() }, {})
    }

    override fun onSendLogFromView(log: LogMessageConstructor) {
        // View logs go out under the view's tag, with their level mapped one to one.
        logger.log(
            formLogTag(VIEW_TAG, null, null, null),
            formLogMessage(log.message, log.throwable),
            when (log.level) {
                LogMessageConstructor.Companion.Level.ERROR -> TelranexLogger.Level.ERROR
                LogMessageConstructor.Companion.Level.WARNING -> TelranexLogger.Level.WARNING
                LogMessageConstructor.Companion.Level.INFO -> TelranexLogger.Level.INFO
                LogMessageConstructor.Companion.Level.DEBUG -> TelranexLogger.Level.DEBUG
            },
        )
    }

    /**
     * With the host's own camera application no camera permission is asked for.
     */
    override fun isExcludedCameraPermissions(): Boolean = features.find<StockCameraFeature>() != null

    override fun onSetLaunchMode(isInAppMode: Boolean) {
        this.isInAppMode = isInAppMode
        logDebugOnSetLaunchMode(isInAppMode)
        // At most one prompt is shown: a disabled location is reported before a missing
        // precise-location permission.
        if (!geolocator.isLocationEnabled()) {
            view.showNeedToEnableLocationMessage()
        } else if (!geolocator.isFineLocationAvailable()) {
            view.showNeedToTurnOnFineLocationMessage()
        }
    }

    /**
     * A visit opened for a task closes the task; a visit to complete on exit is finalized; any
     * other visit is left open and only its widgets are asked for.
     */
    override fun onDone() {
        val state = visitState
        logDebugOnDone(isInAppMode, state)
        // With no started visit there is nothing to close or finalize.
        if (state == null) {
            navigateBack()
            return
        }
        val taskId = argument.taskId
        val completeOnExit = argument.hasFlags(TelranexMethodStart.LaunchFlags.COMPLETE_VISIT_ON_EXIT.code)
        when {
            // An empty task id counts as none. Example: with taskId "" and the complete-on-exit
            // flag set, the visit is finalized with the default finalization.
            !taskId.isNullOrEmpty() -> closeTask(state, taskId)
            completeOnExit -> finalize(defaultVisitFinalization, state)
            else -> requestWidgets(state)
        }
    }

    private fun closeTask(state: VisitContract.VisitState, taskId: String) {
        logDebugTaskCloseLaunch()
        // Controls stay off through the task close and, on success, through the finalization that
        // follows.
        enableControls(false)
        +taskCloseUseCase.build(TaskCloseUseCase.Param.FromVisit(taskId, state.visit.uuid)).execute(
            {
                logDebugTaskCloseExecuteSuccess(state.visit.telranexId, taskId)
                finalize(taskVisitFinalization, state)
            },
            {
                enableControls(true)
                logErrorTaskCloseExecuteFailure(state.visit.telranexId, taskId, it)
                // On failure the visit stays open and the agent can retry.
                message(failureResources.provideFailureMessage(it))
            }
        )
    }

    private fun finalize(finalization: VisitFinalization, state: VisitContract.VisitState) {
        logDebugCreateFinalizer(finalization)
        enableControls(false)
        // Example: a stored duration of 120 and a presenter created 30 `timeStamp()` units ago
        // gives 150.
        val duration = state.visit.duration + (timeStamp() - resumedAt)
        +finalization.finalize(VisitFinalization.Param(state.visit.uuid, duration)).execute(
            { result ->
                enableControls(true)
                // Only Completed moves on. Every other result shows its message and leaves the
                // agent on the screen with controls back on.
                when (result) {
                    VisitFinalization.Result.Completed -> requestWidgets(state)
                    is VisitFinalization.Result.CropRequired -> {
                        view.showMandatoryCropInformation()
                        message(result.message)
                    }
                    is VisitFinalization.Result.AnswersRequired -> message(result.message)
                    is VisitFinalization.Result.MissReasonsRequired -> message(result.message)
                }
            },
            {
                enableControls(true)
                message(failureResources.provideFailureMessage(it))
            }
        )
    }

    // Both outcomes leave the screen. Only success launches the upload service and shows the
    // start-sending hint.
    private fun requestWidgets(state: VisitContract.VisitState) {
        +getVisitWidgetsIfNeedUseCase.build(GetVisitWidgetsIfNeedUseCase.Param(state.visit.uuid)).execute(
            {
                logDebugGetVisitWidgetsExecuteSuccess()
                serviceManager.launchService()
                view.showPhotosStartSendingInformation()
                navigateBack()
            },
            {
                logErrorGetVisitWidgetsExecuteFailure(it)
                navigateBack()
            }
        )
    }

    private fun readArgument(data: PresenterData?): VisitContract.Argument {
        requireNotNull(data) { "This PresenterData is null" }
        val key = VisitContract.Argument::class.java.name
        // Bundle data is read with `getParcelable`; any other data is read with `get` under the
        // same class-name key.
        val parcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        // A missing value throws `IllegalArgumentException`, and a parcelable of another type
        // fails the cast.
        return requireNotNull(parcelable) { "No $key in $data" } as VisitContract.Argument
    }

    private companion object {
        /**
         * The tag for logs sent from the view through `onSendLogFromView`.
         */
        const val VIEW_TAG = "VisitFragment"
    }
}
