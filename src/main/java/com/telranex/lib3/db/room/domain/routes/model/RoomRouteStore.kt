/*
 * Defines the Room row placing a store on a route, in route_store, with an optional visit
 * duration, time window and comment.
 */
package com.telranex.lib3.db.room.domain.routes.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Rows must reference an existing route uuid and are removed with that route; the index on
 * route_uuid is not unique, so one route can list many stores.
 */
@Entity(
    tableName = "route_store",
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
data class RoomRouteStore(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "route_uuid")
    val routeUuid: String,
    @ColumnInfo(name = "store_id")
    val storeId: Int,
    @ColumnInfo(name = "duration")
    val duration: Int?,
    @ColumnInfo(name = "time_start")
    val startTime: String?,
    @ColumnInfo(name = "time_end")
    val endTime: String?,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : TelranexEntity
