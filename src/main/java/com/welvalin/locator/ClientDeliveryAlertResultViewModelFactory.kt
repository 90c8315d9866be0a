/*
 * Creates a ClientDeliveryAlertResultViewModel with no dependencies; the scope and parameters are
 * taken only to match the factory function type.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.client.delivery_alert_result.ClientDeliveryAlertResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientDeliveryAlertResultViewModelFactory : (Scope, ParametersHolder) -> ClientDeliveryAlertResultViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientDeliveryAlertResultViewModel()
}
