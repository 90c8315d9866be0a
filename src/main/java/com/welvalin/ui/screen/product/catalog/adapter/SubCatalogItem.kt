/*
 * Models subcategory rows: a regular subcategory or the single show-all row, each keyed by its
 * layout id.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import com.welvalin.R
import com.welvalin.domain.model.Category

sealed class SubCatalogItem(val viewType: Int) {
    class Regular(val category: Category) : SubCatalogItem(R.layout.item_sub_catalog_regular)
    object ShowAll : SubCatalogItem(R.layout.item_sub_catalog_show_all)
}
