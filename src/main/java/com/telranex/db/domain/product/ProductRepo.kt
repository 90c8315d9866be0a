package com.telranex.db.domain.product

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.product.TelranexProduct

interface ProductRepo : TelranexRepo {
    fun findAll(): List<TelranexProduct>
    fun findById(id: String): TelranexProduct?
    fun findByIds(ids: List<String>): List<TelranexProduct>

    /**
     * Stores these over the stored ones with the same server id; the others stay.
     */
    fun insertOrReplaceAll(products: List<TelranexProduct>)
}
