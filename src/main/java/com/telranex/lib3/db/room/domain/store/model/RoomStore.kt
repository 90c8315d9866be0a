/*
 * Defines the Room entity for the store table, which references store type, city and segment rows
 * by uuid and keeps coordinates with precomputed trigonometric values. Foreign keys pass parent
 * uuid updates on to stores and block deleting a parent that a store still references. equals and
 * hashCode are hand-written so matchInfo bytes are compared by content; they consider only uuid,
 * storeId, address, externalId, location, createdAt and matchInfo.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.UniqueEntity
import kotlin.math.acos

/**
 * The unique indexes keep store_id and raw_assortment_matrices_uuid distinct across rows, though
 * SQLite still allows several NULLs in a unique column.
 */
@Entity(
    tableName = "store",
    foreignKeys = [
        ForeignKey(
            entity = RoomStoreType::class,
            parentColumns = ["uuid"],
            childColumns = ["store_type_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomStoreCity::class,
            parentColumns = ["uuid"],
            childColumns = ["city_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomStoreSegment::class,
            parentColumns = ["uuid"],
            childColumns = ["segment_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["store_id"], unique = true),
        Index(value = ["address"]),
        Index(value = ["external_id"]),
        Index(value = ["raw_assortment_matrices_uuid"], unique = true),
        Index(value = ["store_type_uuid"]),
        Index(value = ["city_uuid"]),
        Index(value = ["segment_uuid"]),
    ],
)
/**
 * The address column uses NOCASE collation, so its comparisons and index ignore ASCII letter case;
 * score and name are mutable after construction.
 */
data class RoomStore(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "store_id")
    val storeId: Long?,
    @ColumnInfo(name = "address", collate = ColumnInfo.NOCASE)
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
    @Embedded
    val location: StoreLocation?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "match_info")
    val matchInfo: ByteArray?,
    @ColumnInfo(name = "score")
    var score: Double?,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "raw_assortment_matrices_uuid")
    val rawAssortmentMatricesUuid: String?,
) : UniqueEntity<Long?> {

    // Embedded, so these fields become columns of the store row, and a null location stores all of
    // them as NULL.
    data class StoreLocation(
        @ColumnInfo(name = "lat")
        val lat: Double,
        @ColumnInfo(name = "lng")
        val lng: Double,
        @ColumnInfo(name = "cos_lat")
        val cosLat: Double,
        @ColumnInfo(name = "sin_lat")
        val sinLat: Double,
        @ColumnInfo(name = "cos_lng")
        val cosLng: Double,
        @ColumnInfo(name = "sin_lng")
        val sinLng: Double,
        @ColumnInfo(name = "distance_acos")
        val distanceAcos: Double?
    ) {
        /**
         * Turns the stored acos value into kilometres using an Earth radius of 6371. For example,
         * distanceAcos 1.0 gives 0, null gives null, and a value outside -1 to 1 gives NaN.
         */
        fun calculateDistance(): Double? {
            return distanceAcos?.let { 6371 * acos(it) }
        }
    }

    // A store's own identifier is storeId, which may be null.
    override fun ownIdentifier(): Long? = storeId

    // bcs of ByteArray
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses and other types never compare equal.
        if (javaClass != other?.javaClass) return false
        other as RoomStore
        if (uuid != other.uuid) return false
        if (storeId != other.storeId) return false
        if (address != other.address) return false
        if (externalId != other.externalId) return false
        if (location != other.location) return false
        if (createdAt != other.createdAt) return false
        // matchInfo matches only when both are null or both hold the same bytes.
        if (matchInfo != null) {
            return other.matchInfo?.let { matchInfo.contentEquals(it) } ?: false
        } else if (other.matchInfo != null) {
            return false
        }
        return true
    }

    // bcs of ByteArray
    override fun hashCode(): Int {
        // Mixes the same fields as equals with factor 31; null fields add 0, and contentHashCode
        // makes equal byte arrays hash alike.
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
