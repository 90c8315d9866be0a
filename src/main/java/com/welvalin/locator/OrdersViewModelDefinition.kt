/*
 * Assembles an OrdersViewModel from OrdersRepository, HandleOrderUseCase and
 * GetDetailedOrderUseCase, each looked up in the Koin scope. GetDetailedOrderUseCase is also a
 * dependency of OrderDetailsViewModelDefinition; whether both receive one instance depends on how
 * it is registered.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.use_case.GetDetailedOrderUseCase
import com.welvalin.domain.use_case.HandleOrderUseCase
import com.welvalin.ui.screen.order.list.OrdersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersViewModelDefinition : Function2<Scope, ParametersHolder, OrdersViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): OrdersViewModel =
      com.welvalin.ui.screen.order.list.OrdersViewModel(
      scope.get<OrdersRepository>(), scope.get<HandleOrderUseCase>(),
      scope.get<GetDetailedOrderUseCase>())
}
