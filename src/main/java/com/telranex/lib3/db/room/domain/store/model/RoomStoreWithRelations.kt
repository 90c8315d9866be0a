/*
 * Joins a store row to its store type, city and segment, which Room matches by comparing the
 * store's foreign uuid columns with each table's uuid.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills each relation with a separate lookup after reading the store, so a missing target
 * leaves the field null.
 */
data class RoomStoreWithRelations(
    @Embedded
    val store: RoomStore,
    @Relation(
        parentColumn = "store_type_uuid",
        entityColumn = "uuid"
    )
    val storeType: RoomStoreType?,
    @Relation(
        parentColumn = "city_uuid",
        entityColumn = "uuid"
    )
    val city: RoomStoreCity?,

    @Relation(
        entity = RoomStoreSegment::class,
        parentColumn = "segment_uuid",
        entityColumn = "uuid"
    )
    val segment: RoomStoreSegment?,
)
