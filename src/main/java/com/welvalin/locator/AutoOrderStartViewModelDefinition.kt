/*
 * Creates an AutoOrderStartViewModel whose only dependency, a VendorsRepository, is resolved from
 * the Koin scope; passed parameters are ignored.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.screen.auto_order.start.AutoOrderStartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AutoOrderStartViewModelDefinition : Function2<Scope, ParametersHolder, AutoOrderStartViewModel>
    {
  /**
   * Resolution fails if no VendorsRepository is registered in this scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AutoOrderStartViewModel =
      AutoOrderStartViewModel(
      scope.get<VendorsRepository>())
}
