/*
 * Asks the server to change a user's password, sending the login, current password and new
 * password in one body.
 */
package com.telranex.lib3.networking.retrofit.restapi.passwordrecovery.api

import com.telranex.lib3.networking.domain.passwordrecovery.PasswordRecoveryApi
import com.telranex.lib3.networking.retrofit.restapi.passwordrecovery.service.PasswordRecoveryService
import java.util.TreeMap

class RetrofitPasswordRecoveryApi(
    private val service: PasswordRecoveryService,
) : PasswordRecoveryApi {

    override fun changePassword(login: String, password: String, newPassword: String): Boolean {
        val body = TreeMap<String, Any>().apply {
            put("login", login)
            put("password", password)
            put("new_password", newPassword)
        }
        // The result is only the HTTP success flag. A reply outside 200 to 299 returns false
        // rather than throwing, while a network failure in execute still throws.
        return service.changePassword(body).execute().isSuccessful
    }
}
