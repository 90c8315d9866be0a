/*
 * Supplies Koin with a new VirtualFiltersViewModel that takes no constructor arguments, leaving
 * the scope and parameters unused.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.virtual_filters.VirtualFiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualFiltersViewModelDefinition : Function2<Scope, ParametersHolder, VirtualFiltersViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): VirtualFiltersViewModel =
        VirtualFiltersViewModel()
}
