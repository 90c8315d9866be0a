/*
 * Returns the password recovery use case, built with the caller's data, as the call, and passes
 * its Boolean answer through unchanged.
 */
package com.telranex.lib3.api.methodinternal.passwordrecovery.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.PasswordRecoveryData
import com.telranex.lib3.api.internal.method.domain.passwordrecovery.TelranexInternalMethodPasswordRecovery
import com.telranex.lib3.usecase.passwordrecovery.PasswordRecoveryUseCase
import javax.inject.Inject

class MethodInternalPasswordRecovery @Inject constructor(
    private val passwordRecoveryUseCase: PasswordRecoveryUseCase,
) : TelranexInternalMethodPasswordRecovery {

    /**
     * Nothing is executed here; the caller decides when to run the returned call.
     */
    override fun call(param: PasswordRecoveryData): TelranexCall<Boolean> =
        passwordRecoveryUseCase.build(param)
}
