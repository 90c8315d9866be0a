/*
 * Builds CashbackViewModel for Koin from the scope's CashbackRepository, CashbackInteractor and
 * CashbackEventsInteractor.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CashbackEventsInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.repository.CashbackRepository
import com.welvalin.ui.screen.cabinet.cashback.CashbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches the shape of a Koin definition, a function from Scope and ParametersHolder to the built
 * instance.
 */
internal object CashbackViewModelFactory : Function2<Scope, ParametersHolder, CashbackViewModel> {

    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CashbackViewModel = CashbackViewModel(
        scope.get<CashbackRepository>(),
        scope.get<CashbackInteractor>(),
        scope.get<CashbackEventsInteractor>(),
    )
}
