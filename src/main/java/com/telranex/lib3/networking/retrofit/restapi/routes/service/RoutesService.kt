/*
 * Retrofit declaration of the routes call: a GET that returns every route as one unpaged list.
 */
package com.telranex.lib3.networking.retrofit.restapi.routes.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.routes.response.RemoteRoute
import retrofit2.Call
import retrofit2.http.GET

@RetrofitService
interface RoutesService {

    @GET("/api/v1/routes/")
    fun getRoutes(): Call<List<RemoteRoute>>
}
