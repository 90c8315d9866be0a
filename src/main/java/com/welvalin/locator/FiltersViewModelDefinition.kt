/*
 * Builds a FiltersViewModel by combining a catalog products use case resolved from the Koin scope
 * with args the caller passes as the first parameter.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.filters.FiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FiltersViewModelDefinition : Function2<Scope, ParametersHolder, FiltersViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): FiltersViewModel =
        FiltersViewModel(
            getCatalogProductsUseCase = scope.get(),
            args = params[0]
        )
}
