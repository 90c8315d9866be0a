/*
 * Creates a dependency-free ClientMapViewModel; the scope and parameters exist only to fit the
 * factory function type.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.client.map.ClientMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientMapViewModelFactory : (Scope, ParametersHolder) -> ClientMapViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ClientMapViewModel()
}
