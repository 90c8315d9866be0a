/*
 * Binds one quick-search category row by showing its name and forwarding row taps with the item
 * and its adapter position.
 */
package com.welvalin.ui.screen.product.search

import com.welvalin.databinding.ItemQuickSearchCategoryBinding
import com.welvalin.ui.base.BaseViewHolder

class QuickSearchCategoryHolder(
    private val binding: ItemQuickSearchCategoryBinding
) : BaseViewHolder<QuickSearchCategory, ItemQuickSearchCategoryBinding>(binding) {

    override fun bindView(
        data: QuickSearchCategory,
        isNotLastItem: Boolean,
        onItemClick: ((QuickSearchCategory, Int) -> Unit)?
    ) {
        with(binding) {
            quickSearchCategoryNameView.text = data.name
            // The position is read inside the listener, so it is the holder's position when the
            // tap happens.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }
}
