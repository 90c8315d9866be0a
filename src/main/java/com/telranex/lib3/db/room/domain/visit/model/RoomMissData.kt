package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The foreign key ties this row's own uuid to visit.uuid, so a miss_data row needs a visit with
 * the same uuid. Deleting that visit deletes the row, and the unique index allows one row per
 * visit.
 */
@Entity(
    tableName = "miss_data",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["uuid"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(
            value = ["uuid"],
            unique = true
        )
    ]
)
data class RoomMissData(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "assortment")
    var assortment: String,
    @ColumnInfo(name = "reason_id")
    var reasonId: Int,
    @ColumnInfo(name = "comment")
    var comment: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
