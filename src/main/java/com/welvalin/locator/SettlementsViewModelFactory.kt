/*
 * Builds SettlementsViewModel for Koin from three repositories and one interactor, all resolved by
 * type from the requesting scope.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.repository.DocumentsRepository
import com.welvalin.domain.repository.SettlementsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.ui.screen.cabinet.settlements.SettlementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettlementsViewModelFactory : Function2<Scope, ParametersHolder, SettlementsViewModel> {

    /**
     * Lookups follow constructor order, DocumentsRepository, VendorsRepository,
     * SettlementsRepository, ClientsInteractor; the first missing binding throws and the view
     * model is not created.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SettlementsViewModel = SettlementsViewModel(
        scope.get<DocumentsRepository>(),
        scope.get<VendorsRepository>(),
        scope.get<SettlementsRepository>(),
        scope.get<ClientsInteractor>(),
    )
}
