/*
 * Supplies Koin with a factory that builds AddEmailViewModel from a SaveUserSettingsUseCase
 * resolved in the requesting scope.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.screen.settings.email.AddEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddEmailViewModelFactory : Function2<Scope, ParametersHolder, AddEmailViewModel> {

    /**
     * Each call constructs a new instance from the scope's current binding.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddEmailViewModel = AddEmailViewModel(
        scope.get<SaveUserSettingsUseCase>(),
    )
}
