/*
 * Gathers the data for a store's SFA details screen in one database transaction: the store with
 * its visit status, the visit in focus, a duration counter and the store's SFA tasks. When a visit
 * uuid is given, both the store and the visit are found through that uuid. Otherwise the store is
 * found by its own uuid and the last visit by the visit TTL from settings and the route number.
 * Tasks come from another use case run blocking, then are filtered against the task results of the
 * given visit. Missing settings or a missing store end the call with a DataInconsistencyException.
 */
package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.common.extensions.findByUuidWithVisitStatus
import com.telranex.lib3.common.extensions.findLastSfaVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract
import com.telranex.lib3.usecase.sfaTask.QuerySfaTasksByStoreUseCase
import javax.inject.Inject

class QueryStoreSfaDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val sfaVisitRepo: SfaVisitRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val querySfaTasksByStoreUseCase: QuerySfaTasksByStoreUseCase,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
) : TelranexUseCase<QueryStoreSfaDetailsUseCase.Param, QueryStoreSfaDetailsUseCase.Result> {

    /**
     * When sfaVisitUuid is set, storeUuid and routeNumber are not used for any lookup; the visit
     * uuid alone picks the store and the visit.
     */
    data class Param(
        val storeUuid: String,
        val sfaVisitUuid: String? = null,
        val routeNumber: String? = null,
    )

    data class Result(
        val storeDetails: TelranexStoreWithVisitStatus,
        val counters: StoreSfaDetailsContract.Counters,
        val currentSfaVisit: TelranexSfaVisit?,
        val sfaTasks: List<TelranexRetailTask>,
    )

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                // Settings are required because the visit TTL drives the lookups of both the store
                // status and the last visit.
                val settings = telranexEnvironment.settings ?: "No settings stored!".throwException()
                val visitTtlDays = settings.visit.visitTtl
                val store = getStoreWithSfaVisitStatus(param.storeUuid, param.sfaVisitUuid,
                    visitTtlDays, param.routeNumber
                )
                // The uuid of the store just found is passed on, so without a visit uuid the last
                // visit belongs to the same store that was resolved above.
                val currentSfaVisit = getCurrentVisit(store.store.uuid, param.sfaVisitUuid,
                    visitTtlDays, param.routeNumber
                )
                val counters = createCounters(currentSfaVisit)
                val sfaTasks = getStoreSfaTasks(store.store, param.sfaVisitUuid)
                // The stored task count is replaced by the size of the filtered list, e.g. 5 tasks
                // with 2 succeeded outside this visit give tasksCount 3; a null storeVisitInfo
                // stays null.
                Result(
                    storeDetails = store.copy(
                        storeVisitInfo = store.storeVisitInfo?.copy(
                            tasksCount = sfaTasks.size
                        )
                    ),
                    counters = counters,
                    currentSfaVisit = currentSfaVisit,
                    sfaTasks = sfaTasks,
                )
            }
        }
    }

    private fun getCurrentVisit(
        storeUuid: String,
        sfaVisitUuid: String?,
        visitTtlDays: TelranexSettings.Days,
        routeNumber: String?,
    ): TelranexSfaVisit? {
        return if (sfaVisitUuid == null) {
            sfaVisitRepo.findLastSfaVisit(storeUuid, visitTtlDays, routeNumber)
        } else {
            sfaVisitRepo.findByIdentifier(sfaVisitUuid, TelranexId.Type.UUID)
        }
    }

    private fun getStoreWithSfaVisitStatus(
        storeUuid: String,
        sfaVisitUuid: String?,
        visitTtlDays: TelranexSettings.Days,
        routeNumber: String?,
    ): TelranexStoreWithVisitStatus =
        if (sfaVisitUuid == null) {
            storeRepo.findByUuidWithVisitStatus(storeUuid, visitTtlDays, routeNumber)
                ?: "No store for uuid $storeUuid".throwException()
        } else {
            storeRepo.findByVisitUuidWithVisitStatus(sfaVisitUuid)
                ?: "No store with visit uuid $sfaVisitUuid".throwException()
        }

    private fun getStoreSfaTasks(
        store: TelranexStore,
        sfaVisitUuid: String?,
    ): List<TelranexRetailTask> {
        // The nested use case is executed blocking, so its tasks are read while this transaction
        // is still open.
        return querySfaTasksByStoreUseCase
            .build(QuerySfaTasksByStoreUseCase.Param(store = store))
            .executeBlocking()
            .sfaTasks
            // Succeeded tasks are kept only when they were done in the current visit
            .filterNot { task ->
                task.status == TelranexRetailTask.TelranexSfaStatus.SUCCEEDED &&
                    !isTaskDoInCurrentSfaVisit(sfaVisitUuid, task.id)
            }
    }

    /**
     * Without a visit uuid this returns false without querying, so every succeeded task is
     * filtered out; with one, a stored result for that visit and task keeps the task.
     */
    private fun isTaskDoInCurrentSfaVisit(sfaVisitUuid: String?, sfaTaskId: String): Boolean {
        return sfaVisitUuid != null &&
            sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(sfaVisitUuid, sfaTaskId) != null
    }

    /**
     * A missing visit and a visit with a null duration both give a counter of 0 seconds.
     */
    private fun createCounters(currentSfaVisit: TelranexSfaVisit?): StoreSfaDetailsContract.Counters {
        return if (currentSfaVisit != null) {
            StoreSfaDetailsContract.Counters(
                durationInSeconds = currentSfaVisit.duration ?: 0L,
            )
        } else {
            StoreSfaDetailsContract.Counters(
                durationInSeconds = 0L,
            )
        }
    }
}

// Throws a DataInconsistencyException with this message and the top of the current stack trace
private inline fun String.throwException(): Nothing {
    // Up to six frames of the current thread's stack are joined one per line and appended to the
    // message, so the exception shows where the inconsistency was detected.
    val trace = Thread.currentThread()
        .stackTrace
        .take(6)
        .joinToString("\n") { it.toString() }
    throw DataInconsistencyException("$this at\n $trace")
}
