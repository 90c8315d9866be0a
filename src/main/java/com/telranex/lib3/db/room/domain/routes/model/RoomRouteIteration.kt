/*
 * Defines the Room row for a route's repeat schedule, stored in route_iteration and tied to its
 * parent route by route_uuid.
 */
package com.telranex.lib3.db.room.domain.routes.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * route_uuid must match an existing route uuid; deleting a route deletes its iterations, and a
 * changed route uuid is copied into route_uuid.
 */
@Entity(
    tableName = "route_iteration",
    foreignKeys = [
        ForeignKey(
            entity = RoomRoute::class,
            parentColumns = ["uuid"],
            childColumns = ["route_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["route_uuid"]),
    ],
)
data class RoomRouteIteration(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "route_uuid")
    val routeUuid: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "encoded_days")
    val encodedDays: String,
    @ColumnInfo(name = "interval")
    val interval: Int?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : TelranexEntity
