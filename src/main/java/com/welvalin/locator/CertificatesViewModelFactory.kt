/*
 * Builds CertificatesViewModel for Koin with the same two interactors the details factory uses,
 * CashbackInteractor and CertificatesInteractor.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.ui.screen.cabinet.certificate.list.CertificatesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificatesViewModelFactory : Function2<Scope, ParametersHolder, CertificatesViewModel> {

    /**
     * Each call yields a new view model wired to whatever instances the scope returns.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CertificatesViewModel = CertificatesViewModel(
        scope.get<CashbackInteractor>(),
        scope.get<CertificatesInteractor>(),
    )
}
