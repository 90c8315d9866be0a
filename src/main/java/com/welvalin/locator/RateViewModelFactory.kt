/*
 * Builds RateViewModel for Koin from the scope's RateInteractor.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.ui.screen.cabinet.rate.RateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RateViewModelFactory : Function2<Scope, ParametersHolder, RateViewModel> {

    /**
     * A new view model per call; the interactor instance depends on how the scope binds it.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RateViewModel = RateViewModel(
        scope.get<RateInteractor>(),
    )
}
