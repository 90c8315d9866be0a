/*
 * Retrofit declaration of the matrices call: a GET under the md path that returns every matrix as
 * one plain list.
 */
package com.telranex.lib3.networking.retrofit.restapi.matrices.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.matrices.response.RemoteMatrix
import retrofit2.Call
import retrofit2.http.GET

@RetrofitService
interface MatricesService {

    @GET("/api/v1/md/assortment_matrices/")
    fun getMatrices(): Call<List<RemoteMatrix>>
}
