/*
 * Defines the Room row for a route in the route table, keyed by uuid, with a non-unique index on
 * external_id for lookups.
 */
package com.telranex.lib3.db.room.domain.routes.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.UniqueEntity

@Entity(
    tableName = "route",
    indices = [
        Index(value = ["external_id"]),
    ],
)
data class RoomRoute(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "external_id")
    val externalId: String?,
    @ColumnInfo(name = "number")
    val number: String,
    @ColumnInfo(name = "startDate")
    val startDate: String,
    @ColumnInfo(name = "endDate")
    val endDate: String,
    @ColumnInfo(name = "status")
    val status: Int,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long
) : UniqueEntity<String> {
    /**
     * Reports the route number, not the uuid primary key, as this entity's own identifier for
     * UniqueEntity.
     */
    override fun ownIdentifier(): String {
        return number
    }
}
