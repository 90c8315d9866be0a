/*
 * FTS4 table over the name column of city, kept as external content. Room keeps its rows in step
 * with city's rowids, and unicode61 splits names into words.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over the cities' names.
 */
@Entity(tableName = "city_fts")
@Fts4(
    contentEntity = RoomStoreCity::class,
    tokenizer = "unicode61",
)
data class RoomStoreCityFts(
    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    val name: String?,
)
