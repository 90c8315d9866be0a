package com.telranex.lib3.api.client

/**
 * A push token and the portal domain it was issued for.
 */
data class TelranexNotificationToken(
    val token: String,
    val domain: String,
)
