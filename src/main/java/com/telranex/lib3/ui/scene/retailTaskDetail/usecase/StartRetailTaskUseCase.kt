/*
 * Builds a call that, in one database transaction, loads the task, inserts a new in-progress
 * iteration, marks the task in progress and assigns it to the current user. The event and log run
 * after the transaction block has returned, so a thrown exception skips both. The result carries
 * the inserted iteration.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.usecase

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.event.RetailTasksUpdated
import com.telranex.lib3.id.TelranexIdGenerator
import javax.inject.Inject

/**
 * Starts the next iteration of a retail task for the current user; the task becomes theirs and
 * in progress.
 */
class StartRetailTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val iterationRepo: RetailTasksIterationRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val credentialsManager: CredentialsManager,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<StartRetailTaskUseCase.Param, StartRetailTaskUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val iteration = database.transaction {
            val task = retailTasksRepo.findById(param.retailTaskId)
                ?: throw DataInconsistencyException("No retail task with id ${param.retailTaskId}")
            val now = timeStamp()
            val iteration = TelranexRetailTaskIteration(
                uuid = TelranexId.uuid(),
                number = iterationRepo.findAllByTaskId(task.id).size + 1,
                retailTaskId = task.id,
                retailTaskUuid = task.uuid,
                startTime = now,
                finishTime = null,
                status = TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS,
                createdAt = now,
            )
            iterationRepo.insert(iteration)
            retailTasksRepo.updateStatus(task.uuid, TelranexRetailTask.TelranexSfaStatus.IN_PROGRESS)
            // The user id is stored as text; the task is reassigned only when it parses as an Int,
            // otherwise the assigned user is left as it was.
            credentialsManager.getCurrentAuthState()?.authData?.user?.id?.toIntOrNull()?.let {
                retailTasksRepo.updateAssignedUser(task.id, it)
            }
            iteration
        }
        // Posted only after the transaction block returned without throwing.
        eventManager.post(RetailTasksUpdated())
        logger.log(
            formLogTag(this),
            formLogMessage("Начата итерация ${iteration.number} задания id - ${param.retailTaskId}", null),
            TelranexLogger.Level.INFO,
        )
        Result(iteration)
    }

    data class Param(
        val retailTaskId: String,
    )

    data class Result(
        val iteration: TelranexRetailTaskIteration,
    )
}
