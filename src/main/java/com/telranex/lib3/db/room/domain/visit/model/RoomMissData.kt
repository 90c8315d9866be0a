/*
 * Room entity for the miss_data table, which holds entries filed under one visit and read by
 * VisitDao.findMissData.
 */
package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The foreign key ties visit_uuid to visit.uuid, so deleting that visit deletes its rows; a visit
 * may hold several rows.
 */
@Entity(
    tableName = "miss_data",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(
            value = ["visit_uuid"],
        )
    ]
)
/**
 * The index on visit_uuid serves the findMissData filter and the cascade lookups from visit. The
 * keys and createdAt are val, while assortment, reasonId and comment are var and may change after
 * creation.
 */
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
