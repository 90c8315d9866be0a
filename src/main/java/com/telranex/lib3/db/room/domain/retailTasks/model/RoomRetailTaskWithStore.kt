package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation
import com.telranex.lib3.db.room.domain.store.model.RoomStore

/**
 * The store is the row whose store_id equals this task's store_id. It is null when no such row
 * exists.
 */
data class RoomRetailTaskWithStore(
    @Embedded
    val task: RoomRetailTask,
    @Relation(
        entityColumn = "store_id",
        parentColumn = "store_id",
    )
    val store: RoomStore?,
)
