/*
 * Builds a ClientAddressResultViewModel for Koin, resolving GetDataByClientUseCase from the scope;
 * the caller's parameters are ignored, and resolution fails if no such definition exists.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.ui.screen.client.address_result.ClientAddressResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientAddressResultViewModelFactory : (Scope, ParametersHolder) -> ClientAddressResultViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientAddressResultViewModel(
        getDataByClientUseCase = scope.get<GetDataByClientUseCase>()
    )
}
