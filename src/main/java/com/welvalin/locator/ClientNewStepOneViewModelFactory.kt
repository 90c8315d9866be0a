/*
 * Builds ClientNewStepOneViewModel with the ConfStateInteractor resolved from the scope; no caller
 * parameters are read, unlike the step three factory, which requires ClientNewArgs.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.ui.screen.client.new_step_one.ClientNewStepOneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientNewStepOneViewModelFactory : (Scope, ParametersHolder) -> ClientNewStepOneViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientNewStepOneViewModel(
        confStateInteractor = scope.get<ConfStateInteractor>()
    )
}
