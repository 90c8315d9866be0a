/*
 * Builds LoginViewModel, resolving the common repository and the login use case from the Koin
 * container.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auth.login.LoginViewModel
import org.koin.core.definition.Definition

internal val LoginViewModelDefinition: Definition<LoginViewModel> = {
    LoginViewModel(commonRepository = get(), loginUseCase = get())
}
