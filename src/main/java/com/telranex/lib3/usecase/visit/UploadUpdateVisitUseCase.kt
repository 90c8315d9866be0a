/*
 * Builds the same request as for creation from the visit as it is stored now and sends it as an
 * update. A false result throws TelranexException naming the visit's telranexId, and nothing is
 * logged here.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import javax.inject.Inject

/**
 * Sends the server the visit as it is now, e.g. with the tasks taken up since it was created.
 */
class UploadUpdateVisitUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val database: TelranexRepo.Database,
    private val visitTaskRepo: VisitTaskRepo,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val visitsApi: VisitsApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadUpdateVisitUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        // The visit, its store and its tasks are read in one transaction, while the request runs
        // after it ends.
        val params = database.transaction {
            createVisitParams(environment, findVisit(visitRepo, param.visitUuid), storeRepo, visitTaskRepo)
        }
        // The logger is handed to the API call rather than used here.
        if (!visitsApi.updateVisit(params, logger)) {
            throw TelranexException("Visit with telranexId ${params.visitTelranexId} is not updated")
        }
    }

    /**
     * UUID of the local visit.
     */
    data class Param(val visitUuid: String)
}
