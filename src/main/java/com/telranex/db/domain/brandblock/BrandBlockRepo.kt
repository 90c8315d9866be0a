package com.telranex.db.domain.brandblock

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.brandblock.TelranexBrandBlock

interface BrandBlockRepo : TelranexRepo {
    fun findAll(): List<TelranexBrandBlock>

    /**
     * Replaces every stored brand block with the given ones.
     */
    fun replaceAll(brandBlocks: List<TelranexBrandBlock>)
}
