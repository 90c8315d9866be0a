package com.telranex.lib3.catalogs.sync

/**
 * When a catalog was last synchronized, in milliseconds.
 */
interface CatalogSyncTimeStamp {
    val lastSync: Long
}
