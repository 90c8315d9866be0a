/*
 * Fetches the product groups pack for a visit using its server id. In one transaction it then
 * swaps the visit's stored raw pack: the old raw entity is deleted, the new one inserted, and its
 * uuid written back onto the visit. Finally it logs at INFO and returns the fetched pack.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.stores.StoresApi
import javax.inject.Inject

/**
 * Downloads the product groups of the visit and keeps their pack as the visit's.
 */
class DownloadVisitProductGroupsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storesApi: StoresApi,
    private val rawEntityRepo: RawEntityRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadVisitProductGroupsUseCase.Param, TelranexDataPack> {

    override fun build(param: Param): TelranexCall<TelranexDataPack> = telranexCall {
        // The visit is read here only to get its telranexId for the request, and the network call
        // runs outside the transaction.
        val pack = storesApi.getProductGroup(findVisit(visitRepo, param.visitUuid).telranexId)
        database.transaction {
            // The visit is read again inside the transaction so the update copies the row as it is
            // now, not the one read before the request.
            val visit = findVisit(visitRepo, param.visitUuid)
            // The previous pack is deleted before the new one is linked, so replacing it does not
            // leave the old raw entity behind. A visit with no previous pack skips the delete.
            visit.rawProductGroupsUuid?.let { rawEntityRepo.delete(it) }
            val raw = rawEntityRepo.insert(pack, TelranexDataPackDescriptor.ProductGroups)
            visitRepo.update(visit.copy(rawProductGroupsUuid = raw.uuid))
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получены группы товаров визита ${param.visitUuid}", null),
            TelranexLogger.Level.INFO,
        )
        pack
    }

    data class Param(val visitUuid: String)
}
