/*
 * Keeps one login token in a private SharedPreferences file, and the token property reads and
 * writes it directly. Null stands for no token.
 */
package com.welvalin.ddpclient.prefs

import android.content.Context
import android.content.SharedPreferences

class DdpPrefs(appContext: Context) {

    companion object {
        private const val FILE_NAME = "android_ddp"
        private const val LOGIN_TOKEN = "login_token"
    }

    private val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    var token: String?
        get() = get()
        set(value) = save(value)

    private fun save(token: String?) {
        with(sharedPreferences.edit()) {
            // Putting null removes the key, so a later read returns the null default.
            putString(LOGIN_TOKEN, token)
            // apply writes to disk asynchronously, but the next get sees the new value at once.
            apply()
        }
    }

    private fun get(): String? {
        return sharedPreferences.getString(LOGIN_TOKEN, null)
    }

}
