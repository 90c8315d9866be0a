/*
 * Retrofit declaration of the change password call: a POST under the auth path.
 * RetrofitPasswordRecoveryApi ignores the raw reply body and checks only whether the call
 * succeeded.
 */
package com.telranex.lib3.networking.retrofit.restapi.passwordrecovery.service

import com.telranex.common.networking.client.support.RetrofitService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.TreeMap

@RetrofitService
interface PasswordRecoveryService {

    /**
     * The body holds login, password and new_password.
     */
    @POST("/api/v1/auth/change_password/")
    fun changePassword(@Body data: TreeMap<String, Any>): Call<ResponseBody>
}
