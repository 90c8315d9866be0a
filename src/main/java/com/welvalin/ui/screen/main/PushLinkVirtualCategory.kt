/*
 * Opens the products graph listing a virtual category, passed as ProductsArgs.ListVirtual under
 * the "data" key.
 */
package com.welvalin.ui.screen.main

import android.os.Bundle
import com.welvalin.R
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.ui.screen.product.products.ProductsArgs

class PushLinkVirtualCategory(private val mainFragment: MainFragment):
    (VirtualCategory) -> Unit {
    override fun invoke(category: VirtualCategory) {
        mainFragment.navigateSafe(
            R.id.mainToProductsGraph,
            Bundle().apply {
                putParcelable("data", ProductsArgs.ListVirtual(category))
            }
        )
    }
}
