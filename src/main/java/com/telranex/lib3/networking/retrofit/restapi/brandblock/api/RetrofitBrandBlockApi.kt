/*
 * Loads every brand block in one request and maps each into the local model.
 */
package com.telranex.lib3.networking.retrofit.restapi.brandblock.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.brandblock.TelranexBrandBlock
import com.telranex.lib3.networking.domain.brandblock.BrandBlocksApi
import com.telranex.lib3.networking.retrofit.restapi.brandblock.service.BrandBlockService

class RetrofitBrandBlockApi(
    private val service: BrandBlockService,
) : BrandBlocksApi {

    override fun getBrandBlocks(): List<TelranexBrandBlock> =
        service.getBrandBlocks().executeForBody().map {
            // Each block gets a new uuid and creation timestamp on every fetch, so the same server
            // block fetched twice gets two different uuids; only pk and externalId come from the
            // server. A missing products list becomes an empty list.
            TelranexBrandBlock(
                uuid = TelranexId.uuid(),
                name = it.name,
                externalId = it.externalId,
                isDisabled = it.isDisabled,
                pk = it.pk,
                products = it.products.orEmpty(),
                createdAt = timeStamp(),
            )
        }
}
