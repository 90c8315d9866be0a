/*
 * Fetches all iterations of the task from SfaTasksApi and picks the one whose id equals
 * sfaIterationId. Only when it is found are its metric values stored and SfaTaskStateChanged
 * posted; a log line is written either way.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskIteration
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import javax.inject.Inject

/**
 * Downloads the iterations of the retail task and stores the metric values measured in the given
 * one, then tells listeners the task changed. Gives that iteration, or null when the server does
 * not list it yet.
 */
class DownloadSfaTaskIterationsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaTaskActionMetricValueRepo: SfaTaskActionMetricValueRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadSfaTaskIterationsUseCase.Param, TelranexSfaTaskIteration?> {

    override fun build(param: Param): TelranexCall<TelranexSfaTaskIteration?> = telranexCall {
        // firstOrNull takes the first match, so if several iterations share the id only the first
        // counts. Example: ids 1 and 2 with sfaIterationId 3 give null.
        val iteration = sfaTasksApi.getSfaTaskIterations(param.sfaTaskUuid).firstOrNull { it.id == param.sfaIterationId }
        if (iteration != null) {
            database.transaction {
                // The values are stored as the server sent them, with no visit uuid set on them,
                // through replaceAll keyed by the task uuid.
                sfaTaskActionMetricValueRepo.replaceAll(param.sfaTaskUuid, iteration.actionShelfAuditMetricResult)
            }
            eventManager.post(SfaTaskStateChanged(param.sfaTaskUuid))
        }
        // The log line is written whether or not the iteration was found, and the message says
        // which.
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Итерация ${param.sfaIterationId} задачи ${param.sfaTaskUuid}" + if (iteration == null) " ещё не готова" else " получена", null),
            TelranexLogger.Level.INFO,
        )
        // A null result means nothing was stored and no event was posted.
        iteration
    }

    data class Param(val sfaTaskUuid: String, val sfaIterationId: String)
}
