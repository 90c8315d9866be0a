/*
 * Sends login credentials to the auth endpoint and turns the reply into the library's auth model.
 * The body is built as a sorted map and sent through executeForBody. Any failure is logged at
 * error level with the login, then rethrown as is, so callers still get the original exception.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.api

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.networking.domain.auth.AuthApi
import com.telranex.lib3.networking.retrofit.restapi.auth.service.AuthService
import java.util.TreeMap

class RetrofitAuthApi(
    private val service: AuthService,
    private val logger: TelranexLogger,
) : AuthApi {

    override fun auth(login: String, password: String, externalUserId: String?): TelranexAuthData {
        val body = TreeMap<String, Any>().apply {
            put("login", login)
            put("password", password)
            // external_user_id is put only when non-null, so a null leaves the key out of the body
            // instead of sending a JSON null.
            externalUserId?.let { put("external_user_id", it) }
        }
        val remote = try {
            service.auth(body).executeForBody()
        } catch (e: Exception) {
            logger.log(TAG, "Не удалось авторизоваться как $login: ${e.message}", TelranexLogger.Level.ERROR)
            throw e
        }
        return TelranexAuthData(
            token = remote.token,
            expiresAt = remote.tokenExpire,
            user = TelranexAuthData.User(remote.user.id),
        )
    }

    private companion object {
        const val TAG = "RetrofitAuthApi"
    }
}
