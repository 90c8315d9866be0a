/*
 * Builds a ClientLinkViewModel with ClientsRepository resolved from the given scope; caller
 * parameters are ignored, so Koin can inject it without any.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.screen.client.link.ClientLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientLinkViewModelFactory : (Scope, ParametersHolder) -> ClientLinkViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientLinkViewModel(
        clientsRepository = scope.get<ClientsRepository>()
    )
}
