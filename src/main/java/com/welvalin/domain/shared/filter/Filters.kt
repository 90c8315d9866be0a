/*
 * Read-only filter flags shared by filter state types such as CatalogFilters.
 */
package com.welvalin.domain.shared.filter

interface Filters {
    val isDiscounted: Boolean
    val inStock: Boolean
    val isFiltered: Boolean
    val isUpdated: Boolean
}
