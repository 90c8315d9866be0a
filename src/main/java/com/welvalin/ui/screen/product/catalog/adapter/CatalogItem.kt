/*
 * Models the two catalog row kinds; each holds its category and a layout resource id that the
 * adapter uses as its view type.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import com.welvalin.R
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.VirtualCategory

sealed class CatalogItem(val viewType: Int) {
    class Regular(val category: Category) : CatalogItem(R.layout.item_catalog_regular)
    class Virtual(val category: VirtualCategory) : CatalogItem(R.layout.item_catalog_virtual)
}
