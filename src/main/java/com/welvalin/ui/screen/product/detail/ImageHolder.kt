/*
 * Binds one product image string to an image row and loads it with a no-image placeholder. Taps
 * report the string and the row's current adapter position.
 */
package com.welvalin.ui.screen.product.detail

import com.welvalin.R
import com.welvalin.databinding.ItemImageBinding
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.loadImage

class ImageHolder(private val binding: ItemImageBinding) :
    BaseViewHolder<String, ItemImageBinding>(binding) {

    override fun bindView(
        data: String,
        isNotLastItem: Boolean,
        onItemClick: ((item: String, adapterPosition: Int) -> Unit)?
    ) {
        binding.root.loadImage(data, R.drawable.img_product_noimg)
        binding.root.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound, and a null
            // callback makes the tap do nothing.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }


}
