/*
 * Holds a login and password, plus an optional external user id.
 */
package com.telranex.lib3.api.data.model.auth

data class TelranexCredentials(
    val login: String,
    val password: String,
    val externalUserId: String? = null,
)
