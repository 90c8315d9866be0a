/*
 * Fills one bonus-product row from a Product. It shows the name, the first image or a placeholder,
 * and the product code and count with its unit through string resources. The isNotLastItem and
 * onItemClick parameters go unused.
 */
package com.welvalin.ui.screen.cart.items

import com.welvalin.R
import com.welvalin.databinding.ItemBonusProductBinding
import com.welvalin.domain.model.Product
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.toText
import com.welvalin.utils.extensions.loadResizeImage
import com.welvalin.utils.extensions.orZero

class BonusProductHolder(
    private val binding: ItemBonusProductBinding
) : BaseViewHolder<Product, ItemBonusProductBinding>(binding) {

    override fun bindView(
        data: Product,
        isNotLastItem: Boolean,
        onItemClick: ((Product, Int) -> Unit)?
    ) {
        binding.apply {
            bonusProductNameView.text = data.name
            // getOrNull(0) passes null for an empty image list instead of throwing, and the
            // placeholder drawable is supplied alongside.
            bonusProductImageView.loadResizeImage(
                data.images.getOrNull(0),
                R.drawable.img_product_noimg
            )
            bonusProductCodeView.text = root.context.getString(R.string.cart_item_code, data.productCode)
            // The count is passed through orZero() and then toText() before it goes into the
            // format string with meta.unit.
            bonusProductCountView.text = root.context.getString(R.string.cart_count, data.count.orZero().toText(), data.meta.unit)
        }
    }
}
