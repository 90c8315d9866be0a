package com.telranex.lib3.db.room.domain.routes.model

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Ties store storeId to route routeUuid; duration and times may be null.
 */
data class RoomRouteStore(
    override val uuid: String,
    val routeUuid: String,
    val storeId: Int,
    val duration: Int?,
    val startTime: String?,
    val endTime: String?,
    val comment: String?,
    override val createdAt: Long
) : TelranexEntity
