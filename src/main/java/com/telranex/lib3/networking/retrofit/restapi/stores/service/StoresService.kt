/*
 * Declares the Retrofit endpoints for reading stores, products, store segments, a store's
 * assortment matrix and a visit's product groups. Every method returns an unexecuted Call, so the
 * caller decides whether to run it synchronously or asynchronously. List endpoints page with limit
 * and offset, and stores and products also filter on an update-time string.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.retrofit.common.response.ListResponse
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteProduct
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteStore
import com.telranex.lib3.networking.retrofit.restapi.stores.response.RemoteStoreSegment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@RetrofitService
interface StoresService {

    /**
     * The stores list filters on dt_update, while getProducts sends the same dateOffset argument
     * as updated_at.
     */
    @GET("/api/v1/stores/")
    fun getStores(
        @Query("dt_update") dateOffset: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<RemoteStore>>

    @GET("/api/v1/stores/{store_id}")
    fun getStore(@Path(value = "store_id") storeId: Long): Call<RemoteStore>

    @GET("/api/v1/products/")
    fun getProducts(
        @Query("updated_at") dateOffset: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<RemoteProduct>>

    @GET("/api/v1/store_segments/")
    fun getStoreSegments(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<RemoteStoreSegment>>

    /**
     * Both this endpoint and the one below return an untyped TelranexDataPack, which the caller
     * must parse field by field.
     */
    @GET("/api/v1/md/assortment_matrices/for_store/{store_id}")
    fun getAssortmentMatrix(@Path(value = "store_id") storeId: Long): Call<TelranexDataPack>

    @GET("/api/v1/visits/{visit_id}/product_groups")
    fun getProductGroup(@Path(value = "visit_id") visitTelranexId: String): Call<TelranexDataPack>
}
