/*
 * Retrofit declaration of the auth call: one POST whose body is the sorted map built by
 * RetrofitAuthApi and whose reply is parsed as RemoteAuthData.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.auth.response.RemoteAuthData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.TreeMap

@RetrofitService
interface AuthService {

    /**
     * The body holds login, password and, when known, external_user_id.
     */
    @POST("/api/v1/auth/")
    fun auth(@Body data: TreeMap<String, Any>): Call<RemoteAuthData>
}
