/*
 * Creates ClientNewStepTwoViewModel without dependencies; unlike steps one and three, it needs
 * nothing from the scope or caller.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.client.new_step_two.ClientNewStepTwoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientNewStepTwoViewModelFactory : (Scope, ParametersHolder) -> ClientNewStepTwoViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientNewStepTwoViewModel()
}
