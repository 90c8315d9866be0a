/*
 * Binds one product suggestion row in quick search by showing its image and name and forwarding
 * row taps with the item and its adapter position.
 */
package com.welvalin.ui.screen.product.search

import com.welvalin.R
import com.welvalin.databinding.ItemQuickSearchProductBinding
import com.welvalin.domain.model.SearchSuggestionProduct
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.loadImage

class QuickSearchProductHolder(
    private val binding: ItemQuickSearchProductBinding
) : BaseViewHolder<SearchSuggestionProduct, ItemQuickSearchProductBinding>(binding) {

    override fun bindView(
        data: SearchSuggestionProduct,
        isNotLastItem: Boolean,
        onItemClick: ((SearchSuggestionProduct, Int) -> Unit)?
    ) {
        with(binding) {
            quickSearchItemImageView.loadImage(data.image, R.drawable.img_product_noimg)
            quickSearchItemTextView.text = data.name
            // The listener keeps the data from this bind and reads the adapter position only on a
            // tap; if onItemClick is null, taps do nothing.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }
}
