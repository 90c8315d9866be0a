/*
 * Defines the stored row for a visit's photo counters and no-report flag, keyed by its own uuid
 * and linked to a visit through visit_uuid.
 */
package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * visit_uuid is indexed without uniqueness, so lookups by visit are indexed and several counter
 * rows may share one visit.
 */
@Entity(
    tableName = "visit_counters",
    indices = [
        Index(value = ["uuid"], unique = false),
        Index(value = ["visit_uuid"], unique = false),
    ],
)
/**
 * Counts and the flag are nullable, so a null can be stored, which is not the same as zero or
 * false.
 */
data class RoomVisitCounters(
    @PrimaryKey()
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "all_photos_count")
    val allPhotosCount: Int?,
    @ColumnInfo(name = "awaiting_photos_count")
    val awaitingPhotosCount: Int?,
    @ColumnInfo(name = "with_assortment_photos_count")
    val withAssortmentPhotosCount: Int?,
    @ColumnInfo(name = "no_report")
    val noReport: Boolean?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

) : RoomEntity
