/*
 * Forwards each internal client operation to the matching method of the portal's internal methods
 * component. The operation's argument becomes the method parameter, or null where there is none.
 * Query methods return the TelranexCall unexecuted, so the caller decides when and how it runs;
 * fire-and-forget operations go through launch instead. Paged queries pair a PaginationFilter with
 * the select, and getStore and getRetailTask wrap their lookup so they accept a null id. keepCall
 * and cancelKeptCall share the single keptCall slot.
 */
package com.telranex.lib3.api.client

import android.util.Log

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteInfo
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.api.internal.method.domain.matrix.MatrixSelector
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.PasswordRecoveryData
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.StoreWithNavigator
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent

import javax.inject.Inject

/**
 * Every method runs in the current portal's graph, looked up on each call. The navigateTo methods
 * start at once; a failure is only logged.
 */
class TelranexInternalClientDefaultImpl @Inject constructor(
    override val eventManager: TelranexEventManager,
    override val exposedFileGenerator: ExposedFileGenerator,
) : TelranexInternalClient {

    /**
     * The call held by keepCall, or null. It is only touched inside the two synchronized methods,
     * so a replace and a cancel from different threads cannot interleave.
     */
    private var keptCall: TelranexCall<*>? = null

    /**
     * Each access goes through Telranex.portalComponent(), so two operations issued around a
     * portal switch can reach different portals.
     */
    private val methods: InternalMethodsComponent
        get() = Telranex.portalComponent().internalMethods()

    /**
     * No-argument methods are called with null; the returned call has not run yet.
     */
    override fun cleanUpCurrentPortal(): TelranexCall<Boolean> = methods.cleanUp().call(null)

    override fun syncSfaTasks(): TelranexCall<List<TelranexRetailTask>> = methods.syncSfaTasks().call(null)

    override fun syncPalomna(): TelranexCall<Unit> = methods.syncPalomna().call(null)

    /**
     * Executed here rather than returned, so the caller gets Unit and cannot cancel the call or
     * observe its result.
     */
    override fun navigateToVisitPhotos(visitUuid: String) =
        launch(methods.navigateToVisitPhotos().call(visitUuid))

    override fun navigateToTaskDetails(task: TaskWithVisitAndNavigator) =
        launch(methods.navigateToTaskDetails().call(task))

    override fun navigateToRetailTaskActionDetails(task: RetailTaskActionWithNavigator) =
        launch(methods.navigateToRetailTaskActionDetails().call(task))

    override fun navigateToRetailTaskDetails(task: RetailTaskWithNavigator) =
        launch(methods.navigateToRetailTaskDetails().call(task))

    override fun navigateToSfaTaskActionDetails(task: SfaTaskActionWithNavigator) =
        launch(methods.navigateToSfaTaskActionDetails().call(task))

    override fun navigateToSfaTaskDetails(task: SfaTaskWithSfaVisitAndNavigator) =
        launch(methods.navigateToSfaTaskDetails().call(task))

    override fun navigateToStoreDetails(store: StoreWithNavigator) =
        launch(methods.navigateToStoreDetails().call(store))

    override fun navigateToMatrixSelect(select: MatrixSelector) =
        launch(methods.navigateToMatrixSelect().call(select))

    override fun navigateToAppManagement(navigator: TelranexFragmentStack) =
        launch(methods.navigateToAppManagement().call(navigator))

    override fun checkInternalState(
        state: TelranexClientInternalState,
    ): TelranexCall<TelranexClientInternalState.Status> = methods.checkInternalState().call(state)

    override fun passwordRecovery(passwordRecoveryData: PasswordRecoveryData): TelranexCall<Boolean> =
        methods.passwordRecovery().call(passwordRecoveryData)

    override fun getRouteInfo(routeNumber: String): TelranexCall<TelranexRouteInfo?> =
        methods.getRouteInfo().call(routeNumber)

    override fun getAllRoutes(): TelranexCall<List<TelranexRoute>> = methods.getAllRoutes().call(null)

    override fun getStoreDependencies(): TelranexCall<List<TelranexStoreDependency>> =
        methods.getStoreDependencies().call(null)

    override fun getRouteStores(select: TelranexStoreSelect): TelranexCall<List<TelranexStoreWithVisitStatus>> =
        methods.getRouteStores().call(select)

    override fun getStoresWithActiveVisit(
        select: TelranexStoreSelect,
    ): TelranexCall<List<TelranexStoreWithVisitStatus>> = methods.getActiveStores().call(select)

    override fun getStore(storeUuid: String?): TelranexCall<TelranexStoreWithVisitStatus?> {
        // The method is resolved now, when getStore is called, so the returned call uses this
        // portal even if it executes after a switch.
        val method = methods.getStoreDetails()
        // A null id gives a call that yields null without running the method. Otherwise the inner
        // call runs blocking inside the outer one, and its result becomes the outer result.
        return telranexCall { storeUuid?.let { method.call(it).executeBlocking() } }
    }

    override fun getActiveRetailTasks(
        select: TelranexRetailTaskSelect,
    ): TelranexCall<List<TelranexRetailTaskWithStore>> = methods.getActiveRetailTasks().call(select)

    /**
     * Same shape as getStore: a null retailTaskId yields null, and the method is bound before the
     * call is built.
     */
    override fun getRetailTask(retailTaskId: String?): TelranexCall<TelranexRetailTaskWithStore?> {
        val method = methods.getRetailTask()
        return telranexCall { retailTaskId?.let { method.call(it).executeBlocking() } }
    }

    /**
     * Unpaged form, backed by getAllRetailTasks, while the paged overload below uses
     * getRetailTasks.
     */
    override fun getLoadedRetailTasks(
        select: TelranexRetailTaskSelect,
    ): TelranexCall<List<TelranexRetailTaskWithStore>> = methods.getAllRetailTasks().call(select)

    /**
     * The page goes in a PaginationFilter paired with the select; for example, page 2 becomes
     * PaginationFilter(2) to select. How a page maps to rows is up to the method.
     */
    override fun getLoadedRetailTasks(
        page: Int,
        select: TelranexRetailTaskSelect,
    ): TelranexCall<List<TelranexRetailTaskWithStore>> =
        methods.getRetailTasks().call(PaginationFilter(page) to select)

    /**
     * Paged like getLoadedRetailTasks, through the getStores method.
     */
    override fun getLoadedStores(
        page: Int,
        select: TelranexStoreSelect,
    ): TelranexCall<List<TelranexStoreWithVisitStatus>> =
        methods.getStores().call(PaginationFilter(page) to select)

    override fun getLocallyAvailablePortals(): TelranexCall<List<TelranexServer>> =
        methods.getLocallyAvailablePortals().call(null)

    override fun syncSettings(): TelranexCall<TelranexSettings> = methods.syncSettings().call(null)

    /**
     * Keeps one call at a time; keeping another cancels the one kept before.
     */
    @Synchronized
    override fun <T> keepCall(call: TelranexCall<T>) {
        // The previous call is cancelled before being dropped; keeping the same call again cancels
        // it and then keeps it.
        keptCall?.cancel()
        keptCall = call
    }

    @Synchronized
    override fun cancelKeptCall() {
        // Cancelling and clearing in one synchronized step means a later keepCall has nothing left
        // to cancel; with nothing kept this does nothing.
        keptCall?.cancel()
        keptCall = null
    }

    override fun getCarouselSource(
        carouselType: CarouselManager.CarouselType,
    ): TelranexCall<CarouselManager.Result> = methods.getCarouselSource().call(carouselType)

    /**
     * Launched like the navigation methods, so it returns nothing and its result is not observed.
     */
    override fun uploadOosMissReasons() = launch(methods.uploadOosMissReasons().call(null))

    private fun launch(call: TelranexCall<*>) {
        // Success is ignored; a failure is logged at error level with its throwable under TAG and
        // is not rethrown.
        call.execute({}, { Log.e(TAG, "Internal client call failed", it) })
    }

    private companion object {
        const val TAG = "TelranexInternalClient"
    }
}
