/*
 * Drives the store details screen. onAttach reads the Argument and subscribes to photo and widget
 * events, which trigger a reload. It then loads the store state. Each successful load stores the
 * store and current visit, pushes them to the view, and then queries the route store and the
 * assortment matrices. Visit actions chain use cases: a location check, a catalog sync with an
 * offline fallback, then creating the visit. Editing or finishing the visit follows the same
 * pattern. Controls are disabled while start or completion runs and are re-enabled on every
 * outcome.
 */
package com.telranex.lib3.ui.scene.storedetails.presenter

import android.os.Parcelable
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.geo.Geolocator
import com.telranex.common.geo.TelranexLocation
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.message
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator
import com.telranex.lib3.domain.event.NewPhotoCreatedEvent
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase
import javax.inject.Inject

class StoreDetailsPresenter @Inject constructor(
    private val getStoreStateUseCase: GetStoreStateUseCase,
    private val getAssortmentMatrixUseCase: GetStoreAssortmentMatrixUseCase,
    private val startStoreVisitUseCase: StartStoreVisitUseCase,
    private val editStoreVisitUseCase: EditStoreVisitUseCase,
    private val checkIfVisitActionDoneUseCase: CheckIfVisitActionDoneUseCase,
    private val syncCatalogsIfNeedUseCase: SyncCatalogsIfNeedUseCase,
    private val queryRouteStoreUseCase: QueryRouteStoreUseCase,
    private val geolocationValidator: VisitGeolocationValidator,
    private val geolocator: Geolocator,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: StoreDetailsResourceProvider,
    private val failureResourceProvider: FailureResourceProvider,
    private val eventManager: TelranexEventManager,
    private val visitFinalization: DefaultVisitFinalization,
    private val scoreHandler: ScoreHandler,
    private val connectionSwitcher: ConnectionSwitcher,
) : AbstractPresenter<StoreDetailsContract.View>(),
    StoreDetailsContract.Presenter {

    /**
     * Set in onAttach; any load or action before that throws UninitializedPropertyAccessException.
     */
    private lateinit var argument: StoreDetailsContract.Argument
    private var isInAppMode: Boolean = true
    /**
     * Null until the first successful load; each load overwrites it.
     */
    private var store: TelranexStore? = null
    /**
     * Overwritten by each load and by a successful start or edit. Null means no action needing a
     * visit can run.
     */
    private var currentVisit: TelranexVisit? = null
    /**
     * Kept even when blank, so onShowFullVisitComment can show a comment that was never shown
     * short.
     */
    private var routeComment: String? = null
    /**
     * Stays 0 when the matrix query fails or finds none.
     */
    private var matricesCount: Int = 0
    /**
     * Filled by the geolocator callback; once set, onRefreshLocation no longer starts the
     * geolocator.
     */
    private var location: TelranexLocation? = null

    override fun onAttach(view: StoreDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // The argument can only come from presenter data, so missing data is rejected at once.
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = StoreDetailsContract.Argument::class.java.name
        // A bundle is read with getParcelable; any other PresenterData is read by key and cast.
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        // A missing value or one of another type fails attach with IllegalArgumentException.
        argument = args as? StoreDetailsContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        // Photos and reports of the store's visit change what the screen counts.
        +listen(eventManager.stream()) {
            // Every other event type is ignored.
            if (it is VisitWidgetsReceivedEvent || it is NewPhotoCreatedEvent) onLoadStoreDetails()
        }
        onLoadStoreDetails()
        // If the load has not delivered yet, store is still null and the start skips the location
        // check.
        if (argument.startDirectly) onVisitAction(StoreDetailsContract.VisitAction.Start)
    }

    override fun onDetach() {
        // Stops location updates requested by onRefreshLocation.
        geolocator.stop()
        super.onDetach()
    }

    override fun onSetLaunchMode(isInAppMode: Boolean) {
        this.isInAppMode = isInAppMode
    }

    override fun onLoadStoreDetails() {
        +getStoreStateUseCase
            .build(GetStoreStateUseCase.Param(argument.storeUuid, argument.visitUuid, argument.routeNumber))
            .execute({ result ->
                store = result.storeDetails.store
                // Replaced even with null, so actions stop once the visit is gone.
                currentVisit = result.currentVisit
                view.state = result.state
                view.showStoreName(formTitle(result.storeDetails.store))
                view.showStoreDetails(result.storeDetails)
                // The task list is pushed separately from the state.
                view.showTasks(result.state.tasksItems.orEmpty())
                val visit = result.currentVisit
                // With no visit the duration is 0 with no start time.
                if (visit == null) {
                    view.showVisitDuration(0)
                } else {
                    // startedAt is given only while the visit is OPEN.
                    view.showVisitDuration(
                        durationMillis = visit.duration,
                        startedAt = visit.startedAt.takeIf { visit.state == TelranexVisit.State.OPEN },
                    )
                }
                // A score is shown only when the handler maps the widget score to text.
                scoreHandler.handle(result.currentVisitWidgetScore)?.let(view::showVisitScore)
                // Route and matrix queries repeat after every successful load, including
                // event-driven reloads.
                loadRouteStore(result.storeDetails.store)
                loadAssortmentMatrices()
            }, {
                // Any load failure hides the details and shows a failure message.
                view.hideStoreDetails()
                failure(it)
            })
    }

    private fun loadRouteStore(store: TelranexStore) {
        // Without a route number or store id no route query runs.
        val routeNumber = argument.routeNumber ?: return
        val storeId = store.id ?: return
        +queryRouteStoreUseCase
            .build(QueryRouteStoreUseCase.Param(storeId.toInt(), routeNumber))
            .execute({ result ->
                routeComment = result.routeStore.comment
                // Only a non-blank comment is shown in short form.
                routeComment?.takeIf { it.isNotBlank() }?.let(view::showVisitShortComment)
                // The duration is shown again with the plan added, using the visit known at this
                // moment. A route duration of 30 becomes planDurationInMinutes 30. Route query
                // errors are ignored.
                result.routeStore.duration?.let {
                    view.showVisitDuration(
                        durationMillis = currentVisit?.duration ?: 0,
                        startedAt = currentVisit?.takeIf { visit -> visit.state == TelranexVisit.State.OPEN }?.startedAt,
                        planDurationInMinutes = it.toLong(),
                    )
                }
            }, {})
    }

    private fun loadAssortmentMatrices() {
        +getAssortmentMatrixUseCase
            .build(GetStoreAssortmentMatrixUseCase.Param(argument.storeUuid))
            .execute({
                // The count is kept even when 0 and is passed on to the router.
                matricesCount = it.matricesCount
                if (it.matricesCount > 0) view.enableAssortmentMatrix(it.matricesCount)
            }, {})
    }

    override fun onNavigateTo(target: StoreDetailsContract.DestinationTarget) {
        // Every target except AssortmentMatrix does nothing while there is no current visit.
        val visitUuid = currentVisit?.uuid
        when (target) {
            is StoreDetailsContract.DestinationTarget.TaskDetails -> visitUuid?.let {
                // Opened from the list, a task never starts directly.
                view.router.navigateToTaskDetails(target.taskTemplate.taskId, it, startDirectly = false)
            }
            StoreDetailsContract.DestinationTarget.Start -> {
                val storeId = store?.id
                // Both the visit and the store id must be known, or nothing happens.
                if (visitUuid != null && storeId != null) view.router.navigateToVisit(storeId, visitUuid)
            }
            StoreDetailsContract.DestinationTarget.Gallery -> visitUuid?.let(view.router::navigateToVisitPhotos)
            StoreDetailsContract.DestinationTarget.SummaryReport -> visitUuid?.let(view.router::navigateToSummaryReport)
            // Needs no visit; it uses the count from the last matrix query.
            StoreDetailsContract.DestinationTarget.AssortmentMatrix ->
                view.router.navigateToAssortmentMatrices(argument.storeUuid, matricesCount)
        }
    }

    override fun onShowFullVisitComment() {
        // Nothing is shown until a route comment was loaded.
        routeComment?.let(view::showVisitFullComment)
    }

    override fun onRefreshLocation() {
        // The geolocator is started only while no location is known; every reported location
        // overwrites the field.
        if (location == null) {
            geolocator.start { location = it }
        }
    }

    override fun onVisitAction(action: StoreDetailsContract.VisitAction) {
        when (action) {
            StoreDetailsContract.VisitAction.Start -> checkLocationAndStart()
            StoreDetailsContract.VisitAction.Complete -> completeVisit()
            StoreDetailsContract.VisitAction.Edit -> editVisit()
        }
    }

    override fun onDone() {
        // Leaves the screen without changing the visit.
        navigateBack()
    }

    /**
     * A start far from the store is confirmed first; without a known location nothing is checked.
     */
    private fun checkLocationAndStart() {
        val store = store
        val location = location
        // The start goes ahead without asking when the store or location is unknown or the
        // validator accepts the location.
        if (store == null || location == null ||
            geolocationValidator.validate(VisitGeolocationValidator.Input(location, store))
        ) {
            startVisit()
            return
        }
        // The threshold for the confirmation text comes from settings, else the default constant.
        val threshold = telranexEnvironment.settings?.geolocationError?.geolocationThreshold
            ?: TelranexSettings.GeolocationErrorSettings.DEFAULT_GEOLOCATION_THRESHOLD
        +view.messenger.question(resourceProvider.provideStartVisitConfirm(threshold))
            .execute({
                // Only a positive answer starts the visit; other answers and errors end silently.
                if (it == TelranexQuestion.Result.Positive) startVisit()
            }, {})
    }

    /**
     * The catalogs are loaded first; when they can't be, the agent may go on offline.
     */
    private fun startVisit() {
        // Controls stay disabled through the sync and the creation; every outcome below enables
        // them again.
        enableControls(false)
        +syncCatalogsIfNeedUseCase.build(null)
            .execute({
                createVisit()
            }, {
                enableControls(true)
                +connectionSwitcher.askToSwitchToOffline(view.messenger)
                    .execute({ switched -> if (switched) createVisit() }, ::failure)
            })
    }

    private fun createVisit() {
        +startStoreVisitUseCase
            .build(StartStoreVisitUseCase.Param(argument.storeUuid, argument.routeNumber))
            .execute({
                enableControls(true)
                // Set before the reload so the new visit is current at once; the reload then
                // replaces it with the stored one.
                currentVisit = it.visit
                onLoadStoreDetails()
                // Navigation needs the store id from an earlier load; without it the visit is
                // created but not opened.
                store?.id?.let { storeId -> view.router.navigateToVisit(storeId, it.visit.uuid) }
            }, {
                enableControls(true)
                failure(it)
            })
    }

    private fun editVisit() {
        // Without a current visit nothing happens. Controls are not disabled during an edit.
        val visitUuid = currentVisit?.uuid ?: return
        +editStoreVisitUseCase
            .build(EditStoreVisitUseCase.Param(visitUuid))
            .execute({
                currentVisit = it.visit
                onLoadStoreDetails()
                store?.id?.let { storeId -> view.router.navigateToVisit(storeId, it.visit.uuid) }
            }, ::failure)
    }

    /**
     * A visit whose photos or scenes are still being sent is not completed yet.
     */
    private fun completeVisit() {
        // Without a current visit nothing happens and the controls stay enabled.
        val visit = currentVisit ?: return
        enableControls(false)
        +checkIfVisitActionDoneUseCase
            .build(CheckIfVisitActionDoneUseCase.Param(visit.uuid))
            .execute({ done ->
                if (done.isVisitActionsInProcess) {
                    enableControls(true)
                    view.showSummaryReportReceivingInProgress()
                    return@execute
                }
                +visitFinalization
                    .finalize(VisitFinalization.Param(visit.uuid, visit.duration))
                    .execute({ result ->
                        enableControls(true)
                        // Only Completed reloads the screen. Every other result shows its message
                        // and leaves the visit as it was.
                        when (result) {
                            VisitFinalization.Result.Completed -> onLoadStoreDetails()
                            is VisitFinalization.Result.CropRequired -> message(result.message)
                            is VisitFinalization.Result.AnswersRequired -> message(result.message)
                            is VisitFinalization.Result.MissReasonsRequired -> message(result.message)
                        }
                    }, {
                        enableControls(true)
                        failure(it)
                    })
            }, {
                enableControls(true)
                failure(it)
            })
    }

    private fun failure(throwable: Throwable) {
        +view.messenger.message(TelranexMessage.Failure(failureResourceProvider.provideFailureMessage(throwable)), null)
            .execute({}, {})
    }

    /**
     * The retailer's name unless the settings ask for the store's own; else its external id, else
     * its id.
     */
    private fun formTitle(store: TelranexStore): String {
        // When the settings are missing, the retailer's name is used. For example, with no names,
        // no externalId and id 42, the no-name title is built from "42".
        val title = if (telranexEnvironment.settings?.app?.shouldUseStoreName == true) store.name else store.retailerName
        return title ?: resourceProvider.provideNoNameStoreTitle(store.externalId ?: store.id.toString()).toString()
    }
}
