/*
 * Assembles a ProductDetailViewModel from seven dependencies resolved from the scope, plus args
 * passed as the first parameter.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.detail.ProductDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProductDetailViewModelDefinition : Function2<Scope, ParametersHolder, ProductDetailViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProductDetailViewModel = ProductDetailViewModel(
        commonRepository = scope.get(),
        vendorsRepository = scope.get(),
        clientsInteractor = scope.get(),
        topProductItemsSource = scope.get(named("CATALOG_PRODUCTS")),
        detailProductItemSource = scope.get(),
        buyWithProductItemsSource = scope.get(),
        setVendorUseCase = scope.get(),
        args = params[0]
    )
}
