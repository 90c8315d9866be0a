/*
 * One category with score and active product count, usable as QuickSearchCategory.
 */
package com.welvalin.domain.model

import com.welvalin.ui.screen.product.search.QuickSearchCategory

data class ProductsCategory(
    override val id: String,
    override val name: String,
    override val slug: String,
    val score: Float,
    val activeProducts: Int
) : QuickSearchCategory
