/*
 * Collects the pending work in one database transaction, then sends it outside the transaction,
 * one visit at a time, so no network call runs inside it. The send callback marks a visit's
 * products sent and also adds them to the counter, so the count and the stored flags change
 * together. The total is logged before any refusal is raised.
 */
package com.telranex.lib3.usecase.missReasons

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import javax.inject.Inject

/**
 * Sends the reasons given for missing products of every visit known to the server that has unsent
 * ones, and marks them sent; gives how many were sent. A visit whose reasons the server refuses
 * fails the call after the others are sent.
 */
class UploadAllMissReasonsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val missingProductRepo: MissingProductRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val visitRepo: VisitRepo,
    private val visitsApi: VisitsApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, Int> {

    override fun build(param: Void?): TelranexCall<Int> = telranexCall {
        // Only visits already created on the server are taken, each paired with its unsent
        // products. Visits with none drop out, so an empty list sends nothing and the result is 0.
        val pending = database.transaction {
            visitRepo.getAllVisits()
                .filter { it.isCreatedOnServer }
                .map { visit -> visit to missingProductRepo.findByVisitUuid(visit.uuid).filter { !it.isSend } }
                .filter { (_, products) -> products.isNotEmpty() }
        }
        var sent = 0
        // filterNot keeps the visits for which saveVisitMissPosition gives false. sent grows only
        // inside the callback. For example, two accepted visits with 3 and 2 products give sent =
        // 5 and an empty refused list.
        val refused = pending.filterNot { (visit, products) ->
            visitsApi.saveVisitMissPosition(visit.telranexId, products) {
                missingProductRepo.insertOrReplace(products.map { it.copy(isSend = true) })
                sent += products.size
            }
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Отправлено причин отсутствия товаров: $sent", null),
            TelranexLogger.Level.INFO,
        )
        // This is reached only after every visit was tried. Accepted visits stay marked sent even
        // when this throws, and the caller then gets no count.
        if (refused.isNotEmpty()) {
            throw TelranexException("Miss reasons of ${refused.size} visits are not sent")
        }
        sent
    }
}
