/*
 * Opens the products graph listing items for a slug, labelled with the section name fixed when
 * this handler is built.
 */
package com.welvalin.ui.screen.main

import android.os.Bundle
import com.welvalin.R
import com.welvalin.ui.screen.product.products.ProductsArgs

class PushLinkBySlug(
    private val mainFragment: MainFragment,
    private val sectionName: String?
) : (String) -> Unit {
    override fun invoke(slug: String) {
        mainFragment.navigateSafe(
            R.id.mainToProductsGraph,
            Bundle().apply {
                // A null section name is turned into an empty string by orEmpty.
                putParcelable("data", ProductsArgs.ListBySlug(slug, sectionName.orEmpty()))
            }
        )
    }
}
