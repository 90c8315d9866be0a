/*
 * Lets Koin create a PayWebViewModel, which has no constructor arguments, so both scope and
 * parameters go unused.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.pay.PayWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PayWebViewModelDefinition : Function2<Scope, ParametersHolder, PayWebViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): PayWebViewModel = PayWebViewModel()
}
