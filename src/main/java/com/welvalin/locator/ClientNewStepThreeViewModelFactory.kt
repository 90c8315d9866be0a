/*
 * Builds ClientNewStepThreeViewModel from SettingsRepository and AddClientUseCase in the scope
 * plus a ClientNewArgs value, a type from the step one screen package, passed by the caller.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.domain.use_case.AddClientUseCase
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import com.welvalin.ui.screen.client.new_step_three.ClientNewStepThreeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientNewStepThreeViewModelFactory : (Scope, ParametersHolder) -> ClientNewStepThreeViewModel {
    /**
     * Parameter 0 must be a ClientNewArgs, or resolution fails.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientNewStepThreeViewModel(
        settingsRepository = scope.get<SettingsRepository>(),
        addClientUseCase = scope.get<AddClientUseCase>(),
        args = params.get<ClientNewArgs>(0)
    )
}
