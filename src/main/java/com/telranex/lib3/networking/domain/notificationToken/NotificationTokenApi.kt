package com.telranex.lib3.networking.domain.notificationToken

import com.telranex.lib3.networking.api.BackendApi

interface NotificationTokenApi : BackendApi {

    /**
     * Throws when the backend does not take the token.
     */
    fun setFirebaseToken(token: String, issuedAt: String, language: String)
}
