package com.telranex.lib3.db.room.domain.store.model

import com.telranex.common.room.entity.UniqueEntity
import kotlin.math.acos

internal data class RoomStore(
    override val uuid: String,
    val storeId: Long?,
    val address: String?,
    val segmentUuid: String?,
    val cityUuid: String?,
    val storeTypeUuid: String?,
    val externalId: String?,
    val retailerName: String?,
    val location: StoreLocation?,
    override val createdAt: Long,
    val matchInfo: ByteArray?,
    var score: Double?,
    var name: String?,
    val rawAssortmentMatricesUuid: String?,
) : UniqueEntity<Long> {

    data class StoreLocation(
        val lat: Double,
        val lng: Double,
        val cosLat: Double,
        val sinLat: Double,
        val cosLng: Double,
        val sinLng: Double,
        val distanceAcos: Double?
    ) {
        fun calculateDistance(): Double? {
            // Multiplies by an earth radius of 6371 km. For example, acos(0.9999) ≈ 0.01414 rad,
            // which gives about 90 km. A value outside [-1, 1] yields NaN.
            return distanceAcos?.let { 6371 * acos(it) }
        }
    }

    override fun ownIdentifier(): Long? = storeId

    // bcs of ByteArray
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RoomStore
        // Only uuid, storeId, address, externalId, location, createdAt and matchInfo count.
        // Segment, city, type, name and score are ignored.
        if (uuid != other.uuid) return false
        if (storeId != other.storeId) return false
        if (address != other.address) return false
        if (externalId != other.externalId) return false
        if (location != other.location) return false
        if (createdAt != other.createdAt) return false
        // Arrays are compared by content, and a null matchInfo equals only another null.
        if (matchInfo != null) {
            return other.matchInfo?.let { matchInfo.contentEquals(it) } ?: false
        } else if (other.matchInfo != null) {
            return false
        }
        return true
    }

    // bcs of ByteArray
    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal stores always hash the same.
        var result = uuid.hashCode()
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (matchInfo?.contentHashCode() ?: 0)
        return result
    }
}
