/*
 * Builds SettingsEditViewModel for Koin from the SaveUserSettingsUseCase bound in the requesting
 * scope.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.screen.settings.edit.SettingsEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsEditViewModelFactory : Function2<Scope, ParametersHolder, SettingsEditViewModel> {

    /**
     * Lookup is by type with no qualifier; if nothing is bound, get throws.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SettingsEditViewModel = SettingsEditViewModel(
        scope.get<SaveUserSettingsUseCase>(),
    )
}
