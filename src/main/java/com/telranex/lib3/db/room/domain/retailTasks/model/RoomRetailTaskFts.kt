/*
 * Declares an FTS4 table over RoomRetailTask's name column with unicode61 tokenization; Room
 * generates triggers that keep it in step with that content table.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * Full-text index over RoomRetailTask's name column.
 */
@Entity(tableName = "retail_task_fts")
@Fts4(
    contentEntity = RoomRetailTask::class,
    tokenizer = "unicode61"
)
data class RoomRetailTaskFts(
    @ColumnInfo(RoomRetailTask.COLUMN_NAME)
    var name: String?,
)
