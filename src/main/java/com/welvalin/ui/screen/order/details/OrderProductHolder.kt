/*
 * Binds one DetailedOrderRow into an order row item, filling the image, name, an info line, the
 * row total and the formatted count, then forwards taps with the item's position.
 */
package com.welvalin.ui.screen.order.details

import com.welvalin.R
import com.welvalin.databinding.ItemOrderRowBinding
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Price
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.toPrettySymbol
import com.welvalin.utils.extensions.withTwoDecimals

class OrderProductHolder(private val binding: ItemOrderRowBinding) :
    BaseViewHolder<DetailedOrderRow, ItemOrderRowBinding>( binding) {

    override fun bindView(
        data: DetailedOrderRow,
        isNotLastItem: Boolean,
        onItemClick: ((item: DetailedOrderRow, position: Int) -> Unit)?
    ) = binding.run {
        // Only the first image is used; an empty list yields an empty path next to the no-image
        // drawable.
        imageView.loadImage(data.images.getOrNull(0).orEmpty(), R.drawable.img_product_noimg)
        nameView.text = data.name

        // The price goes in without currency, and its symbol fills a separate slot.
        infoView.text = root.context.getString(
            R.string.order_detail_info,
            data.code,
            data.displayPrice?.toText(withCurrency = false),
            data.displayPrice?.display.toPrettySymbol(),
            data.unit
        )
        // A missing sum leaves the total blank.
        amountView.text = data.displaySumma?.toText().orEmpty()
        countView.text =
            root.context.getString(R.string.template_detail_count, data.count.withTwoDecimals(), data.unit)

        // The position is read when tapped rather than when bound, so it follows later list
        // changes.
        root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }

}
