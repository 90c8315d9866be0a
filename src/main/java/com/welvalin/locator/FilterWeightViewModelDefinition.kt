/*
 * Supplies Koin with a new FilterWeightViewModel that needs no dependencies, so both the scope and
 * the parameters are ignored.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.filter_weight.FilterWeightViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterWeightViewModelDefinition : Function2<Scope, ParametersHolder, FilterWeightViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): FilterWeightViewModel =
        FilterWeightViewModel()
}
