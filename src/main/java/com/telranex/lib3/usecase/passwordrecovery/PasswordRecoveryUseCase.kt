/*
 * Sends a password change through PasswordRecoveryApi and wraps it as a TelranexCall that yields
 * the API's Boolean result.
 */
package com.telranex.lib3.usecase.passwordrecovery

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.PasswordRecoveryData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.networking.domain.passwordrecovery.PasswordRecoveryApi

import javax.inject.Inject

/**
 * Submits a new password for the user identified by login and current password.
 */
class PasswordRecoveryUseCase @Inject constructor(
    private val passwordRecoveryApi: PasswordRecoveryApi,
) : TelranexUseCase<PasswordRecoveryData, Boolean> {

    override fun build(param: PasswordRecoveryData): TelranexCall<Boolean> {
        return telranexCall {
            // The request is made from inside the telranexCall block. Login, current password and
            // new password are passed by name straight from the param.
            passwordRecoveryApi.changePassword(
                login = param.login,
                password = param.password,
                newPassword = param.newPassword,
            )
        }
    }
}
