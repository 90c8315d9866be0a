/*
 * Builds an ActionProductsViewModel from the first parameter handed to the Koin lookup, resolving
 * nothing from the scope.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.action.product_list.ActionProductsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionProductsViewModelDefinition :
    Function2<Scope, ParametersHolder, ActionProductsViewModel> {

    /**
     * The caller must pass the action as parameter 0, with a type that matches the constructor.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ActionProductsViewModel = ActionProductsViewModel(
        action = params[0]
    )
}
