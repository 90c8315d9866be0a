package com.welvalin.locator

import com.welvalin.ui.screen.product.images.ProductImagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has no dependencies or parameters, so every call returns a fresh instance.
 */
internal object ProductImagesViewModelDefinition : Function2<Scope, ParametersHolder, ProductImagesViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ProductImagesViewModel =
        ProductImagesViewModel()
}
