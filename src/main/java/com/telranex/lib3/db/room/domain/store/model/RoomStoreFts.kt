package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over the stores' names, retailers and addresses; city_uuid narrows a search to
 * one city.
 */
@Entity(tableName = "store_fts")
@Fts4(
    contentEntity = RoomStore::class,
    tokenizer = "unicode61",
)
data class RoomStoreFts(
    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    val name: String?,
    @ColumnInfo(name = "retailer_name", collate = ColumnInfo.NOCASE)
    val retailerName: String?,
    @ColumnInfo(name = "address", collate = ColumnInfo.NOCASE)
    val address: String?,
    @ColumnInfo(name = "city_uuid")
    val cityUuid: String?,
)
