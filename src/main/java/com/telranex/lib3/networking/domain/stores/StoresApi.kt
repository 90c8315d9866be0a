/*
 * Declares the backend calls for store data: paged stores, products and segments, plus a single
 * store, its assortment matrix and a visit's product group.
 */
package com.telranex.lib3.networking.domain.stores

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.product.TelranexProduct
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.api.BackendApi

interface StoresApi : BackendApi {
    /**
     * getProducts also takes dateOffset ahead of the paging pair, but getStoreSegments takes only
     * the paging pair.
     */
    fun getStores(dateOffset: String, limit: Int, offset: Int): Chunk<TelranexStore>
    fun getProducts(dateOffset: String, limit: Int, offset: Int): Chunk<TelranexProduct>
    fun getStore(storeId: Long): TelranexStore
    fun getStoreSegments(limit: Int, offset: Int): Chunk<TelranexStoreSegment>
    fun getAssortmentMatrix(storeId: Long): TelranexDataPack
    fun getProductGroup(visitTelranexId: String): TelranexDataPack
}
