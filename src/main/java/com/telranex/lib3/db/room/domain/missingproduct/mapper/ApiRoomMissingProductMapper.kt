/*
 * Builds a missing product with its miss reason and comment from a stored row and the reason it is
 * loaded with.
 */
package com.telranex.lib3.db.room.domain.missingproduct.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProductWithReason
import com.telranex.lib3.db.room.domain.missreason.mapper.ApiRoomMissReasonMapper

/**
 * A product whose reason row is gone gives null.
 */
class ApiRoomMissingProductMapper : Mapper<RoomMissingProductWithReason, TelranexMissingProduct?> {

    /**
     * Each mapper instance keeps its own reason mapper.
     */
    private val reasonMapper = ApiRoomMissReasonMapper()

    override fun convert(source: RoomMissingProductWithReason): TelranexMissingProduct? {
        // Checked before anything is built, so a row without a reason is skipped rather than given
        // an empty reason.
        val reason = source.missReason ?: return null
        return source.missingProduct.run {
            // isOffline goes into isSourcePalomna, the reverse of what RoomMissingProductMapper
            // does when writing.
            TelranexMissingProduct(
                visitUuid = visitUuid,
                productId = productId,
                missReasonWithComment = TelranexMissReasonWithComment(reasonMapper.convert(reason), comment),
                isSend = isSend,
                isSourcePalomna = isOffline,
            )
        }
    }
}
