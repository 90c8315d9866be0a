/*
 * Retrofit declaration of the brand blocks call: a GET that returns all blocks as one plain list,
 * with no limit or offset.
 */
package com.telranex.lib3.networking.retrofit.restapi.brandblock.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.brandblock.response.RemoteBrandBlock
import retrofit2.Call
import retrofit2.http.GET

@RetrofitService
interface BrandBlockService {

    @GET("/api/v1/brand_blocks/")
    fun getBrandBlocks(): Call<List<RemoteBrandBlock>>
}
