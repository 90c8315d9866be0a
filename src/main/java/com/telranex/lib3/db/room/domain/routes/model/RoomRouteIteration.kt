package com.telranex.lib3.db.room.domain.routes.model

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Belongs to the route whose uuid is routeUuid; interval may be null.
 */
data class RoomRouteIteration(
    override val uuid: String,
    val routeUuid: String,
    val type: String,
    val encodedDays: String,
    val interval: Int?,
    override val createdAt: Long
) : TelranexEntity
