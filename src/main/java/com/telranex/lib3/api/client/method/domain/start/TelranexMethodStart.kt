/*
 * Declares the contract of a library method that starts a visit for a store. Params selects the
 * store through one of three StoreId forms, with optional visit and task identifiers. Result
 * reports Started or SyncInProgress, each carrying the store and visit, or Error with no detail.
 */
package com.telranex.lib3.api.client.method.domain.start

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit

interface TelranexMethodStart : TelranexLibMethod<
    TelranexMethodStart.Params, TelranexMethodStart.Result> {
    data class Params(
        val storeId: StoreId,
        val externalVisitId: String? = null,
        val sceneGroupId: Int? = null,
        val taskId: String? = null,
        val visitType: String? = null,
        val visitUuid: String? = null,
        val retailTaskIterationUuid: String? = null,
        val retailTaskId: String? = null,
        val retailTaskActionId: String? = null,
        val sfaVisitUuid: String? = null,
        val sceneTypes: List<TelranexRetailTaskSceneTypeShort> = listOf(),
        val launchConfig: LaunchConfig = LaunchConfig(),
    )

    /**
     * Callers match on exactly three cases; only the two success cases carry data.
     */
    sealed class Result {
        data class Started(
            val store: TelranexStore,
            val visit: TelranexVisit,
        ) : Result()

        data class SyncInProgress(
            val store: TelranexStore,
            val visit: TelranexVisit,
        ) : Result()

        object Error : Result()
    }

    /**
     * Each instance holds one identifier kind: a Long id, an external string id, or a UUID string.
     */
    sealed class StoreId {
        data class Internal(val storeId: Long) : StoreId()
        data class External(val externalStoreId: String) : StoreId()
        data class InternalUuid(val storeUuid: String) : StoreId()
    }

    enum class LaunchFlags(val code: Int) {
        COMPLETE_VISIT_ON_EXIT(1),
    }

    /**
     * Open so that Extended can override completeVisitOnExit; both default to true, and Extended
     * passes its value to the base constructor.
     */
    open class LaunchConfig(
        open val completeVisitOnExit: Boolean = true
    ) {
        data class Extended(
            override val completeVisitOnExit: Boolean = true,
            val callingPackage: String? = null
        ) : LaunchConfig(completeVisitOnExit)
    }
}
