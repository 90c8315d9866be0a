/*
 * Declares the internal client surface: queries, syncs and password recovery hand back
 * TelranexCall objects for the caller to run, while navigation methods receive either a wrapper
 * that bundles an item with its navigator or a fragment stack. Store and retail-task lookups take
 * select objects and share result types that pair an item with its visit status or its store. A
 * client can also hold one call through keepCall and drop it through cancelKeptCall, and it
 * exposes an event manager and a file generator as plain properties.
 */
package com.telranex.lib3.api.internal

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.data.model.routes.TelranexRouteInfo
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.api.internal.method.domain.matrix.MatrixSelector
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.PasswordRecoveryData
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.StoreWithNavigator
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator

/**
 * Data and sync methods return an TelranexCall instead of a value. The navigateTo methods return Unit
 * and take effect directly.
 */
interface TelranexInternalClient {
    fun cleanUpCurrentPortal(): TelranexCall<Boolean>
    fun syncSfaTasks(): TelranexCall<List<TelranexRetailTask>>
    fun syncPalomna(): TelranexCall<Unit>
    fun navigateToVisitPhotos(visitUuid: String)
    fun navigateToTaskDetails(task: TaskWithVisitAndNavigator)
    fun navigateToRetailTaskActionDetails(task: RetailTaskActionWithNavigator)
    fun navigateToRetailTaskDetails(task: RetailTaskWithNavigator)
    fun navigateToSfaTaskActionDetails(task: SfaTaskActionWithNavigator)
    fun navigateToSfaTaskDetails(task: SfaTaskWithSfaVisitAndNavigator)
    fun navigateToStoreDetails(store: StoreWithNavigator)
    fun navigateToMatrixSelect(select: MatrixSelector)
    /**
     * Unlike the other navigation methods, this one takes the fragment stack itself rather than a
     * wrapper that pairs an item with its navigator.
     */
    fun navigateToAppManagement(navigator: TelranexFragmentStack)
    /**
     * The answer type is nested in the state class, so the status comes back in that class's own
     * terms.
     */
    fun checkInternalState(state: TelranexClientInternalState): TelranexCall<TelranexClientInternalState.Status>
    fun passwordRecovery(passwordRecoveryData: PasswordRecoveryData): TelranexCall<Boolean>
    /**
     * The result is nullable, so a route number can produce no route info.
     */
    fun getRouteInfo(routeNumber: String): TelranexCall<TelranexRouteInfo?>
    fun getAllRoutes(): TelranexCall<List<TelranexRoute>>
    fun getStoreDependencies(): TelranexCall<List<TelranexStoreDependency>>
    fun getRouteStores(select: TelranexStoreSelect): TelranexCall<List<TelranexStoreWithVisitStatus>>
    fun getStoresWithActiveVisit(select: TelranexStoreSelect): TelranexCall<List<TelranexStoreWithVisitStatus>>
    /**
     * Both the id and the result are nullable, so a call can carry no id and can yield no store.
     */
    fun getStore(storeUuid: String?): TelranexCall<TelranexStoreWithVisitStatus?>
    fun getActiveRetailTasks(select: TelranexRetailTaskSelect): TelranexCall<List<TelranexRetailTaskWithStore>>
    fun getRetailTask(retailTaskId: String?): TelranexCall<TelranexRetailTaskWithStore?>
    /**
     * This overload has no page argument; the next one takes the same select plus a page index.
     */
    fun getLoadedRetailTasks(select: TelranexRetailTaskSelect): TelranexCall<List<TelranexRetailTaskWithStore>>
    fun getLoadedRetailTasks(
        page: Int,
        select: TelranexRetailTaskSelect,
    ): TelranexCall<List<TelranexRetailTaskWithStore>>

    /**
     * Stores are offered here only in a paged form with a page index.
     */
    fun getLoadedStores(
        page: Int,
        select: TelranexStoreSelect,
    ): TelranexCall<List<TelranexStoreWithVisitStatus>>

    fun getLocallyAvailablePortals(): TelranexCall<List<TelranexServer>>
    /**
     * These are properties, not calls, so they can be used without starting an TelranexCall.
     */
    val eventManager: TelranexEventManager
    val exposedFileGenerator: ExposedFileGenerator
    fun syncSettings(): TelranexCall<TelranexSettings>

    /**
     * The call property is nullable, so a keeper may hold no call at all.
     */
    interface TelranexCallKeeper<T> {
        val call: TelranexCall<T>?
        fun keepCall(call: TelranexCall<T>)
        fun cancelCall()
    }

    /**
     * The type parameter belongs to this method only, while cancelKeptCall takes no arguments, so
     * one cancel covers a kept call of any result type.
     */
    fun <T> keepCall(call: TelranexCall<T>)
    fun cancelKeptCall()
    /**
     * The carousel type selects the source, and the result type is defined by CarouselManager.
     */
    fun getCarouselSource(
        carouselType: CarouselManager.CarouselType,
    ): TelranexCall<CarouselManager.Result>

    /**
     * Unlike the sync methods, this returns Unit and hands back no TelranexCall to run or cancel.
     */
    fun uploadOosMissReasons()
}
