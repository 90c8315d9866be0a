/*
 * Holds a category total alongside the list of category entries.
 */
package com.welvalin.domain.model

data class ProductsCategories(
    val total: Int,
    val items: List<ProductsCategory>
)
