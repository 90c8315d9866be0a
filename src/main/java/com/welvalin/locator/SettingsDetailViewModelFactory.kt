/*
 * Builds SettingsDetailViewModel for Koin from the scope's CategoriesInteractor and
 * SaveUserSettingsUseCase.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.screen.settings.detail.SettingsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition shape, so it can stand wherever a function taking Scope and
 * ParametersHolder is expected.
 */
internal object SettingsDetailViewModelFactory : Function2<Scope, ParametersHolder, SettingsDetailViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SettingsDetailViewModel = SettingsDetailViewModel(
        scope.get<CategoriesInteractor>(),
        scope.get<SaveUserSettingsUseCase>(),
    )
}
