/*
 * Runs the store details screen for SFA work. onAttach reads the argument, shows any store stats
 * passed in, listens for visit-widget and task-state events, starts the first load and may start
 * an SFA visit at once. onLoadStoreDetails is the hub: it refreshes the cached store, SFA visit,
 * store visit and visits from GetStoreSfaStateUseCase, redraws the view, then loads the route
 * comment and the matrix count. Starting, editing and completing a visit each end by calling it
 * again. Navigation to task details, the start target, the summary report, editing and completion
 * return without effect while the visit they need is null.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.presenter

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
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.domain.event.VisitWidgetsReceivedEvent
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher
import com.telranex.lib3.ui.finalizer.visitfinalizer.SfaVisitFinalization
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.EditStoreSfaVisitUseCase
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreSfaStateUseCase
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.GetStoreVisitUseCase
import com.telranex.lib3.ui.scene.storeSfaDetails.usecase.StartStoreSfaVisitUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase
import javax.inject.Inject

class StoreSfaDetailsPresenter @Inject constructor(
    private val getStoreSfaStateUseCase: GetStoreSfaStateUseCase,
    private val getAssortmentMatrixUseCase: GetStoreAssortmentMatrixUseCase,
    private val startStoreSfaVisitUseCase: StartStoreSfaVisitUseCase,
    private val editStoreSfaVisitUseCase: EditStoreSfaVisitUseCase,
    private val checkIfVisitActionDoneUseCase: CheckIfVisitActionDoneUseCase,
    private val syncCatalogsIfNeedUseCase: SyncCatalogsIfNeedUseCase,
    private val queryRouteStoreUseCase: QueryRouteStoreUseCase,
    private val geolocationValidator: VisitGeolocationValidator,
    private val geolocator: Geolocator,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: StoreSfaDetailsResourceProvider,
    private val failureResourceProvider: FailureResourceProvider,
    private val eventManager: TelranexEventManager,
    private val sfaVisitFinalization: SfaVisitFinalization,
    private val scoreHandler: ScoreHandler,
    private val connectionSwitcher: ConnectionSwitcher,
    private val startSfaTaskActionVisitUseCase: StartSfaTaskActionVisitUseCase,
    private val getStoreVisitUseCase: GetStoreVisitUseCase,
) : AbstractPresenter<StoreSfaDetailsContract.View>(),
    StoreSfaDetailsContract.Presenter {

    private lateinit var argument: StoreSfaDetailsContract.Argument
    private var isInAppMode: Boolean = true
    /**
     * Set from the argument's store stats, then replaced on each successful load; its id drives
     * visit navigation.
     */
    private var store: TelranexStore? = null
    /**
     * Once set, its uuid replaces argument.sfaVisitUuid in every later load.
     */
    private var sfaVisit: TelranexSfaVisit? = null
    /**
     * The store visit from the last load. It is needed for the summary report and for the
     * in-process check before completion.
     */
    private var storeVisit: TelranexVisit? = null
    /**
     * The uuids of these visits are passed to finalization.
     */
    private var visits: List<TelranexVisit> = emptyList()
    /**
     * Kept across loads; a load with no route number or store id does not clear it.
     */
    private var routeComment: String? = null
    /**
     * Stays 0 until the matrix load succeeds, and is then passed to the matrix route.
     */
    private var matricesCount: Int = 0
    /**
     * Checked only for null in onRefreshLocation; the geolocator callback overwrites it with
     * whatever it reports.
     */
    private var location: TelranexLocation? = null

    override fun onAttach(view: StoreSfaDetailsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        data ?: throw IllegalArgumentException("This PresenterData is null")
        val name = StoreSfaDetailsContract.Argument::class.java.name
        val args = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(name)
        } else {
            data[name] as Parcelable?
        }
        // Bundle data uses getParcelable and other data a map lookup. A missing or wrongly typed
        // value under the argument's class name throws, after super.onAttach has run.
        argument = args as? StoreSfaDetailsContract.Argument ?: throw IllegalArgumentException("No $name in $data")
        // Stats passed in the argument are shown at once, before the first load answers.
        argument.fullStoreStats?.let {
            store = it.store
            view.showStoreDetails(it)
        }
        +listen(eventManager.stream()) {
            // Both events rerun the whole load. For example, CompleteSfaTaskUseCase posts
            // SfaTaskStateChanged after closing a task, and this screen then refreshes.
            if (it is VisitWidgetsReceivedEvent || it is SfaTaskStateChanged) onLoadStoreDetails()
        }
        onLoadStoreDetails()
        // The start does not wait for the load begun just above. It needs only the store uuid, and
        // its follow-up navigation uses whatever store id is known at that moment.
        if (argument.startDirectly) onSfaVisitAction(StoreSfaDetailsContract.SfaVisitAction.Start)
    }

    override fun onDetach() {
        geolocator.stop()
        super.onDetach()
    }

    override fun onSetLaunchMode(isInAppMode: Boolean) {
        this.isInAppMode = isInAppMode
    }

    /**
     * The visit uuid held from the last load or action is asked for ahead of the argument's, so a
     * visit just created or edited is the one loaded.
     */
    override fun onLoadStoreDetails() {
        +getStoreSfaStateUseCase
            .build(GetStoreSfaStateUseCase.Param(argument.storeUuid, sfaVisit?.uuid ?: argument.sfaVisitUuid))
            .execute({ result ->
                store = result.storeDetails.store
                sfaVisit = result.currentSfaVisit
                storeVisit = result.storeVisit
                visits = result.visits
                view.state = result.state
                view.showStoreName(formTitle(result.storeDetails.store))
                view.showStoreDetails(result.storeDetails)
                view.showSfaTasks(result.state.sfaTasksItems.orEmpty())
                val current = result.currentSfaVisit
                // The duration defaults to 0 without a current visit. startedAt is passed only
                // while the visit is OPEN; in other states it is null.
                view.showSfaVisitDuration(
                    durationMillis = current?.duration ?: 0,
                    startedAt = current?.startedAt.takeIf { current?.state == TelranexSfaVisit.State.OPEN },
                )
                // The route comment and the matrix count reload after every successful store load,
                // each as its own call.
                loadRouteStore(result.storeDetails.store, current?.routeNumber)
                onLoadAssortmentMatrix()
            }, {
                // On failure the store details are hidden, and the cached values keep their last
                // state.
                view.hideStoreDetails()
                failure(it)
            })
    }

    private fun loadRouteStore(store: TelranexStore, routeNumber: String?) {
        // Without a store id or a route number, no route query runs.
        val storeId = store.id ?: return
        routeNumber ?: return
        +queryRouteStoreUseCase
            .build(QueryRouteStoreUseCase.Param(storeId.toInt(), routeNumber))
            .execute({ result ->
                routeComment = result.routeStore.comment
                // The comment is cached even when blank, but only a non-blank one is shown in
                // short form. A route query failure is ignored.
                routeComment?.takeIf { it.isNotBlank() }?.let(view::showSfaVisitShortComment)
            }, {})
    }

    override fun onLoadAssortmentMatrix() {
        +getAssortmentMatrixUseCase
            .build(GetStoreAssortmentMatrixUseCase.Param(argument.storeUuid))
            .execute({
                // Kept for the matrix route. A failed load leaves the previous count and the view
                // untouched.
                matricesCount = it.matricesCount
                view.enableAssortmentMatrix(it.matricesCount)
            }, {})
    }

    override fun onNavigateTo(target: StoreSfaDetailsContract.DestinationTarget) {
        // Read once into a local so every branch sees the same visit.
        val sfaVisit = sfaVisit
        when (target) {
            is StoreSfaDetailsContract.DestinationTarget.SfaTaskDetails -> sfaVisit?.let {
                // The scene types of every shelf-audit action of the task are joined into one
                // list.
                val sceneTypes = target.sfaTask.retailTask.actionsShelfAudit
                    .flatMap(TelranexRetailTaskActionsShelfAudit::sceneTypes)
                view.router.navigateToSfaTaskDetails(it.uuid, target.sfaTask, sceneTypes)
            }
            // Start opens the store visit inside the loaded SFA visit rather than creating an SFA
            // visit; with none loaded, nothing happens.
            StoreSfaDetailsContract.DestinationTarget.Start -> sfaVisit?.let { startStoreVisit(it) }
            // Only runs when a store visit has been loaded.
            StoreSfaDetailsContract.DestinationTarget.SummaryReport ->
                storeVisit?.uuid?.let(view.router::navigateToSummaryReport)
            // Runs even before any load, in which case the count is 0.
            StoreSfaDetailsContract.DestinationTarget.AssortmentMatrix ->
                view.router.navigateToAssortmentMatrices(argument.storeUuid, matricesCount)
        }
    }

    /**
     * The photo report of the store is a visit of its own within the SFA visit.
     */
    private fun startStoreVisit(sfaVisit: TelranexSfaVisit) {
        +startSfaTaskActionVisitUseCase
            .build(StartSfaTaskActionVisitUseCase.Param(argument.storeUuid, sfaVisit.uuid))
            .execute({ result ->
                store?.id?.let { view.router.navigateToVisit(it, result.visit.uuid) }
            }, ::failure)
    }

    override fun onShowFullSfaVisitComment() {
        // Shows the cached route comment whether blank or not; nothing happens before one has
        // loaded.
        routeComment?.let(view::showSfaVisitFullComment)
    }

    override fun onRefreshLocation() {
        // A geolocator is started only while no location is known, so repeated calls after the
        // first location arrives do nothing.
        if (location == null) geolocator.start { location = it }
    }

    override fun onSfaVisitAction(action: StoreSfaDetailsContract.SfaVisitAction) {
        when (action) {
            StoreSfaDetailsContract.SfaVisitAction.Start -> startSfaVisit()
            StoreSfaDetailsContract.SfaVisitAction.Complete -> completeSfaVisit()
            StoreSfaDetailsContract.SfaVisitAction.Edit -> editSfaVisit()
        }
    }

    override fun onDone() {
        navigateBack()
    }

    /**
     * The catalogs are loaded first; when they can't be, the agent may go on offline.
     */
    private fun startSfaVisit() {
        // Controls come back on in every outcome: in createSfaVisit's handlers, or before the
        // offline question.
        enableControls(false)
        +syncCatalogsIfNeedUseCase.build(null)
            .execute({
                createSfaVisit()
            }, {
                // Controls are on again while the question shows. Declining does nothing further,
                // and a failing question shows the failure.
                enableControls(true)
                +connectionSwitcher.askToSwitchToOffline(view.messenger)
                    .execute({ switched -> if (switched) createSfaVisit() }, ::failure)
            })
    }

    private fun createSfaVisit() {
        +startStoreSfaVisitUseCase
            .build(StartStoreSfaVisitUseCase.Param(argument.storeUuid, null))
            .execute({
                enableControls(true)
                // Stored before reloading so that the load asks for the new visit by its uuid.
                sfaVisit = it.sfaVisit
                onLoadStoreDetails()
                // Navigation runs right after the reload starts, not after it finishes, and is
                // skipped while the store id is unknown.
                store?.id?.let(view.router::navigateToSfaVisit)
            }, {
                enableControls(true)
                failure(it)
            })
    }

    private fun editSfaVisit() {
        // Needs a loaded SFA visit; without one the action does nothing.
        val sfaVisitUuid = sfaVisit?.uuid ?: return
        +editStoreSfaVisitUseCase
            .build(EditStoreSfaVisitUseCase.Param(sfaVisitUuid))
            .execute({
                sfaVisit = it.sfaVisit
                onLoadStoreDetails()
            }, ::failure)
    }

    /**
     * An SFA visit whose store photos are still being sent is not completed yet.
     */
    private fun completeSfaVisit() {
        // Without a loaded SFA visit, completion does nothing.
        val current = sfaVisit ?: return
        // With no store visit there is nothing to check, so finalization starts at once.
        val storeVisitUuid = storeVisit?.uuid ?: return finalize(current)
        enableControls(false)
        +checkIfVisitActionDoneUseCase.build(CheckIfVisitActionDoneUseCase.Param(storeVisitUuid))
            .execute({
                enableControls(true)
                // While store visit actions are in process, nothing happens and no message is
                // shown.
                if (!it.isVisitActionsInProcess) finalize(current)
            }, {
                enableControls(true)
                failure(it)
            })
    }

    /**
     * Finalization gets the SFA visit uuid, the uuids of all loaded visits and the visit duration,
     * which is 0 when unknown.
     */
    private fun finalize(current: TelranexSfaVisit) {
        enableControls(false)
        +sfaVisitFinalization
            .finalize(SfaVisitFinalization.Param(current.uuid, visits.map { it.uuid }, current.duration ?: 0))
            .execute({ result ->
                enableControls(true)
                // Only Completed reloads the screen. The other results show the message they carry
                // and leave the cached state as it is.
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
    }

    private fun failure(throwable: Throwable) {
        +view.messenger.message(TelranexMessage.Failure(failureResourceProvider.provideFailureMessage(throwable)), null)
            .execute({}, {})
    }

    private fun formTitle(store: TelranexStore): String {
        // The store name is used only when the setting is true; false or missing settings choose
        // the retailer name.
        val title = if (telranexEnvironment.settings?.app?.shouldUseStoreName == true) store.name else store.retailerName
        // Falls back to the external id, then the id. For example, a store with no name or
        // retailer name but external id "A1" gets the title "A1".
        return title ?: store.externalId ?: store.id.toString()
    }
}
