/*
 * Dagger subcomponent built from InternalMethodsModule, with one accessor per internal client
 * operation, each typed by what the operation takes and returns. Most accessors return a
 * TelranexLibMethod parameterized by input and result type; the others return concrete method
 * classes. A Void? input means the method takes no real argument, since null is that type's only
 * value.
 */
package com.telranex.lib3.di.domain.method.component

import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.store.TelranexStoreDependency
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.api.internal.method.domain.appmanagement.TelranexInternalClientMethodAppManagement
import com.telranex.lib3.api.internal.method.domain.matrix.TelranexInternalMethodMatrixSelect
import com.telranex.lib3.api.internal.method.domain.missreasons.TelranexInternalMethodUploadMissReasons
import com.telranex.lib3.api.internal.method.domain.palomna.TelranexInternalMethodSyncPalomna
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.TelranexInternalMethodPasswordRecovery
import com.telranex.lib3.api.internal.method.domain.retailTask.RetailTaskWithNavigator
import com.telranex.lib3.api.internal.method.domain.retailTask.TelranexInternalMethodGetActiveRetailTasks
import com.telranex.lib3.api.internal.method.domain.retailTaskAction.RetailTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator
import com.telranex.lib3.api.internal.method.domain.sfaTaskAction.SfaTaskActionWithNavigator
import com.telranex.lib3.api.internal.method.domain.store.TelranexInternalMethodStoreDetails
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetAllRoutes
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteInfo
import com.telranex.lib3.api.internal.method.routes.TelranexInternalMethodGetRouteStores
import com.telranex.lib3.di.domain.method.module.InternalMethodsModule

import dagger.Subcomponent

/**
 * The methods behind TelranexInternalClient, in the current portal's graph. Every accessor builds a
 * new method object.
 */
@Subcomponent(modules = [InternalMethodsModule::class])
interface InternalMethodsComponent {
    /**
     * Takes a pagination filter paired with a store selection and yields a list of stores, each
     * with its visit status.
     */
    fun getStores(): TelranexLibMethod<Pair<PaginationFilter, TelranexStoreSelect>, List<TelranexStoreWithVisitStatus>>
    /**
     * Same result type as getStores, but takes only the selection, with no pagination filter.
     */
    fun getActiveStores(): TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>>
    /**
     * Takes no input and yields a list of store dependencies.
     */
    fun getStoreDependencies(): TelranexLibMethod<Void?, List<TelranexStoreDependency>>
    fun navigateToStoreDetails(): TelranexInternalMethodStoreDetails
    fun navigateToMatrixSelect(): TelranexInternalMethodMatrixSelect
    /**
     * Takes a task bundled with its visit and a navigator, and yields a Boolean.
     */
    fun navigateToTaskDetails(): TelranexLibMethod<TaskWithVisitAndNavigator, Boolean>
    /**
     * The SFA counterpart of navigateToTaskDetails, taking an SFA task with its SFA visit and a
     * navigator.
     */
    fun navigateToSfaTaskDetails(): TelranexLibMethod<SfaTaskWithSfaVisitAndNavigator, Boolean>
    /**
     * Takes no input and yields the portals as TelranexServer entries.
     */
    fun getLocallyAvailablePortals(): TelranexLibMethod<Void?, List<TelranexServer>>
    /**
     * Takes a client internal state and yields a Status for it.
     */
    fun checkInternalState(): TelranexLibMethod<TelranexClientInternalState, TelranexClientInternalState.Status>
    fun cleanUp(): TelranexLibMethod<Void?, Boolean>
    /**
     * Takes a String key and yields a single store with its visit status.
     */
    fun getStoreDetails(): TelranexLibMethod<String, TelranexStoreWithVisitStatus>
    /**
     * Unpaged counterpart of getRetailTasks over the same selection type.
     */
    fun getAllRetailTasks(): TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>>
    /**
     * Takes a pagination filter paired with a retail task selection and yields retail tasks, each
     * with its store.
     */
    fun getRetailTasks(): TelranexLibMethod<Pair<PaginationFilter, TelranexRetailTaskSelect>, List<TelranexRetailTaskWithStore>>
    /**
     * Takes a String key and yields a single retail task with its store.
     */
    fun getRetailTask(): TelranexLibMethod<String, TelranexRetailTaskWithStore>
    fun getActiveRetailTasks(): TelranexInternalMethodGetActiveRetailTasks
    fun navigateToRetailTaskDetails(): TelranexLibMethod<RetailTaskWithNavigator, Boolean>
    /**
     * Takes a retail task action bundled with a navigator and yields a Boolean.
     */
    fun navigateToRetailTaskActionDetails(): TelranexLibMethod<RetailTaskActionWithNavigator, Boolean>
    fun navigateToSfaTaskActionDetails(): TelranexLibMethod<SfaTaskActionWithNavigator, Boolean>
    /**
     * Takes a carousel type and yields CarouselManager's Result for it.
     */
    fun getCarouselSource(): TelranexLibMethod<CarouselManager.CarouselType, CarouselManager.Result>
    /**
     * Takes no input and yields plain TelranexRetailTask items, not the
     * TelranexRetailTaskWithStore that the other retail task queries return.
     */
    fun syncSfaTasks(): TelranexLibMethod<Void?, List<TelranexRetailTask>>
    /**
     * Takes no input and yields a TelranexSettings.
     */
    fun syncSettings(): TelranexLibMethod<Void?, TelranexSettings>
    fun syncPalomna(): TelranexInternalMethodSyncPalomna
    fun passwordRecovery(): TelranexInternalMethodPasswordRecovery
    fun navigateToAppManagement(): TelranexInternalClientMethodAppManagement
    fun uploadOosMissReasons(): TelranexInternalMethodUploadMissReasons
    fun getAllRoutes(): TelranexInternalMethodGetAllRoutes
    fun getRouteStores(): TelranexInternalMethodGetRouteStores
    fun getRouteInfo(): TelranexInternalMethodGetRouteInfo
    /**
     * Takes a String and yields a Boolean.
     */
    fun navigateToVisitPhotos(): TelranexLibMethod<String, Boolean>
}
