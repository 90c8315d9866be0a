/*
 * Builds a FilterValuesViewModel whose args come only from the first Koin parameter, so callers
 * must pass that argument when they request it.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.filter_values.FilterValuesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterValuesViewModelDefinition : Function2<Scope, ParametersHolder, FilterValuesViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FilterValuesViewModel =
        FilterValuesViewModel(args = params[0])
}
