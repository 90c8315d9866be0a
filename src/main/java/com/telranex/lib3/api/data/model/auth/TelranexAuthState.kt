package com.telranex.lib3.api.data.model.auth

/**
 * The current sign-in: the portal, the credentials it was made with and, once the backend has
 * accepted them, its auth data.
 */
data class TelranexAuthState(
    val server: TelranexServer?,
    val credentials: TelranexCredentials,
    val authData: TelranexAuthData?,
) {
    fun isLoggedIn(): Boolean = server != null && authData != null
}
