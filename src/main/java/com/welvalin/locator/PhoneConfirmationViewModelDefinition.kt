/*
 * Builds a PhoneConfirmationViewModel from two sources: the phone comes from the caller's first
 * Koin parameter, while the user repository is resolved from the scope.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auth.phone_confirmation.PhoneConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneConfirmationViewModelDefinition :
    Function2<Scope, ParametersHolder, PhoneConfirmationViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PhoneConfirmationViewModel = PhoneConfirmationViewModel(
        phone = params[0],
        userRepository = scope.get()
    )
}
