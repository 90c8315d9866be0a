/*
 * Builds a ClientDeliveryAlertViewModel from the scope's ClientsRepository and an address the
 * caller passes as first parameter.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.screen.client.delivery_alert.ClientDeliveryAlertViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientDeliveryAlertViewModelFactory : (Scope, ParametersHolder) -> ClientDeliveryAlertViewModel {
    /**
     * Fails if parameter 0 is missing or not a String.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientDeliveryAlertViewModel(
        clientsRepository = scope.get<ClientsRepository>(),
        address = params.get<String>(0)
    )
}
