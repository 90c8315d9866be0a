package com.telranex.lib3.db.room.domain.sfaTasks.model

import com.telranex.common.room.entity.RoomEntity

/**
 * plan and value are nullable Floats, so an absent number stays null rather than becoming zero.
 */
public data class RoomSfaTaskActionMetricValue(
    override val uuid: String,
    val sfaVisitUuid: String?,
    val sfaTaskId: String,
    val actionId: String,
    val metricId: String,
    val metricLevel: String?,
    val matrixType: String?,
    val matrixTypeName: String?,
    val plan: Float?,
    val value: Float?,
    override val createdAt: Long,
) : RoomEntity
