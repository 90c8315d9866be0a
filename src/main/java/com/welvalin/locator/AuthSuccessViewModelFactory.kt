/*
 * Supplies Koin with a factory for AuthSuccessViewModel, built with no scope lookups.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auth.auth_success.AuthSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthSuccessViewModelFactory : Function2<Scope, ParametersHolder, AuthSuccessViewModel> {

    /**
     * Each invocation constructs a separate instance.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AuthSuccessViewModel = AuthSuccessViewModel()
}
