/*
 * Chooses between a full and a delta stores download from two time stamps: STORES marks the last
 * full download, and ALL_CATALOGS marks the last catalogs sync. A full run asks with an empty date
 * offset, replaces the stored stores and moves the STORES stamp to the start of this run. A delta
 * run asks from the ALL_CATALOGS time and upserts. The ALL_CATALOGS stamp is only read here.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.stores.StoresApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Downloads the stores of the user. Within the forced update interval of the settings since the
 * last full download (the STORES time stamp) only the stores changed since the last catalogs sync
 * come and are stored over the old ones; otherwise all of them come and replace the stored list.
 * Gives how many came.
 */
class SyncStoresUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val storesApi: StoresApi,
    private val environment: TelranexEnvironment,
    private val catalogsSyncTimeStampSource: CatalogsSyncTimeStampSource,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, Int> {

    override fun build(param: Void?): TelranexCall<Int> = telranexCall {
        val startedAt = timeStamp()
        // Without loaded settings the interval is 14 days, the same value that convert in
        // SyncSettingsUseCase uses for a missing forced interval.
        val interval = environment.settings?.catalogs?.forcedStoresUpdateInterval ?: TelranexSettings.Days(14)
        val lastFullSync = catalogsSyncTimeStampSource.getSyncTimeStamp(TelranexCatalogType.STORES)?.lastSync
        val lastSync = catalogsSyncTimeStampSource.getSyncTimeStamp(TelranexCatalogType.ALL_CATALOGS)?.lastSync
        // Example with the 14-day default: a full download 10 days before startedAt gives
        // 864000000 ms, under 1209600000 ms, so the run is a delta; at 15 days it is full. A
        // missing stamp of either kind also forces a full run.
        val isFull = lastFullSync == null || lastSync == null ||
            startedAt - lastFullSync > TimeUnit.DAYS.toMillis(interval.days.toLong())
        // The !! holds because isFull is false only when lastSync is non-null.
        val dateOffset = if (isFull) "" else lastSync!!.toIsoDateTime()
        val stores = fetchAllPages(PAGE_SIZE) { limit, offset -> storesApi.getStores(dateOffset, limit, offset) }
        database.transaction {
            if (isFull) {
                storeRepo.replaceAll(stores)
                catalogsSyncTimeStampSource.updateSyncTimeStamp(TelranexCatalogType.STORES, startedAt)
            } else {
                storeRepo.insertOrReplaceAll(stores)
            }
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено магазинов: ${stores.size}" + if (isFull) " (полная загрузка)" else "", null),
            TelranexLogger.Level.INFO,
        )
        stores.size
    }

    private companion object {
        const val PAGE_SIZE = 1000
    }
}
