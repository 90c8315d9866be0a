/*
 * Room table of products that a visit reported missing, tied to its visit and miss reason.
 */
package com.telranex.lib3.db.room.domain.missingproduct.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * A product the visit reported missing, one row per visit and product.
 */
@Entity(
    tableName = "missing_product",
    primaryKeys = ["visit_uuid", "product_id"],
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = RoomMissReason::class,
            parentColumns = ["uuid"],
            childColumns = ["miss_reason_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["visit_uuid"]),
        Index(value = ["miss_reason_uuid"]),
    ],
)
/**
 * uuid is not the key and nothing makes it unique; the key is visit_uuid with product_id.
 * RoomMissingProductMapper makes a new uuid on each call, so insertOrReplace for a pair already
 * stored puts in a row with a new uuid. Deleting the visit or the miss reason deletes these rows.
 */
data class RoomMissingProduct(
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "miss_reason_uuid")
    val missReasonUuid: String,
    @ColumnInfo(name = "product_id")
    val productId: String,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "is_send")
    val isSend: Boolean,
    @ColumnInfo(name = "is_offline")
    val isOffline: Boolean,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
