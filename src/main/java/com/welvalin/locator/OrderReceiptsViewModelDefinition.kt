/*
 * Defines creation of an OrderReceiptsViewModel, which takes no dependencies, so the scope and
 * parameters given to invoke go unused.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.order.receipts.OrderReceiptsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderReceiptsViewModelDefinition : Function2<Scope, ParametersHolder, OrderReceiptsViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): OrderReceiptsViewModel =
      OrderReceiptsViewModel()
}
