/*
 * Room entity for the store_type table. Unlike city and segment, name is non-null here. The unique
 * index allows one row per backend id, and the name index serves lookups by name.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A store type from the catalog, keyed by uuid; id is the backend's.
 */
@Entity(
    tableName = "store_type",
    indices = [
        Index(value = ["id"], unique = true),
        Index(value = ["name"]),
    ],
)
data class RoomStoreType(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
