/*
 * Builds a ClientSelectViewModel from two scope dependencies: ClientsInteractor, also requested by
 * the search and list factories, and GetDataByClientUseCase, also used by the address result
 * factory. Caller parameters are ignored.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.ui.screen.client.select.ClientSelectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientSelectViewModelFactory : (Scope, ParametersHolder) -> ClientSelectViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientSelectViewModel(
        clientsInteractor = scope.get<ClientsInteractor>(),
        getDataByClientUseCase = scope.get<GetDataByClientUseCase>()
    )
}
