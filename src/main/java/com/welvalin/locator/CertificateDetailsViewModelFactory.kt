/*
 * Builds CertificateDetailsViewModel for Koin from the CashbackInteractor and
 * CertificatesInteractor bound in the requesting scope.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.ui.screen.cabinet.certificate.details.CertificateDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificateDetailsViewModelFactory : Function2<Scope, ParametersHolder, CertificateDetailsViewModel> {

    /**
     * The two lookups run left to right; if either type has no binding, get throws before
     * construction.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CertificateDetailsViewModel = CertificateDetailsViewModel(
        scope.get<CashbackInteractor>(),
        scope.get<CertificatesInteractor>(),
    )
}
