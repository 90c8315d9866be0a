/*
 * Backend calls for brand blocks, handed out by BackendApiProvider.
 */
package com.telranex.lib3.networking.domain.brandblock

import com.telranex.lib3.api.data.model.brandblock.TelranexBrandBlock
import com.telranex.lib3.networking.api.BackendApi

interface BrandBlocksApi : BackendApi {
    fun getBrandBlocks(): List<TelranexBrandBlock>
}
