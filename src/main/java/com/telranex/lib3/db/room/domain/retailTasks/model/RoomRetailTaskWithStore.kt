package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.Embedded
import androidx.room.Relation
import com.telranex.lib3.db.room.domain.store.model.RoomStore

/**
 * The store is the row whose uuid equals this task's store_uuid. It is null when no such row
 * exists.
 */
data class RoomRetailTaskWithStore(
    @Embedded
    val task: RoomRetailTask,
    @Relation(
        entityColumn = "uuid",
        parentColumn = "store_uuid",
    )
    val store: RoomStore?,
)
