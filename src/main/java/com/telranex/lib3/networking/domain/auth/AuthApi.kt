package com.telranex.lib3.networking.domain.auth

import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.networking.api.BackendApi

interface AuthApi : BackendApi {

    /**
     * Signs in on the portal; throws when the portal refuses the credentials.
     */
    fun auth(login: String, password: String, externalUserId: String?): TelranexAuthData
}
