/*
 * Sends the visit's unsent missing-product reasons in one request and returns how many were in it.
 * The API call gets a block that rewrites those rows with isSend set. A false result throws
 * TelranexException; after success the use case logs and runs the widget scheduling synchronously.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import javax.inject.Inject

/**
 * Sends the reasons given for the products missing in the visit that are not sent yet, marks them
 * sent and asks for fresh widgets.
 */
class UploadVisitMissingProductsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val missingProductRepo: MissingProductRepo,
    private val visitsApi: VisitsApi,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadVisitMissingProductsUseCase.Param, Int> {

    override fun build(param: Param): TelranexCall<Int> = telranexCall {
        val visit = findVisit(visitRepo, param.visitUuid)
        val products = missingProductRepo.findByVisitUuid(visit.uuid).filter { !it.isSend }
        // With nothing unsent, 0 is returned without a request or widget scheduling.
        if (products.isEmpty()) return@telranexCall 0
        val isSaved = visitsApi.saveVisitMissPosition(visit.telranexId, products) {
            // insertOrReplace writes copies of the same rows with isSend set, so the next run
            // filters them out; e.g. 4 rows with 1 already sent give 3 in the request and a result
            // of 3.
            missingProductRepo.insertOrReplace(products.map { it.copy(isSend = true) })
        }
        if (!isSaved) {
            throw TelranexException("Miss reasons of visit ${visit.telranexId} are not sent")
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Отправлены причины отсутствия ${products.size} товаров визита с telranexId ${visit.telranexId}", null),
            TelranexLogger.Level.INFO,
        )
        scheduleGetVisitWidgetsUseCase.build(ScheduleGetVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
        // The count of rows in the request, not of all rows of the visit.
        products.size
    }

    data class Param(val visitUuid: String)
}
