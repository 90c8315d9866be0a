package com.telranex.lib3.db.room.domain.missingproduct.model

import androidx.room.Embedded
import androidx.room.Relation
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason

/**
 * A missing product with the reason given for it; the reason is null when its row is gone.
 */
data class RoomMissingProductWithReason(
    @Embedded
    val missingProduct: RoomMissingProduct,
    @Relation(
        parentColumn = "miss_reason_uuid",
        entityColumn = "uuid",
    )
    val missReason: RoomMissReason?,
)
