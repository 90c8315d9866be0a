package com.telranex.lib3.db.room.domain.state.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Keyed by a fresh uuid, so target is not unique and several rows may share one catalog key.
 */
@Entity(tableName = "state_sync_timestamps")
data class RoomSyncTimeStamp(
    @PrimaryKey
    override val uuid: String,
    val target: String,
    val timeStamp: Long,
    @ColumnInfo(index = true)
    override val createdAt: Long,
) : RoomEntity
