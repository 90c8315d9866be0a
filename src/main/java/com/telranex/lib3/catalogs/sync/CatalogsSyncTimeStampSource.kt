package com.telranex.lib3.catalogs.sync

interface CatalogsSyncTimeStampSource {

    /**
     * Null when the catalog was never synchronized.
     */
    fun getSyncTimeStamp(catalogType: TelranexCatalogType): CatalogSyncTimeStamp?
    fun updateSyncTimeStamp(catalogType: TelranexCatalogType, timeStamp: Long)
}
