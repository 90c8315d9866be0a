/*
 * Opens the products graph with the default listing for a given category, passed as
 * ProductsArgs.ListDefault under the "data" key.
 */
package com.welvalin.ui.screen.main

import android.os.Bundle
import com.welvalin.R
import com.welvalin.domain.model.Category
import com.welvalin.ui.screen.product.products.ProductsArgs

class PushLinkCategory(private val mainFragment: MainFragment):
    (Category) -> Unit {
    override fun invoke(
        category: Category
    ) {
        mainFragment.navigateSafe(
            R.id.mainToProductsGraph,
            Bundle().apply {
                putParcelable("data", ProductsArgs.ListDefault(category))
            }
        )
    }
}
