package com.telranex.lib3.networking.domain.passwordrecovery

import com.telranex.lib3.networking.api.BackendApi

interface PasswordRecoveryApi : BackendApi {

    /**
     * False when the backend refuses the login and current password.
     */
    fun changePassword(login: String, password: String, newPassword: String): Boolean
}
