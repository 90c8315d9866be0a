/*
 * Builds a ProductsViewModel from four dependencies resolved from the scope, plus caller args
 * taken from the first Koin parameter.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.products.ProductsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductsViewModelDefinition : Function2<Scope, ParametersHolder, ProductsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ProductsViewModel =
        ProductsViewModel(
            ordersRepository = scope.get(),
            getCatalogFiltersUseCase = scope.get(),
            getVirtualCategoriesUseCase = scope.get(),
            catalogProductsSource = scope.get(named("CATALOG_PRODUCTS")),
            args = params[0],
        )
}
