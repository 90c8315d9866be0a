/*
 * Retrofit declaration of the servers call: a POST taking the credentials map and answering with
 * the whole list of RemoteServer entries in one reply, with no paging.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.auth.response.RemoteServer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.TreeMap

@RetrofitService
interface ServersService {

    /**
     * Credentials go in the body, never in the URL.
     */
    @POST("/api/v1/servers/")
    fun getServers(@Body data: TreeMap<String, Any>): Call<List<RemoteServer>>
}
