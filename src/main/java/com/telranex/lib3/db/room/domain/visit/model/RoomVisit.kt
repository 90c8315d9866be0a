package com.telranex.lib3.db.room.domain.visit.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Only the three raw*Uuid fields default to null, so callers must pass every other field; uuid and
 * createdAt implement RoomEntity. As a data class, equality compares all fields.
 */
data class RoomVisit(
    override val uuid: String,
    val telranexId: String,
    val externalId: String?,
    val storeUuid: String,
    val startedAt: Long?,
    val completedAt: Long?,
    val resumedAt: Long?,
    val duration: Long?,
    val state: Int,
    override val createdAt: Long,
    val beforeTelranexId: String?,
    val type: String?,
    val isCreatedOnServer: Boolean,
    val isWidgetsReceived: Boolean,
    val widgetsLongDelay: Boolean,
    val isHistorical: Boolean,
    val retailTaskIterationUuid: String?,
    val retailTaskId: String?,
    val retailTaskActionId: String?,
    val sfaVisitUuid: String?,
    val routeNumber: String?,
    val rawWidgetsUuid: String? = null,
    val rawWidgetsOfflineUuid: String? = null,
    val rawProductGroupsUuid: String? = null,
    val isFinished: Boolean,
    val finishedAt: Long?,
) : RoomEntity
