/*
 * Builds a ClientSearchViewModel with the scope's ClientsInteractor; caller parameters are
 * ignored, and a missing ClientsInteractor definition makes Koin fail at creation.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.ui.screen.client.search.ClientSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientSearchViewModelFactory : (Scope, ParametersHolder) -> ClientSearchViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientSearchViewModel(
        clientsInteractor = scope.get<ClientsInteractor>()
    )
}
