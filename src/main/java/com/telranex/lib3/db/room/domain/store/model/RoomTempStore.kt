/*
 * Declares the store_temp Room table, one row per store keyed by uuid, holding address,
 * classification links, external identifiers and coordinates.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * Only uuid and created_at are non-null, and both implement RoomEntity, so generic entity code can
 * handle these rows. The sine and cosine columns are stored apart from lat and lng, and nothing
 * here keeps them consistent, so any writer must derive all of them from the same coordinates.
 */
@Entity(tableName = "store_temp")
data class RoomTempStore(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "store_id")
    val storeId: Long?,

    @ColumnInfo(name = "address")
    val address: String?,

    @ColumnInfo(name = "segment_uuid")
    val segmentUuid: String?,

    @ColumnInfo(name = "city_uuid")
    val cityUuid: String?,

    @ColumnInfo(name = "store_type_uuid")
    val storeTypeUuid: String?,

    @ColumnInfo(name = "external_id")
    val externalId: String?,

    @ColumnInfo(name = "retailer_name")
    val retailerName: String?,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "lat")
    val lat: Double?,

    @ColumnInfo(name = "lng")
    val lng: Double?,

    @ColumnInfo(name = "cos_lat")
    val cosLat: Double?,

    @ColumnInfo(name = "sin_lat")
    val sinLat: Double?,

    @ColumnInfo(name = "cos_lng")
    val cosLng: Double?,

    @ColumnInfo(name = "sin_lng")
    val sinLng: Double?,

    @ColumnInfo(name = "distance_acos")
    val distanceAcos: Double?,
) : RoomEntity
