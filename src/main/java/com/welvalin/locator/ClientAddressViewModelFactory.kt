/*
 * Builds a ClientAddressViewModel for Koin from CommonRepository and ClientsRepository, both
 * resolved from the given scope; no caller parameters are read, so it can be injected without any.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.ui.screen.client.address.ClientAddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientAddressViewModelFactory : (Scope, ParametersHolder) -> ClientAddressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientAddressViewModel(
        commonRepository = scope.get<CommonRepository>(),
        clientsRepository = scope.get<ClientsRepository>()
    )
}
