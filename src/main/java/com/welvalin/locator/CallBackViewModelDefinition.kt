/*
 * Produces a CallBackViewModel for Koin by resolving a UserRepository from the scope; the
 * ParametersHolder is never read.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.screen.call_back.CallBackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallBackViewModelDefinition : Function2<Scope, ParametersHolder, CallBackViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): CallBackViewModel = CallBackViewModel(
      scope.get<UserRepository>())
}
