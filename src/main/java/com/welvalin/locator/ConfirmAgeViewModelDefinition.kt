/*
 * Gives Koin a ConfirmAgeViewModel built around the SaveUserSettingsUseCase resolved from the
 * current scope; no parameters are needed.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.screen.product.age.ConfirmAgeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmAgeViewModelDefinition : Function2<Scope, ParametersHolder, ConfirmAgeViewModel>
    {
  override fun invoke(scope: Scope, params: ParametersHolder): ConfirmAgeViewModel = ConfirmAgeViewModel(
      scope.get<SaveUserSettingsUseCase>())
}
