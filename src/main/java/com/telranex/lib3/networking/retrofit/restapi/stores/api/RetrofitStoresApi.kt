/*
 * Implements StoresApi over StoresService. Stores and products are fetched as dated, paged lists
 * and segments as paged lists. Each remote item is turned into its local model by the private
 * mappers at the bottom. The assortment matrix and the product group are returned as raw
 * TelranexDataPack without mapping. Mapping stamps each object with timeStamp() as createdAt.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.product.TelranexProduct
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreCity
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.api.data.model.store.TelranexStoreType
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.domain.stores.StoresApi
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteProduct
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteStore
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteStoreSegment
import com.telranex.lib3.networking.retrofit.restapi.stores.service.StoresService

/**
 * Every mapped store, segment and product gets a new local uuid.
 */
class RetrofitStoresApi(
    private val service: StoresService,
) : StoresApi {

    /**
     * dateOffset is passed through as given, and each item of the page is mapped with toStore.
     */
    override fun getStores(dateOffset: String, limit: Int, offset: Int): Chunk<TelranexStore> =
        service.getStores(dateOffset, limit, offset).executeForBody().toChunk { it.toStore() }

    override fun getProducts(dateOffset: String, limit: Int, offset: Int): Chunk<TelranexProduct> =
        service.getProducts(dateOffset, limit, offset).executeForBody().toChunk { it.toProduct() }

    /**
     * Fetches one store by its numeric id and maps it the same way as an item of a page.
     */
    override fun getStore(storeId: Long): TelranexStore = service.getStore(storeId).executeForBody().toStore()

    override fun getStoreSegments(limit: Int, offset: Int): Chunk<TelranexStoreSegment> =
        service.getStoreSegments(limit, offset).executeForBody().toChunk { it.toSegment(timeStamp()) }

    override fun getAssortmentMatrix(storeId: Long): TelranexDataPack =
        service.getAssortmentMatrix(storeId).executeForBody()

    override fun getProductGroup(visitTelranexId: String): TelranexDataPack =
        service.getProductGroup(visitTelranexId).executeForBody()

    private fun RemoteStore.toStore(): TelranexStore {
        // Read once, so the store and its nested segment, type and city share one createdAt.
        val createdAt = timeStamp()
        // segment, storeType and city stay null when the remote field is null. Otherwise each gets
        // a fresh uuid and keeps the remote id and name.
        return TelranexStore(
            uuid = TelranexId.uuid(),
            id = id,
            address = address,
            segment = segment?.toSegment(createdAt),
            storeType = storeType?.let { TelranexStoreType(TelranexId.uuid(), it.id, it.name, createdAt) },
            city = city?.let { TelranexStoreCity(TelranexId.uuid(), it.id, it.name, createdAt) },
            externalId = externalId,
            retailerName = retailerName,
            lat = lat,
            lng = lng,
            createdAt = createdAt,
            name = name,
        )
    }

    /**
     * Serves both the top-level segments and a store's nested segment; the caller supplies
     * createdAt.
     */
    private fun RemoteStoreSegment.toSegment(createdAt: Long) =
        TelranexStoreSegment(uuid = TelranexId.uuid(), id = id, name = name, createdAt = createdAt)

    /**
     * Copies every remote field unchanged; only uuid and createdAt are produced here.
     */
    private fun RemoteProduct.toProduct() = TelranexProduct(
        uuid = TelranexId.uuid(),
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
        createdAt = timeStamp(),
    )
}
