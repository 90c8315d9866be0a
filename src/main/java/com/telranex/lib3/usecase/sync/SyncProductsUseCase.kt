/*
 * Performs an incremental product sync keyed on the PRODUCTS time stamp. The time of the last sync
 * becomes an ISO date offset for the paged products request, the results are upserted, and the
 * time stamp moves to the moment this run started. The upsert and the time stamp update share a
 * transaction, so the stamp advances only if the products were written.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.stores.StoresApi
import javax.inject.Inject

/**
 * Downloads the products changed since the last products sync (all of them the first time) and
 * stores them over the old ones; gives how many came.
 */
class SyncProductsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val productRepo: ProductRepo,
    private val storesApi: StoresApi,
    @PrimaryLogger private val logger: TelranexLogger,
    private val catalogsSyncTimeStampSource: CatalogsSyncTimeStampSource,
) : TelranexUseCase<Void?, Int> {

    override fun build(param: Void?): TelranexCall<Int> = telranexCall {
        // Taken before fetching, so products changed on the server while pages download fall after
        // the next offset and are requested again next time.
        val startedAt = timeStamp()
        // With no stored time stamp the offset is the empty string; a lastSync of 0 would format
        // as 1970-01-01T00:00:00Z, since toIsoDateTime formats in UTC.
        val dateOffset = catalogsSyncTimeStampSource.getSyncTimeStamp(TelranexCatalogType.PRODUCTS)
            ?.lastSync
            ?.toIsoDateTime()
            .orEmpty()
        val products = fetchAllPages(PAGE_SIZE) { limit, offset -> storesApi.getProducts(dateOffset, limit, offset) }
        database.transaction {
            productRepo.insertOrReplaceAll(products)
            catalogsSyncTimeStampSource.updateSyncTimeStamp(TelranexCatalogType.PRODUCTS, startedAt)
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено товаров: ${products.size}", null),
            TelranexLogger.Level.INFO,
        )
        products.size
    }

    private companion object {
        const val PAGE_SIZE = 1000
    }
}
