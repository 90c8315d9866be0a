/*
 * Creates an OrdersFilterViewModel for Koin, resolving a ClientsInteractor and a VendorsRepository
 * from the scope in constructor order; caller parameters are ignored.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.screen.order.filter.OrdersFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrdersFilterViewModelDefinition : Function2<Scope, ParametersHolder, OrdersFilterViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): OrdersFilterViewModel =
      OrdersFilterViewModel(
      scope.get<ClientsInteractor>(), scope.get<VendorsRepository>())
}
