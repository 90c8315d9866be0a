/*
 * Lists a fixed set of virtual catalog categories. Each one links a string id to an icon drawable,
 * a name string resource and a sort position. getById turns an id string back into its entry.
 */
package com.welvalin.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvalin.R

enum class VirtualCategory(
    val id: String,
    @DrawableRes val iconRes: Int,
    @StringRes val nameRes: Int,
    val position: Int
) {
    /**
     * The position values run from 0 to 6 in the order the entries are declared.
     */
    TOP("top", R.drawable.ic_hit, R.string.catalog_top_selling, 0),
    DISCOUNT("discount", R.drawable.ic_discount, R.string.catalog_discounted_products, 1),
    ACTION("action", R.drawable.ic_action, R.string.catalog_action, 2),
    PLAKAT("plakat", R.drawable.ic_plakat, R.string.catalog_plakat, 3),
    CASHBACK("cashback", R.drawable.ic_cashback_category, R.string.catalog_cashback, 4),
    EXPIRATION("ks", R.drawable.ic_expiration, R.string.catalog_expiration, 5),
    MATRIX("matrix", R.drawable.ic_matrix, R.string.catalog_matrix, 6);

    companion object {
        /**
         * Checks every entry in turn and compares ids exactly and case-sensitively. For example,
         * "top" returns TOP, and any id that does not match returns null.
         */
        fun getById(id: String): VirtualCategory? {
            for (category in VirtualCategory.values()) {
                if (category.id == id)
                    return category
            }
            return null
        }
    }
}
