/*
 * Koin definition that builds CartViewModel, resolving its cart repository, clients interactor and
 * both vendor use cases from the container.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cart.main.CartViewModel
import org.koin.core.definition.Definition

internal val CartViewModelDefinition: Definition<CartViewModel> = {
    CartViewModel(
        cartRepository = get(), 
        clientsInteractor = get(), 
        setVendorUseCase = get(), 
        sendCardToVendorUseCase = get()
    )
}
