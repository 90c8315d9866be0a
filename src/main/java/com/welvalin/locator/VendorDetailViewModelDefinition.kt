/*
 * Builds VendorDetailViewModel with the vendors repository and set-vendor use case from the
 * container, plus the vendor passed as injection parameter 0.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.vendor.detail.VendorDetailViewModel
import org.koin.core.definition.Definition

internal val VendorDetailViewModelDefinition: Definition<VendorDetailViewModel> = {
    VendorDetailViewModel(
        vendorsRepository = get(), setVendorUseCase = get(), vendor = it.get(0)
    )
}
