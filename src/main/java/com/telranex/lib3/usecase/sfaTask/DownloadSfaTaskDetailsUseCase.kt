/*
 * Fetches the details from SfaTasksApi first, then rewrites the task's metric values in a
 * transaction, logs, and posts SfaTaskDetailsChanged with the task uuid. The details object is
 * returned as fetched.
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
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.SfaTaskDetailsChanged
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import javax.inject.Inject

/**
 * Downloads the state of the task's actions and stores the metric values measured for them, tied
 * to the SFA visit when one is given, then tells listeners the task changed.
 */
class DownloadSfaTaskDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaTaskActionMetricValueRepo: SfaTaskActionMetricValueRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val eventManager: TelranexEventManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadSfaTaskDetailsUseCase.Param, TelranexSfaTaskDetails> {

    override fun build(param: Param): TelranexCall<TelranexSfaTaskDetails> = telranexCall {
        // The network call happens outside the transaction; if it throws, nothing is stored,
        // logged or posted.
        val details = sfaTasksApi.getSfaTaskDetails(param.sfaTaskUuid, param.downloadVisitDetails)
        database.transaction {
            // replaceAll is keyed by the task uuid. Each value is copied with sfaVisitUuid set to
            // param.sfaVisitUuid, so with the default null every stored value loses any visit uuid
            // the server sent.
            sfaTaskActionMetricValueRepo.replaceAll(
                param.sfaTaskUuid,
                details.actionShelfAuditMetricResult.map { it.copy(sfaVisitUuid = param.sfaVisitUuid) },
            )
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получены данные задачи ${param.sfaTaskUuid}", null),
            TelranexLogger.Level.INFO,
        )
        // The event is posted after the transaction has returned and the log is written.
        eventManager.post(SfaTaskDetailsChanged(param.sfaTaskUuid))
        details
    }

    /**
     * downloadVisitDetails is passed to the API as it is; sfaVisitUuid affects only the stored
     * copies, not the request.
     */
    data class Param(
        val sfaTaskUuid: String,
        val sfaVisitUuid: String? = null,
        val downloadVisitDetails: Boolean,
    )
}
