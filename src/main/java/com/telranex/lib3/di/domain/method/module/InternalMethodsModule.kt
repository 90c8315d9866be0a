/*
 * Binds internal method implementations to the types callers inject. Each provider takes the
 * concrete class, which Dagger builds from that class's own binding, and returns it upcast to one
 * of two kinds of type: a generic TelranexLibMethod<input, output> or a dedicated
 * TelranexInternalMethod interface. For the generic kind, the binding key is the whole
 * parameterized type, so the input and output type arguments alone tell bindings apart. The class
 * is internal, so only code in the same Kotlin module can install it. No provider carries a scope,
 * so any reuse of instances comes from how each implementation class is bound.
 */
package com.telranex.lib3.di.domain.method.module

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
import com.telranex.lib3.api.methodinternal.appmanagement.impl.MethodInternalAppManagement
import com.telranex.lib3.api.methodinternal.carousels.impl.MethodInternalGetCarouselSource
import com.telranex.lib3.api.methodinternal.palomna.impl.MethodInternalSyncPalomna
import com.telranex.lib3.api.methodinternal.passwordrecovery.impl.MethodInternalPasswordRecovery
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetActiveRetailTasks
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetAllRetailTasks
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTask
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalGetRetailTasks
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalRetailTaskDetails
import com.telranex.lib3.api.methodinternal.retailTasks.impl.MethodInternalSyncSfaTasks
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetAllRoutes
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteInfo
import com.telranex.lib3.api.methodinternal.routes.impl.MethodInternalGetRouteStores
import com.telranex.lib3.api.methodinternal.savedportals.impl.MethodInternalGetSavedPortals
import com.telranex.lib3.api.methodinternal.sfaTask.impl.MethodInternalSfaTaskDetails
import com.telranex.lib3.api.methodinternal.sfaTaskActions.impl.MethodInternalSfaTaskActionDetails
import com.telranex.lib3.api.methodinternal.state.MethodInternalCheckClientState
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetActiveStores
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStore
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStoreDependencies
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalGetStores
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalMatrixSelect
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalStoreDetails
import com.telranex.lib3.api.methodinternal.stores.impl.MethodInternalTaskDetails
import com.telranex.lib3.api.methodinternal.sync.MethodInternalCleanUpPortalDatabase
import com.telranex.lib3.api.methodinternal.sync.MethodInternalSyncSettings
import com.telranex.lib3.api.methodinternal.upload.missreasons.impl.MethodInternalUploadOosMissReasons
import com.telranex.lib3.api.methodinternal.visitPhotos.impl.MethodInternalVisitPhotos
import com.telranex.lib3.api.retailTaskActions.impl.MethodInternalRetailTaskActionDetails

import dagger.Module
import dagger.Provides

/**
 * Hands out each internal method under the type InternalMethodsComponent exposes.
 */
@Module
internal class InternalMethodsModule {

    /**
     * Paged store query. The Pair carries the PaginationFilter first and the TelranexStoreSelect
     * criteria second, and each result item is a TelranexStoreWithVisitStatus.
     */
    @Provides
    fun getStores(method: MethodInternalGetStores): TelranexLibMethod<Pair<PaginationFilter, TelranexStoreSelect>, List<TelranexStoreWithVisitStatus>> = method

    /**
     * Has the same output type as getStores but takes only the selection, with no pagination. The
     * different input type is what keeps the two keys distinct.
     */
    @Provides
    fun getActiveStores(method: MethodInternalGetActiveStores): TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>> = method

    /**
     * A Void? input can only be null in Kotlin, so callers pass null. This is one of several
     * Void?-input bindings here, told apart only by their output types.
     */
    @Provides
    fun storeDependencies(method: MethodInternalGetStoreDependencies): TelranexLibMethod<Void?, List<TelranexStoreDependency>> = method

    /**
     * Bound to its own interface rather than a TelranexLibMethod type, so injection sites ask for
     * TelranexInternalMethodStoreDetails directly.
     */
    @Provides
    fun storeDetails(method: MethodInternalStoreDetails): TelranexInternalMethodStoreDetails = method

    @Provides
    fun matrixSelect(method: MethodInternalMatrixSelect): TelranexInternalMethodMatrixSelect = method

    /**
     * Five detail methods here share the Boolean output: task, SFA task, retail task and the two
     * action kinds. Each stays a separate binding only through its distinct input wrapper. Reusing
     * an input type here would give Dagger a duplicate binding error.
     */
    @Provides
    fun taskDetails(method: MethodInternalTaskDetails): TelranexLibMethod<TaskWithVisitAndNavigator, Boolean> = method

    @Provides
    fun sfaTaskDetails(method: MethodInternalSfaTaskDetails): TelranexLibMethod<SfaTaskWithSfaVisitAndNavigator, Boolean> = method

    /**
     * Returns saved portals as TelranexServer entries. Its List<TelranexServer> output separates
     * it from the other Void? bindings.
     */
    @Provides
    fun savedPortals(method: MethodInternalGetSavedPortals): TelranexLibMethod<Void?, List<TelranexServer>> = method

    /**
     * The input is a TelranexClientInternalState and the output is that class's nested Status
     * type.
     */
    @Provides
    fun checkInternalState(method: MethodInternalCheckClientState): TelranexLibMethod<TelranexClientInternalState, TelranexClientInternalState.Status> = method

    /**
     * Takes Void? and returns Boolean. No other provider here has that exact pair, so the key is
     * unique.
     */
    @Provides
    fun cleanUp(method: MethodInternalCleanUpPortalDatabase): TelranexLibMethod<Void?, Boolean> = method

    /**
     * Looks up a single store from a String argument. It shares the String input with visitPhotos
     * and is kept apart from it only by the output type.
     */
    @Provides
    fun getStore(method: MethodInternalGetStore): TelranexLibMethod<String, TelranexStoreWithVisitStatus> = method

    /**
     * Unpaged retail-task query that takes just the selection. getRetailTasks adds a
     * PaginationFilter in a Pair, the same way getStores relates to getActiveStores.
     */
    @Provides
    fun getAllRetailTasks(method: MethodInternalGetAllRetailTasks): TelranexLibMethod<TelranexRetailTaskSelect, List<TelranexRetailTaskWithStore>> = method

    @Provides
    fun getRetailTasks(method: MethodInternalGetRetailTasks): TelranexLibMethod<Pair<PaginationFilter, TelranexRetailTaskSelect>, List<TelranexRetailTaskWithStore>> = method

    /**
     * Returns a single retail task, together with its store, for a String argument.
     */
    @Provides
    fun getRetailTask(method: MethodInternalGetRetailTask): TelranexLibMethod<String, TelranexRetailTaskWithStore> = method

    /**
     * Active retail tasks are bound under a dedicated interface, unlike the generic-typed retail
     * task queries around it.
     */
    @Provides
    fun getActiveRetailTasks(method: MethodInternalGetActiveRetailTasks): TelranexInternalMethodGetActiveRetailTasks = method

    @Provides
    fun retailTaskDetails(method: MethodInternalRetailTaskDetails): TelranexLibMethod<RetailTaskWithNavigator, Boolean> = method

    @Provides
    fun retailTaskActionDetails(method: MethodInternalRetailTaskActionDetails): TelranexLibMethod<RetailTaskActionWithNavigator, Boolean> = method

    /**
     * The retail and SFA action-detail bindings take different navigator wrappers, and that
     * difference is what keeps their keys apart.
     */
    @Provides
    fun sfaTaskActionDetails(method: MethodInternalSfaTaskActionDetails): TelranexLibMethod<SfaTaskActionWithNavigator, Boolean> = method

    /**
     * The carousel source takes CarouselManager.CarouselType and returns CarouselManager.Result,
     * both nested types of CarouselManager.
     */
    @Provides
    fun getCarouselSource(method: MethodInternalGetCarouselSource): TelranexLibMethod<CarouselManager.CarouselType, CarouselManager.Result> = method

    /**
     * Takes Void? and returns a list of TelranexRetailTask. That element type differs from the
     * TelranexRetailTaskWithStore used by the retail-task query bindings.
     */
    @Provides
    fun syncSfaTasks(method: MethodInternalSyncSfaTasks): TelranexLibMethod<Void?, List<TelranexRetailTask>> = method

    /**
     * Returns TelranexSettings for a null input. It is the only binding here with that output
     * type.
     */
    @Provides
    fun syncSettings(method: MethodInternalSyncSettings): TelranexLibMethod<Void?, TelranexSettings> = method

    /**
     * The internal palomna sync interface is a different type from the client-facing
     * TelranexMethodSyncPalomna bound in MethodsModule, so the two keys do not clash.
     */
    @Provides
    fun syncPalomna(method: MethodInternalSyncPalomna): TelranexInternalMethodSyncPalomna = method

    @Provides
    fun passwordRecovery(method: MethodInternalPasswordRecovery): TelranexInternalMethodPasswordRecovery = method

    @Provides
    fun appManagement(method: MethodInternalAppManagement): TelranexInternalClientMethodAppManagement = method

    @Provides
    fun uploadOssMissReasons(method: MethodInternalUploadOosMissReasons): TelranexInternalMethodUploadMissReasons = method

    /**
     * The three route methods come from the routes package of the internal API, and each is bound
     * under its own interface.
     */
    @Provides
    fun getAllRoutes(method: MethodInternalGetAllRoutes): TelranexInternalMethodGetAllRoutes = method

    @Provides
    fun getRouteStores(method: MethodInternalGetRouteStores): TelranexInternalMethodGetRouteStores = method

    @Provides
    fun getRouteInfo(method: MethodInternalGetRouteInfo): TelranexInternalMethodGetRouteInfo = method

    /**
     * Takes String and returns Boolean, a type pair no other provider here uses.
     */
    @Provides
    fun visitPhotos(method: MethodInternalVisitPhotos): TelranexLibMethod<String, Boolean> = method
}
