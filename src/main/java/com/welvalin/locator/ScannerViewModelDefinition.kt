/*
 * Builds a ScannerViewModel entirely from the Koin scope and reads no parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.scanner.main.ScannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ScannerViewModelDefinition : Function2<Scope, ParametersHolder, ScannerViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ScannerViewModel =
        ScannerViewModel(
            vendorsRepository = scope.get(),
            scannedProductsSource = scope.get(named("CATALOG_PRODUCTS")),
            setVendorUseCase = scope.get(),
        )
}
