/*
 * Koin definition that builds VendorsViewModel with only the vendors repository resolved from the
 * container.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.vendor.vendors.VendorsViewModel
import org.koin.core.definition.Definition

internal val VendorsViewModelDefinition: Definition<VendorsViewModel> = {
    VendorsViewModel(vendorsRepository = get())
}
