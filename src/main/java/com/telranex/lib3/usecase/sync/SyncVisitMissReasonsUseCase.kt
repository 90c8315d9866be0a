/*
 * Fetches the visit miss reasons from the visits API and replaces the stored set with them inside
 * one transaction. It then logs their count at INFO level and returns the fetched list.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.missreason.MissReasonRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import javax.inject.Inject

/**
 * Replaces the stored reasons a product may be missing for with those of the portal.
 */
class SyncVisitMissReasonsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val missReasonRepo: MissReasonRepo,
    private val visitsApi: VisitsApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexMissReason>> {

    override fun build(param: Void?): TelranexCall<List<TelranexMissReason>> = telranexCall {
        val items = visitsApi.getVisitMissReasons()
        // The request runs before the transaction, so a failed fetch leaves the stored reasons
        // untouched. An empty list is passed to replaceAll as it is.
        database.transaction { missReasonRepo.replaceAll(items) }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено причин отсутствия товаров: ${items.size}", null),
            TelranexLogger.Level.INFO,
        )
        // The returned list is the one fetched from the API, not a re-read of the stored rows.
        items
    }
}
