/*
 * Supplies Koin with a new AutoOrderSuccessViewModel on each invoke, using neither the scope nor
 * any passed parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.auto_order.success.AutoOrderSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AutoOrderSuccessViewModelDefinition : Function2<Scope, ParametersHolder,
    AutoOrderSuccessViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): AutoOrderSuccessViewModel =
      AutoOrderSuccessViewModel()
}
