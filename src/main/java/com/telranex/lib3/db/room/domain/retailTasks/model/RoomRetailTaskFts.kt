package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Fts4

/**
 * Full-text index over RoomRetailTask's address column, though the property is called name.
 */
@Fts4(
    contentEntity = RoomRetailTask::class,
    tokenizer = "unicode61"
)
data class RoomRetailTaskFts(
    @ColumnInfo(RoomRetailTask.COLUMN_ADDRESS)
    var name: String?,
)
