/*
 * Builds the data for a store-details screen inside one database transaction. It reads the visit
 * TTL from the environment settings, then finds the store with its visit status and the current
 * visit. Both lookups go by the explicit visit UUID when one is given, and otherwise by the store
 * UUID, TTL and route number. It then computes photo and time counters for that visit and runs the
 * store task query. The task result's variant decides whether the screen gets an internal-store
 * result or an external-store result.
 */
package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.extensions.findByUuidWithVisitStatus
import com.telranex.lib3.common.extensions.findLastVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import javax.inject.Inject

class QueryStoreDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    private val telranexEnvironment: TelranexEnvironment,

    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    private val querySfaTasksByStoreUseCase: QuerySfaTasksByStoreUseCase,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
) : TelranexUseCase<QueryStoreDetailsUseCase.Param, QueryStoreDetailsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The value of the final when expression is what the transaction block, and so the call,
        // yields.
        database.transaction {
            // Error messages carry the top six frames of the current stack trace
            val visitTtl = (telranexEnvironment.settings ?: throw DataInconsistencyException(
                "No settings stored! at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n")
            )).visit.visitTtl

            // The store is resolved first, so a missing store throws before any visit or task
            // query runs.
            val store = getStoreWithVisitStatus(param.storeUuid, param.visitUuid, visitTtl,param.routeNumber)
            // This passes the resolved store's UUID rather than param.storeUuid, but that UUID is
            // only used when no visitUuid is given.
            val visit = getCurrentVisit(store.store.uuid, param.visitUuid, visitTtl, param.routeNumber)

            val widgetsUuid = visit?.rawWidgetsUuid

            // With no visit, both counters are zero.
            val counters = createCounters(visit)
            val storeTasks = getStoreTasks(store.store, param.visitUuid)
            // Because Tasks is sealed, this when needs no else branch, and a new Tasks subclass
            // has to be handled here.
            when (storeTasks) {
                is Tasks.StoreTasks -> Result.InternalStoreWithTasks(
                    storeDetails = store,
                    counters = counters,
                    currentVisit = visit,
                    taskTemplates = storeTasks.tasks,
                )
                is Tasks.AllTasks -> Result.ExternalStoreWithAllTasks(
                    storeDetails = store,
                    counters = counters,
                    currentVisit = visit,
                    taskTemplates = storeTasks.tasks,
                )
            }
        }
    }

    /**
     * Photos are counted across every photo state of the visit. The duration is divided by 1000,
     * so a duration of 125000 gives a timeInVisit of 125.
     */
    internal fun createCounters(visit: TelranexVisit?) =
        if (visit != null) {
            val photosCount = photoRepo.countPhotosWithState(visit.uuid, TelranexPhoto.StateGroups.ALL)
            StoreDetailsContract.Counters(
                photosCount = photosCount,
                timeInVisit = visit.duration / 1000
            )
        } else {
            StoreDetailsContract.Counters(
                photosCount = 0,
                timeInVisit = 0
            )
        }

    /**
     * When visitUuid is present, storeUuid, visitTtlDays and routeNumber are ignored and the store
     * is found through the visit. A failed lookup in either branch throws
     * DataInconsistencyException with the top six stack frames.
     */
    internal fun getStoreWithVisitStatus(
        storeUuid: String,
        visitUuid: String?,
        visitTtlDays: TelranexSettings.Days,
        routeNumber: String?,
    ): TelranexStoreWithVisitStatus = if (visitUuid == null) {
        storeRepo.findByUuidWithVisitStatus(storeUuid, visitTtlDays, routeNumber)
            ?: throw DataInconsistencyException(
                "No store for uuid $storeUuid at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n")
            )
    } else {
        storeRepo.findByVisitUuidWithVisitStatus(visitUuid)
            ?: throw DataInconsistencyException(
                "No store with visit uuid $visitUuid at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n")
            )
    }

    /**
     * This follows the same branching as getStoreWithVisitStatus but returns null instead of
     * throwing when nothing is found. With no visitUuid, the last visit is picked using the TTL
     * and route number.
     */
    internal fun getCurrentVisit(
        storeUuid: String,
        visitUuid: String?,
        visitTtlDays: TelranexSettings.Days,
        routeNumber: String?,
    ): TelranexVisit? = if (visitUuid == null) {
        visitRepo.findLastVisit(storeUuid, visitTtlDays, routeNumber)
    } else {
        visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
    }

    private fun isTaskDoInCurrentSfaVisit(sfaVisitUuid: String?, sfaTaskId: String): Boolean {
        return sfaVisitUuid != null
                && sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(sfaVisitUuid, sfaTaskId) != null
    }

    /**
     * This runs the store task query synchronously on the calling thread; from build, that is
     * inside the open transaction. Each query result variant maps one-to-one onto a Tasks variant,
     * and the task list passes through unchanged. visitUuid is not used here.
     */
    internal fun getStoreTasks(
        store: TelranexStore,
        visitUuid: String?,
    ): Tasks = when (
        val taskResult = queryTasksByStoreUseCase
            .build(QueryTasksByStoreUseCase.Param(store))
            .executeBlocking()
        ) {
        is QueryTasksByStoreUseCase.Result.StoreTasks -> Tasks.StoreTasks(taskResult.tasks)
        is QueryTasksByStoreUseCase.Result.AllTasks -> Tasks.AllTasks(taskResult.tasks)
    }

    /**
     * Only storeUuid is required. Supplying visitUuid switches both the store lookup and the visit
     * lookup to go by that visit.
     */
    data class Param(
        val storeUuid: String,
        val visitUuid: String? = null,
        val routeNumber: String? = null,
    )

    /**
     * Both variants share the store, counters and optional visit, and differ only by type. Callers
     * tell internal stores from external ones by checking which subclass they received.
     */
    sealed class Result(
        val storeDetails: TelranexStoreWithVisitStatus,
        val counters: StoreDetailsContract.Counters,
        val currentVisit: TelranexVisit?,
    ) {
        class InternalStoreWithTasks(
            storeDetails: TelranexStoreWithVisitStatus,
            counters: StoreDetailsContract.Counters,
            currentVisit: TelranexVisit?,
            val taskTemplates: List<TelranexTaskTemplate>,
        ) : Result(storeDetails, counters, currentVisit)

        class ExternalStoreWithAllTasks(
            storeDetails: TelranexStoreWithVisitStatus,
            counters: StoreDetailsContract.Counters,
            currentVisit: TelranexVisit?,
            val taskTemplates: List<TelranexTaskTemplate>,
        ) : Result(storeDetails, counters, currentVisit)
    }

    /**
     * This mirrors the two task query outcomes so that build can choose the Result variant without
     * depending on the nested use case's own result types.
     */
    internal sealed class Tasks {
        class StoreTasks(val tasks: List<TelranexTaskTemplate>) : Tasks()
        class AllTasks(val tasks: List<TelranexTaskTemplate>) : Tasks()
    }
}
