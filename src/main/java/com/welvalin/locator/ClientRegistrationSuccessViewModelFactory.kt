/*
 * Creates a ClientRegistrationSuccessViewModel with no dependencies; the scope and parameters are
 * taken only to match the factory function type.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientRegistrationSuccessViewModelFactory : (Scope, ParametersHolder) -> ClientRegistrationSuccessViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientRegistrationSuccessViewModel()
}
