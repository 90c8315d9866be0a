package com.telranex.lib3.db.room.domain.state.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Keyed by a fresh uuid; target is unique, so a new time stamp of a catalog replaces the old one.
 */
@Entity(tableName = "sync_time_stamp")
data class RoomSyncTimeStamp(
    @PrimaryKey
    override val uuid: String,
    val target: String,
    @ColumnInfo(name = "time_stamp")
    val timeStamp: Long,
    @ColumnInfo(name = "created_at", index = true)
    override val createdAt: Long,
) : RoomEntity
