/*
 * Creates an OrderDetailsViewModel from the orders and templates repositories and
 * GetDetailedOrderUseCase, all from the Koin scope, plus OrderDetailsArgs supplied by the caller.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.repository.TemplatesRepository
import com.welvalin.domain.use_case.GetDetailedOrderUseCase
import com.welvalin.ui.screen.order.details.OrderDetailsArgs
import com.welvalin.ui.screen.order.details.OrderDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderDetailsViewModelDefinition : Function2<Scope, ParametersHolder, OrderDetailsViewModel>
    {
  /**
   * The caller must pass OrderDetailsArgs as the first parameter; it goes last to the constructor,
   * after the three scope lookups.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OrderDetailsViewModel =
      com.welvalin.ui.screen.order.details.OrderDetailsViewModel(
      scope.get<OrdersRepository>(), scope.get<TemplatesRepository>(), scope.get<GetDetailedOrderUseCase>(), params.get<OrderDetailsArgs>(0))
}
