/*
 * Builds an AuthViewModel for Koin, resolving both the user repository and the login use case from
 * the scope by type; parameters are unused.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auth.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelDefinition : Function2<Scope, ParametersHolder, AuthViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AuthViewModel = AuthViewModel(
        userRepository = scope.get(),
        loginUseCase = scope.get()
    )
}
