package com.telranex.lib3.api.data.model.auth

/**
 * What the backend returns on sign-in: the token for the Authorization header, its expiry as the
 * backend writes it, and the signed-in user.
 */
data class TelranexAuthData(
    val token: String,
    val expiresAt: String,
    val user: User,
) {
    data class User(
        val id: String,
    )
}
