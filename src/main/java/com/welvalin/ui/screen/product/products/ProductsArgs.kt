/*
 * Parcelable arguments naming which product list to open: a full Category, a category known only
 * by slug and display name, or a VirtualCategory. The slug property reduces all three cases to one
 * string key.
 */
package com.welvalin.ui.screen.product.products

import android.os.Parcelable

import com.welvalin.domain.model.Category
import com.welvalin.domain.model.VirtualCategory

import kotlinx.parcelize.Parcelize

sealed class ProductsArgs : Parcelable {

    companion object {
        const val FAVORITES_SLUG = "favorites"
        const val RECENT_SLUG = "recent"
    }

    /**
     * For ListDefault, an empty category slug falls back to the category id.
     */
    val slug: String
        get() = when (this) {
            is ListDefault -> if (category.slug.isEmpty()) category.id else category.slug
            is ListBySlug -> categorySlug
            is ListVirtual -> virtualCategory.id
        }

    val isVirtual: Boolean
        get() = this is ListVirtual

    /**
     * A non-virtual subclass makes the safe cast yield null, and null never equals DISCOUNT, so
     * only a ListVirtual holding DISCOUNT returns true.
     */
    val isDiscountedList: Boolean
        get() = (this as? ListVirtual)?.virtualCategory == VirtualCategory.DISCOUNT

    @Parcelize
    data class ListDefault(val category: Category) : ProductsArgs()

    @Parcelize
    data class ListBySlug(val categorySlug: String, val categoryName: String) : ProductsArgs()

    @Parcelize
    data class ListVirtual(val virtualCategory: VirtualCategory) : ProductsArgs()
}
