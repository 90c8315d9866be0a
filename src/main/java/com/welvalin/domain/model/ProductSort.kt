/*
 * Lists product sort choices, each pairing a display string resource with a sort field and a
 * direction, asc or desc.
 */
package com.welvalin.domain.model

import androidx.annotation.StringRes
import com.welvalin.R

enum class ProductSort(
    @StringRes val nameResId: Int,
    val sortName: String,
    val orderName: String
) {

    LOW_COST(R.string.product_sort_low_cost, "price", "asc"),
    HIGH_COST(R.string.product_sort_high_cost, "price", "desc"),
    POPULAR(R.string.product_sort_popular, "rating", "desc"),
    NAME(R.string.product_sort_name, "name", "asc")

}
