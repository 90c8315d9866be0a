/*
 * Fetches every brand block from the API in one request, then replaces the stored set inside a
 * database transaction, logs the count and returns the fetched list. Because the fetch finishes
 * before the transaction opens, a failed request leaves the stored blocks untouched.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.brandblock.BrandBlockRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.brandblock.TelranexBrandBlock
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi
import javax.inject.Inject

/**
 * Replaces the stored brand blocks with those of the portal.
 */
class SyncBrandBlocksUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val brandBlockRepo: BrandBlockRepo,
    private val brandBlocksApi: BrandBlocksApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexBrandBlock>> {

    override fun build(param: Void?): TelranexCall<List<TelranexBrandBlock>> = telranexCall {
        val brandBlocks = brandBlocksApi.getBrandBlocks()
        // Running replaceAll inside the transaction makes the replacement one database step rather
        // than a separate clear and insert.
        database.transaction { brandBlockRepo.replaceAll(brandBlocks) }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено брендовых блоков: ${brandBlocks.size}", null),
            TelranexLogger.Level.INFO,
        )
        brandBlocks
    }
}
