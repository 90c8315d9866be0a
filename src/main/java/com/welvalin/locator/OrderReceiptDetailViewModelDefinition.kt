/*
 * Hands Koin a new OrderReceiptDetailViewModel with no constructor arguments; neither the scope
 * nor the passed parameters are consulted.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.order.receipt_detail.OrderReceiptDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderReceiptDetailViewModelDefinition : Function2<Scope, ParametersHolder, OrderReceiptDetailViewModel>
    {
  override fun invoke(scope: Scope, params: ParametersHolder): OrderReceiptDetailViewModel =
      OrderReceiptDetailViewModel()
}
