/*
 * FTS4 table over the name column of store_type, kept as external content. Room keeps its rows in
 * step with store_type's rowids, and unicode61 splits names into words.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over the store types' names.
 */
@Entity(tableName = "store_type_fts")
@Fts4(
    contentEntity = RoomStoreType::class,
    tokenizer = "unicode61",
)
data class RoomStoreTypeFts(
    @ColumnInfo(name = "name", collate = ColumnInfo.NOCASE)
    val name: String?,
)
