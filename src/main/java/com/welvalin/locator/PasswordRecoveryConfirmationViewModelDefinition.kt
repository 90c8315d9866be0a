/*
 * Builds the PasswordRecoveryConfirmationViewModel from a caller-supplied String plus the
 * UserRepository from the Koin scope.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.screen.auth.password_recovery_confirmation.PasswordRecoveryConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PasswordRecoveryConfirmationViewModelDefinition :
    Function2<Scope, ParametersHolder, PasswordRecoveryConfirmationViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): PasswordRecoveryConfirmationViewModel
      = PasswordRecoveryConfirmationViewModel(
      params.get<String>(0),
      scope.get<UserRepository>())
}
