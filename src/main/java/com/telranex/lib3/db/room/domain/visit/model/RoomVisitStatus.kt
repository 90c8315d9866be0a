/*
 * Room fills this from a query whose result columns match these names, carrying a visit's state,
 * timing and photo count.
 */
package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo

/**
 * The query must return the flag as is_no_report, not the no_report name used in visit_counters.
 */
data class RoomVisitStatus(

    @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "state") val state: Int,
    @ColumnInfo(name = "duration") val duration: Long?,
    @ColumnInfo(name = "started_at") val startedAt: Long?,
    @ColumnInfo(name = "completed_at") val completedAt: Long?,
    @ColumnInfo(name = "is_no_report") val isNoReport: Boolean?,


    @ColumnInfo(name = "all_photos_count") val allPhotosCount: Int?,
)
