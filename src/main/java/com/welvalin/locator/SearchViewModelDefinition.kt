/*
 * Builds a SearchViewModel from four dependencies resolved by type from the Koin scope and reads
 * no parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchViewModel =
        SearchViewModel(
            productsRepository = scope.get(),
            vendorsRepository = scope.get(),
            searchedProductsSource = scope.get(),
            setVendorUseCase = scope.get(),
        )
}
