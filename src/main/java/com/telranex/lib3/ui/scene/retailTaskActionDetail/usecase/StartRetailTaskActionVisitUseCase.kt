/*
 * Finds or creates the visit tied to one action of a retail task iteration, inside one database
 * transaction. An existing visit for the iteration and action is returned unchanged. Otherwise the
 * store is loaded and a new open visit is created for it, linked to the iteration, task and
 * action. That visit is then filled with tasks built from the store's enabled task templates,
 * which come from QueryTasksByStoreUseCase run synchronously within the same transaction.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import javax.inject.Inject

/**
 * The visit that shoots the shelves of a retail task action in one iteration: the one already
 * made for it, else a new open visit of the store with the store's tasks.
 */
class StartRetailTaskActionVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<StartRetailTaskActionVisitUseCase.Param, StartRetailTaskActionVisitUseCase.Result> {

    /**
     * Repeated calls with the same iteration and action return the same visit rather than a second
     * one.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // The labeled return leaves the transaction lambda early with the found visit, so no
            // store lookup or insert happens.
            visitRepo.findByRetailTaskIterationUuidAndActionId(param.retailTaskIterationUuid, param.retailTaskActionId)
                ?.let { return@transaction Result(it) }
            // A missing store throws DataInconsistencyException before the visit is created, so
            // nothing is written.
            val store = storeRepo.findByUuid(param.storeUuid)
                ?: throw DataInconsistencyException("No store for uuid ${param.storeUuid}")
            // The same timestamp marks the visit's start and creation and every task added to it
            // below.
            val now = timeStamp()
            // The visit starts open with zero duration and no completion. It is not yet created on
            // the server and has no widgets. Its uuid comes from TelranexId, while its telranexId
            // comes from the generator and also seeds the task ids below.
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
                retailTaskIterationUuid = param.retailTaskIterationUuid,
                retailTaskId = param.retailTaskId,
                retailTaskActionId = param.retailTaskActionId,
                sfaVisitUuid = null,
                rawWidgetsUuid = null,
                rawWidgetsOfflineUuid = null,
                rawProductGroupsUuid = null,
                beforeTelranexId = null,
                type = null,
                isCreatedOnServer = false,
                isWidgetsReceived = false,
                routeNumber = null,
                finishedAt = null,
            )
            // The visit is stored before its tasks so that each task's visitUuid points at an
            // existing visit.
            visitRepo.create(visit)
            // The query runs blocking inside the transaction.
            val tasks = queryTasksByStoreUseCase.build(QueryTasksByStoreUseCase.Param(store)).executeBlocking()
            // Only a StoreTasks result adds tasks. Any other result leaves the new visit with no
            // tasks, and the visit is still returned.
            if (tasks is QueryTasksByStoreUseCase.Result.StoreTasks) {
                // Disabled templates are skipped. Each enabled template gets one visit task whose
                // uuid is derived from the visit's telranexId.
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
            // The log is written only on the creation path; an existing visit returns before
            // reaching it.
            logger.log(
                formLogTag(this@StartRetailTaskActionVisitUseCase),
                formLogMessage("Создан визит ${visit.telranexId} для шага id - ${param.retailTaskActionId}", null),
                TelranexLogger.Level.INFO,
            )
            // Returned from the transaction block as the call's value.
            Result(visit)
        }
    }

    /**
     * The store uuid is used only when a new visit has to be made. The other three ids are copied
     * onto that visit.
     */
    data class Param(
        val storeUuid: String,
        val retailTaskIterationUuid: String,
        val retailTaskId: String,
        val retailTaskActionId: String,
    )

    /**
     * Result holds either the visit found for the action or the one just created.
     */
    data class Result(
        val visit: TelranexVisit,
    )
}
