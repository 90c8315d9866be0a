/*
 * Retrofit declaration of the notification token call. The reply is kept as a raw ResponseBody,
 * and RetrofitNotificationTokenApi never reads its content.
 */
package com.telranex.lib3.networking.retrofit.restapi.notificationToken.service

import com.telranex.common.networking.client.support.RetrofitService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.TreeMap

@RetrofitService
interface NotificationTokenService {

    /**
     * The body holds token, issued_at and language.
     */
    @POST("/api/v1/notification_token/")
    fun setFirebaseToken(@Body data: TreeMap<String, Any>): Call<ResponseBody>
}
