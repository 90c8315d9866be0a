/*
 * Creates a dependency-free ClientDetailViewModel; scope and parameters are unused, present only
 * to match the factory function type.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.client.detail.ClientDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientDetailViewModelFactory : (Scope, ParametersHolder) -> ClientDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientDetailViewModel()
}
