/*
 * Registers the Firebase token with the server. The token, its issue time and the language are
 * sent as one body. Nothing is caught here, so any exception from executeForSuccess reaches the
 * caller.
 */
package com.telranex.lib3.networking.retrofit.restapi.notificationToken.api

import com.telranex.lib3.networking.domain.notificationToken.NotificationTokenApi
import com.telranex.lib3.networking.retrofit.common.executeForSuccess
import com.telranex.lib3.networking.retrofit.restapi.notificationToken.service.NotificationTokenService
import java.util.TreeMap

class RetrofitNotificationTokenApi(
    private val service: NotificationTokenService,
) : NotificationTokenApi {

    override fun setFirebaseToken(token: String, issuedAt: String, language: String) {
        val body = TreeMap<String, Any>().apply {
            put("token", token)
            put("issued_at", issuedAt)
            put("language", language)
        }
        service.setFirebaseToken(body).executeForSuccess()
    }
}
