/*
 * Keeps one sync time stamp per catalog type in the sync_time_stamp table, using the fixed string
 * that targetToString gives each TelranexCatalogType as the row's target. Reads, per-catalog
 * deletes and writes all go through StateDao with that same string, so a catalog's row is found,
 * replaced or removed only if its key string stays the same. clearAll drops the rows of every
 * catalog at once.
 */
package com.telranex.lib3.db.room.domain.state.repo

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.state.StateRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.catalogs.dto.SimpleCatalogSyncTimeStamp
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.catalogs.sync.CatalogSyncTimeStamp
import com.telranex.lib3.db.room.domain.state.dao.StateDao
import com.telranex.lib3.db.room.domain.state.model.RoomSyncTimeStamp
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomStateRepo(
    database: TelranexRepo.Database,
    private val dao: StateDao,
) : RoomRepo(database), StateRepo {

    override fun getSyncTimeStamp(
        catalogType: TelranexCatalogType,
    ): CatalogSyncTimeStamp? {
        // Gives null when no row has this target; only the stored timeStamp is kept, and the row's
        // uuid and createdAt are dropped.
        return dao.findTimeStamp(catalogType.targetToString())?.let {
            SimpleCatalogSyncTimeStamp(it.timeStamp)
        }
    }

    override fun clear(
        catalogType: TelranexCatalogType,
    ) {
        dao.delete(catalogType.targetToString())
    }

    override fun updateSyncTimeStamp(
        catalogType: TelranexCatalogType,
        timeStamp: Long,
    ) {
        // Each call makes a new uuid; target is unique, so the row replaces the one stored for the
        // same catalog.
        dao.insertTimeStamp(
            RoomSyncTimeStamp(
                uuid = TelranexId.uuid(),
                target = catalogType.targetToString(),
                timeStamp = timeStamp,
                // Qualified call: the parameter named timeStamp shadows the top-level function
                createdAt = com.telranex.contract.domain.local.timeStamp(),
            )
        )
    }

    override fun clearAll() {
        dao.deleteAll()
    }

    /**
     * Because the when is used as an expression, it has to cover every TelranexCatalogType. If one
     * of these strings is renamed, the rows already stored under the old string are no longer
     * found.
     */
    private fun TelranexCatalogType.targetToString(): String {
        return when (this) {
            TelranexCatalogType.ALL_CATALOGS -> "all_catalogs"
            TelranexCatalogType.STORES -> "stores"
            TelranexCatalogType.THUMBS -> "thumbs"
            TelranexCatalogType.PRODUCTS -> "products"
            TelranexCatalogType.PRODUCTS_IMAGES -> "products_images"
        }
    }
}
