/*
 * Holds one page of products with paging counters and category summary.
 */
package com.welvalin.domain.model

class Products(
    val items: List<Product>,
    val total: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int,
    val limit: Int,
    val offset: Int,
    val categories: ProductsCategories
) {
}
