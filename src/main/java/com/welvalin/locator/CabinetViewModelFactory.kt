/*
 * Builds CabinetViewModel for Koin from the scope's CashbackInteractor and IssuesInteractor.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.ui.screen.cabinet.main.CabinetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetViewModelFactory : Function2<Scope, ParametersHolder, CabinetViewModel> {

    /**
     * Lookups run in argument order; a missing binding makes get throw and no view model is built.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CabinetViewModel = CabinetViewModel(
        scope.get<CashbackInteractor>(),
        scope.get<IssuesInteractor>(),
    )
}
