/*
 * Reads the visit in a database transaction, gathers its offline metrics by running
 * PrepareOfflineMetricsUseCase synchronously, and sends both in one close request. A false result
 * from the API becomes a TelranexException, and only a successful close is logged at INFO.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.usecase.offline.PrepareOfflineMetricsUseCase
import javax.inject.Inject

/**
 * Closes the visit on the server with its completion time, duration and the metrics recognized
 * offline.
 */
class UploadCloseVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val visitsApi: VisitsApi,
    private val prepareOfflineMetricsUseCase: PrepareOfflineMetricsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadCloseVisitUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        // The lookup throws DataInconsistencyException when no visit has this UUID, so for an
        // unknown visit no metrics are prepared and no request is made.
        val visit = database.transaction { findVisit(visitRepo, param.visitUuid) }
        // Metrics are gathered before the request because they travel in it; a null list from that
        // use case is sent as an empty one.
        val offlineMetrics = prepareOfflineMetricsUseCase
            .build(PrepareOfflineMetricsUseCase.Param(visit.uuid))
            .executeBlocking()
            .offlineMetrics
            .orEmpty()
        if (!visitsApi.closeVisit(visit, offlineMetrics)) {
            throw TelranexException("Visit with telranexId ${visit.telranexId} is not closed")
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Визит с telranexId ${visit.telranexId} закрыт на сервере", null),
            TelranexLogger.Level.INFO,
        )
    }

    /**
     * UUID of the local visit, looked up with TelranexId.Type.UUID.
     */
    data class Param(val visitUuid: String)
}
