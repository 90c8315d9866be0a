/*
 * Finds or makes the shelf-shooting visit tied to an SFA visit and, optionally, one of its task
 * actions. In one transaction, build returns an existing visit matched by SFA visit, task and
 * action ids. Otherwise it loads the store, creates an OPEN visit stamped with the current time
 * and the SFA visit's route number, and inserts a visit task for each enabled store task template.
 * An isNew flag leaves the transaction with the visit, so only a newly made visit is passed to
 * ScheduleCreateVisitUseCase and logged. The task and action ids default to null and are used as
 * given, both for the lookup and for the new visit.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import android.content.Context
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import javax.inject.Inject

/**
 * The visit that shoots the shelves within an SFA visit, for the whole store or for one action of
 * a task: the one already made, else a new open visit with the store's tasks, queued for the
 * server.
 */
class StartSfaTaskActionVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val telranexEnvironment: TelranexEnvironment,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val context: Context,
    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    private val environment: TelranexEnvironment,
    private val scheduleCreateVisitUseCase: ScheduleCreateVisitUseCase,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val sfaVisitRepo: SfaVisitRepo,
    private val sfaTaskActionShelfAuditResultRepo: SfaTaskActionShelfAuditResultRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<StartSfaTaskActionVisitUseCase.Param, StartSfaTaskActionVisitUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val (visit, isNew) = database.transaction {
            // A match returns early from the transaction lambda with isNew false, so a repeat call
            // creates, schedules and logs nothing.
            visitRepo.findVisit(param.sfaVisitUuid, param.sfaTaskId, param.sfaTaskActionId)
                ?.let { return@transaction it to false }
            // An unknown store throws before any row is written.
            val store = storeRepo.findByUuid(param.storeUuid)
                ?: throw DataInconsistencyException("No store for uuid ${param.storeUuid}")
            // The SFA visit may be absent, in which case routeNumber is simply null.
            val sfaVisit = sfaVisitRepo.findByIdentifier(param.sfaVisitUuid, TelranexId.Type.UUID)
            // One timestamp feeds startedAt, createdAt and every visit task's createdAt, so they
            // all match exactly.
            val now = timeStamp()
            // A new visit starts OPEN with duration 0, no completion or finish time, and
            // isCreatedOnServer false. uuid is random, while telranexId comes from the generator.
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
                retailTaskId = param.sfaTaskId,
                retailTaskActionId = param.sfaTaskActionId,
                sfaVisitUuid = param.sfaVisitUuid,
                rawWidgetsUuid = null,
                rawWidgetsOfflineUuid = null,
                rawProductGroupsUuid = null,
                beforeTelranexId = null,
                type = null,
                isCreatedOnServer = false,
                isWidgetsReceived = false,
                routeNumber = sfaVisit?.routeNumber,
                finishedAt = null,
            )
            // The visit row goes in first; the task rows inserted below point to its uuid.
            visitRepo.create(visit)
            // The task query runs inside the same transaction. Any result other than StoreTasks
            // leaves the new visit with no tasks.
            val tasks = queryTasksByStoreUseCase.build(QueryTasksByStoreUseCase.Param(store)).executeBlocking()
            if (tasks is QueryTasksByStoreUseCase.Result.StoreTasks) {
                // Disabled templates are skipped. Each enabled one gets a task id derived from the
                // visit's telranexId.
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
            // The pair is destructured above into visit and isNew.
            visit to true
        }
        // Scheduling and the INFO log happen after the transaction and only for a visit made in
        // this call.
        if (isNew) {
            scheduleCreateVisitUseCase.build(ScheduleCreateVisitUseCase.Param(visit.uuid)).executeBlocking()
            logger.log(
                formLogTag(this),
                formLogMessage("Создан визит ${visit.telranexId} SFA-визита ${param.sfaVisitUuid}", null),
                TelranexLogger.Level.INFO,
            )
        }
        Result(visit)
    }

    data class Param(
        val storeUuid: String,
        val sfaVisitUuid: String,
        val sfaTaskId: String? = null,
        val sfaTaskActionId: String? = null,
    )

    data class Result(
        val visit: TelranexVisit,
    )
}
