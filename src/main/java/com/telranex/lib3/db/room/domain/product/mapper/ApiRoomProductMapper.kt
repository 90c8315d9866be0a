/*
 * Copies a product between its Room row and its API model, field by field under identical names in
 * both directions; RoomProductRepo uses convert on every read and convertBack in
 * insertOrReplaceAll.
 */
package com.telranex.lib3.db.room.domain.product.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.product.TelranexProduct
import com.telranex.lib3.db.room.domain.product.model.RoomProduct

class ApiRoomProductMapper : TwoWayMapper<RoomProduct, TelranexProduct> {

    /**
     * Nothing is computed or checked: every value passes through unchanged, so a row reads back as
     * the model it was saved from as long as both sides keep the same fields.
     */
    override fun convert(source: RoomProduct): TelranexProduct = source.run {
        TelranexProduct(
            uuid = uuid,
            id = id,
            externalId = externalId,
            code = code,
            productName = productName,
            tinyName = tinyName,
            miniatureUrl = miniatureUrl,
            classId = classId,
            className = className,
            brandId = brandId,
            brandName = brandName,
            brandOwnerId = brandOwnerId,
            brandOwnerName = brandOwnerName,
            barcode = barcode,
            other = other,
            sizeName = sizeName,
            width = width,
            height = height,
            art = art,
            categoryId = categoryId,
            categoryName = categoryName,
            isOwn = isOwn,
            notUse = notUse,
            packingSize = packingSize,
            createdAt = createdAt,
        )
    }

    /**
     * uuid is copied too, so saving a product that was read keeps its stored uuid; a field added
     * to one class must be copied here and in convert to survive the round trip.
     */
    override fun convertBack(source: TelranexProduct): RoomProduct = source.run {
        RoomProduct(
            uuid = uuid,
            id = id,
            externalId = externalId,
            code = code,
            productName = productName,
            tinyName = tinyName,
            miniatureUrl = miniatureUrl,
            classId = classId,
            className = className,
            brandId = brandId,
            brandName = brandName,
            brandOwnerId = brandOwnerId,
            brandOwnerName = brandOwnerName,
            barcode = barcode,
            other = other,
            sizeName = sizeName,
            width = width,
            height = height,
            art = art,
            categoryId = categoryId,
            categoryName = categoryName,
            isOwn = isOwn,
            notUse = notUse,
            packingSize = packingSize,
            createdAt = createdAt,
        )
    }
}
