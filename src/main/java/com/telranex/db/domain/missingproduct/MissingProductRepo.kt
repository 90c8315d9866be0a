package com.telranex.db.domain.missingproduct

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct

/**
 * The products a visit reported missing, one per visit and product.
 */
interface MissingProductRepo : TelranexRepo {
    fun findByVisitUuid(visitUuid: String): List<TelranexMissingProduct>
    fun findByVisitUuidAndProductId(visitUuid: String, productId: String): TelranexMissingProduct?
    fun findByVisitUuidAndProductIds(visitUuid: String, productIds: List<String>): List<TelranexMissingProduct>

    /**
     * A product already stored for the same visit is replaced.
     */
    fun insertOrReplace(missingProducts: List<TelranexMissingProduct>)
}
