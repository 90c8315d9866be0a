/*
 * Builds a ClientsViewModel from the scope's ClientsInteractor and RemoveClientUseCase; caller
 * parameters are ignored, and both are resolved on each call, so Koin's definitions decide whether
 * instances are shared.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.use_case.RemoveClientUseCase
import com.welvalin.ui.screen.client.clients.ClientsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientsViewModelFactory : (Scope, ParametersHolder) -> ClientsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientsViewModel(
        clientsInteractor = scope.get<ClientsInteractor>(),
        removeClientUseCase = scope.get<RemoveClientUseCase>()
    )
}
