/*
 * Builds SettingsChangePasswordViewModel for Koin from the scope's SaveUserSettingsUseCase, the
 * same dependency the add-email and edit-settings factories resolve.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.screen.settings.change_password.SettingsChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsChangePasswordViewModelFactory : Function2<Scope, ParametersHolder, SettingsChangePasswordViewModel> {

    /**
     * Each call constructs a fresh view model around the resolved use case.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SettingsChangePasswordViewModel = SettingsChangePasswordViewModel(
        scope.get<SaveUserSettingsUseCase>(),
    )
}
