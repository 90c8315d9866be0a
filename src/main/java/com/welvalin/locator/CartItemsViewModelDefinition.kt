/*
 * Builds a CartItemsViewModel for Koin from the scope and parameters, usable wherever a Koin
 * definition function is expected.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cart.items.CartItemsArgs
import com.welvalin.ui.screen.cart.items.CartItemsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartItemsViewModelDefinition : Function2<Scope, ParametersHolder, CartItemsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartItemsViewModel {
        // Callers must pass CartItemsArgs as the first parameter.
        return CartItemsViewModel(
            params.get<CartItemsArgs>(0)
        )
    }
}
