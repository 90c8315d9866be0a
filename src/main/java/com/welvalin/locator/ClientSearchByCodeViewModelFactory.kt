/*
 * Builds a ClientSearchByCodeViewModel with ClientsRepository from the scope, whereas
 * ClientSearchViewModel is given ClientsInteractor instead; caller parameters are ignored here.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.screen.client.search_by_code.ClientSearchByCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientSearchByCodeViewModelFactory : (Scope, ParametersHolder) -> ClientSearchByCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientSearchByCodeViewModel(
        clientsRepository = scope.get<ClientsRepository>()
    )
}
