/*
 * Keeps a sync time stamp per catalog type and serves as the CatalogsSyncTimeStampSource that
 * catalog sync reads and updates. Use clear for one type and clearAll for every type.
 */
package com.telranex.db.domain.state

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.catalogs.sync.CatalogSyncTimeStamp
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.catalogs.sync.TelranexCatalogType

/**
 * When each catalog was last synchronized.
 */
interface StateRepo : TelranexRepo, CatalogsSyncTimeStampSource {
    override fun getSyncTimeStamp(catalogType: TelranexCatalogType): CatalogSyncTimeStamp?
    fun clear(catalogType: TelranexCatalogType)
    override fun updateSyncTimeStamp(catalogType: TelranexCatalogType, timeStamp: Long)
    fun clearAll()
}
