/*
 * Room table of miss reasons, keyed by a local uuid while id carries the server's id.
 */
package com.telranex.lib3.db.room.domain.missreason.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A reason the user can give for a product missing from the shelf.
 */
@Entity(
    tableName = "miss_reason",
)
/**
 * sorter sets the order MissReasonDao.findAll returns; uuid and createdAt satisfy RoomEntity.
 */
data class RoomMissReason(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "value")
    val value: String,
    @ColumnInfo(name = "sorter")
    val sorter: Int,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "title_eng")
    val titleEng: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
