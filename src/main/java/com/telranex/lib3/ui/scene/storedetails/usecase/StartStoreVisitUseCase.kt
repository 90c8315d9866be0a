/*
 * Creates an OPEN visit for a store inside one database transaction and seeds it with visit tasks.
 * It first requires stored settings and refuses to start while another visit is open. Then it
 * loads the store, marks it and writes the visit. Finally it runs QueryTasksByStoreUseCase
 * synchronously to add one task per enabled template. Every check that throws runs before the
 * first write.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import android.content.Context
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.extensions.countWithStates
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import com.telranex.contract.environment.TelranexId
import javax.inject.Inject

/**
 * Opens a new visit in the store, with a visit task for each enabled task the store is assigned.
 */
class StartStoreVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val telranexEnvironment: TelranexEnvironment,
    private val resourceProvider: StoreDetailsResourceProvider,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val context: Context,
    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<StartStoreVisitUseCase.Param, StartStoreVisitUseCase.Result> {

    data class Param(
        val storeUuid: String,
        val routeNumber: String? = null,
    )

    data class Result(
        val visit: TelranexVisit
    )

    override fun build(param: Param) = telranexCall {
        database.transaction {
            // Missing settings throw DataInconsistencyException whose message carries the first
            // six frames of the current stack.
            val appSettings = telranexEnvironment.settings ?: throw DataInconsistencyException(
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
            // The open-visit check is skipped, as if zero were counted, when the environment is
            // blocked from intent or the context is not in app mode. Otherwise OPEN visits are
            // counted with the settings' visitTtl.
            val incompleteVisits = if (environment.isBlockFromIntent || !context.isInAppMode()) {
                0
            } else {
                visitRepo.countWithStates(setOf(TelranexVisit.State.OPEN), appSettings.visit.visitTtl)
            }
            // Any open visit aborts the start: error() throws IllegalStateException whose message
            // is the hint text.
            if (incompleteVisits != 0) {
                error(resourceProvider.provideIncompleteVisitHintText())
            }

            val store = storeRepo.findByUuid(param.storeUuid) ?: throw DataInconsistencyException(
                "No store for uuid ${param.storeUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
            val now = timeStamp()
            // The new visit is started and created at the same timestamp, with duration 0 and
            // state OPEN, and is not yet created on the server or given widgets. Only the store
            // and the optional route number come from the caller.
            val visit = TelranexVisit(
                uuid = TelranexId.uuid(),
                telranexId = telranexIdGenerator.createVisitId(),
                externalId = null,
                storeUuid = store.uuid,
                startedAt = now,
                completedAt = null,
                resumedAt = null,
                duration = 0,
                state = TelranexVisit.State.OPEN,
                createdAt = now,
                retailTaskIterationUuid = null,
                retailTaskId = null,
                retailTaskActionId = null,
                sfaVisitUuid = null,
                rawWidgetsUuid = null,
                rawWidgetsOfflineUuid = null,
                rawProductGroupsUuid = null,
                beforeTelranexId = null,
                type = null,
                isCreatedOnServer = false,
                isWidgetsReceived = false,
                routeNumber = param.routeNumber,
                finishedAt = null,
            )
            // The store is marked before the visit row is written, and both happen only after all
            // checks have passed.
            storeRepo.markStoreAsSpecial(store.uuid)
            visitRepo.create(visit)

            // executeBlocking runs the nested use case on this thread, inside the open
            // transaction.
            val tasks = queryTasksByStoreUseCase
                .build(QueryTasksByStoreUseCase.Param(store))
                .executeBlocking()
            // Any other result kind adds no tasks, yet the visit is still returned. Disabled
            // templates are skipped; each remaining one gets an id derived from the visit's
            // telranexId and reuses the visit's creation timestamp.
            if (tasks is QueryTasksByStoreUseCase.Result.StoreTasks) {
                tasks.tasks.filterNot { it.isDisabled }.forEach { template ->
                    visitTaskRepo.insert(
                        TelranexVisitTask(
                            uuid = telranexIdGenerator.createTaskId(TelranexIdVisitInputData(visit.telranexId)),
                            visitUuid = visit.uuid,
                            template = template,
                            createdAt = now,
                        )
                    )
                }
            }
            Result(visit)
        }
    }
}
