/*
 * Builds PasswordRecoveryViewModel only from a phone String given as the caller's first parameter;
 * nothing comes from the scope.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auth.password_recovery.PasswordRecoveryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PasswordRecoveryViewModelFactory : (Scope, ParametersHolder) -> PasswordRecoveryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = PasswordRecoveryViewModel(
        phone = params.get<String>(0)
    )
}
