/*
 * Holds one catalog's last synchronization time, in milliseconds.
 */
package com.telranex.lib3.catalogs.dto

import com.telranex.lib3.catalogs.sync.CatalogSyncTimeStamp

data class SimpleCatalogSyncTimeStamp(
    override val lastSync: Long,
) : CatalogSyncTimeStamp
