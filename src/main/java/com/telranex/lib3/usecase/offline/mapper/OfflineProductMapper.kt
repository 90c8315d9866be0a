/*
 * Turns a list of TelranexProduct records into offline Product rows. It drops products that are
 * not explicitly marked usable. Each missing text becomes an empty string and each missing number
 * becomes a fixed default.
 */
package com.telranex.lib3.usecase.offline.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.product.TelranexProduct
import com.telranex.lib3.offline.algorithms.data.md.model.Product

internal class OfflineProductMapper : Mapper<List<TelranexProduct>, List<Product>> {

    override fun convert(source: List<TelranexProduct>) = source
        .filter { it.notUse == false }
        .map {
            Product(
                id = it.id,
                productCode = it.code.orEmpty(),
                productTinyName = it.tinyName.orEmpty(),
                isOther = if (it.other == true) 1 else 0,
                productSize = it.sizeName.orEmpty(),
                productName = it.productName.orEmpty(),
                productWidth = it.width ?: 0f,
                productHeight = it.height ?: 0f,
                productProportion = (it.width ?: 0f) / (it.height ?: 1f),
                productArtId = it.art.orEmpty(),
                modelProductId = it.externalId.orEmpty(),
                cloudProductName = it.productName.orEmpty(),
                cloudProductImageUrl = it.miniatureUrl.orEmpty(),
                classId = it.classId.orEmpty(),
                className = it.className.orEmpty(),
                productBrandId = it.brandId.orEmpty(),
                productBrandName = it.brandName.orEmpty(),
                productBrandOwnerId = it.brandOwnerId.orEmpty(),
                productBrandOwnerName = it.brandOwnerName.orEmpty(),
                barcode = it.barcode.orEmpty(),
                categoryId = it.categoryId.orEmpty(),
                categoryName = it.categoryName.orEmpty(),
                isOwn = if (it.isOwn == true) 1 else 0,
                isSnko = 0,
                packingSize = it.packingSize ?: 0,
            )
        }
}
