package com.telranex.lib3.db.room.domain.missingproduct.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProduct
import javax.inject.Inject

/**
 * Each row gets a new uuid and the current time; the reason is kept by its uuid, and a product
 * found by offline recognition is marked offline.
 */
class RoomMissingProductMapper @Inject constructor() : Mapper<TelranexMissingProduct, RoomMissingProduct> {

    override fun convert(source: TelranexMissingProduct): RoomMissingProduct = source.run {
        RoomMissingProduct(
            uuid = TelranexId.uuid(),
            visitUuid = visitUuid,
            missReasonUuid = missReasonWithComment.reason.uuid,
            productId = productId,
            comment = missReasonWithComment.comment,
            isSend = isSend,
            isOffline = isSourcePalomna,
            createdAt = timeStamp(),
        )
    }
}
