package com.telranex.lib3.db.room.domain.raw.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A data pack kept as it came from the backend; type is its descriptor.
 */
@Entity(
    tableName = "raw_entity",
    indices = [
        Index(value = ["type"]),
    ],
)
data class RoomRawEntity(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "raw_data")
    val rawData: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
