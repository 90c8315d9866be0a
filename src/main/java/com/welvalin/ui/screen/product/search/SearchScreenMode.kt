/*
 * Models the three states of the search screen; each carries the current vendor, which may be
 * null, and a category list, and the two non-empty states add their own results.
 */
package com.welvalin.ui.screen.product.search

import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.SearchSuggestionProduct
import com.welvalin.domain.model.Vendor

sealed class SearchScreenMode(
    open val currentVendor: Vendor?,
    open val categories: List<QuickSearchCategory>
) {

    /**
     * Empty always passes an empty category list to the base class.
     */
    data class Empty(
        override val currentVendor: Vendor?
    ) : SearchScreenMode(currentVendor = currentVendor, categories = emptyList())

    data class QuickSearch(
        override val currentVendor: Vendor?,
        override val categories: List<QuickSearchCategory>,
        val products: List<SearchSuggestionProduct>
    ) : SearchScreenMode(currentVendor = currentVendor, categories = categories)

    /**
     * total is a separate Int from items, so nothing ties it to the number of items held.
     */
    data class SearchResult(
        override val currentVendor: Vendor?,
        override val categories: List<QuickSearchCategory>,
        val total: Int,
        val items: List<ProductItem>
    ) : SearchScreenMode(currentVendor = currentVendor, categories = categories)
}
