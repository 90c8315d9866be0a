/*
 * Looks up a visit, its task data and the visit's store, then builds a Result inside a
 * telranexCall. The visit is fetched first because its storeUuid picks the store. A missing
 * record, or a store with neither id nor externalId, throws a DataInconsistencyException. That
 * exception carries the message plus a short stack trace. The Result holds the visit, the task
 * data and the resolved StoreId.
 */
package com.telranex.lib3.ui.scene.taskdetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract
import javax.inject.Inject

class PrepareTaskShootingUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val storeRepo: StoreRepo,
) : TelranexUseCase<PrepareTaskShootingUseCase.Param, PrepareTaskShootingUseCase.Result> {

    override fun build(param: Param) = telranexCall {
        val visit = visitRepo.findByIdentifier(
            param.visitUuid,
            TelranexId.Type.UUID,
        ) ?: inconsistency(
            "No visit with uuid ${param.visitUuid} found for taskId ${param.taskId}"
        )
        val taskData = taskTemplateRepo.findTaskDataByTaskId(param.taskId)
            ?: inconsistency(
                "No task with taskId ${param.taskId} found"
            )
        val store = storeRepo.findByUuid(visit.storeUuid)
            ?: inconsistency(
                "No store with uuid ${visit.storeUuid}"
            )
        // The internal id wins when present: a store with id 42 and externalId "X" gives
        // Internal(42L). Only when id is null does externalId give External. When both are null,
        // the call fails.
        val storeId = store.id?.let { TaskDetailsContract.StoreId.Internal(it.toLong()) }
            ?: store.externalId?.let { TaskDetailsContract.StoreId.External(it) }
            ?: inconsistency(
                "Store $store is local and has no id and externalId"
            )
        Result(visit, taskData, storeId)
    }

    // Inlined so the captured stack trace starts at the failing call site.
    private inline fun inconsistency(message: String): Nothing {
        // Only the first six frames of the current thread's trace are kept, joined one per line
        // and appended after the message.
        val trace = Thread.currentThread()
            .stackTrace
            .take(6)
            .joinToString("\n") { it.toString() }
        throw DataInconsistencyException("$message at\n $trace")
    }

    data class Param(
        val taskId: String,
        val visitUuid: String,
    )

    data class Result(
        val visit: TelranexVisit,
        val taskData: TelranexTaskData,
        val storeId: TaskDetailsContract.StoreId,
    )
}
