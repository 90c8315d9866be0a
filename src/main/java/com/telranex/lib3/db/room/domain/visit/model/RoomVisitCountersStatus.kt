/*
 * Holds a read-only subset of the visit_counters columns, leaving out uuid and created_at.
 */
package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo

data class RoomVisitCountersStatus(
    @ColumnInfo(name = "visit_uuid") val visitUuid: String,
    @ColumnInfo(name = "all_photos_count") val allPhotosCount: Int?,
    @ColumnInfo(name = "awaiting_photos_count") val awaitingPhotosCount: Int?,
    @ColumnInfo(name = "with_assortment_photos_count") val withAssortmentPhotosCount: Int?,
    @ColumnInfo(name = "no_report") val noReport: Boolean?
)
