/*
 * Fills one template row item with its name, product code, a line of price, count, unit and
 * weight, and the first image. It forwards taps with the holder's position at click time.
 */
package com.welvalin.ui.screen.template.detail

import com.welvalin.R
import com.welvalin.databinding.ItemProductTemplateRowBinding
import com.welvalin.domain.model.TemplateRow
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.withTwoDecimals

class TemplateDetailHolder(private val binding: ItemProductTemplateRowBinding) : BaseViewHolder<TemplateRow, ItemProductTemplateRowBinding>(binding) {

    override fun bindView(data: TemplateRow, isNotLastItem: Boolean, onItemClick: ((TemplateRow, Int) -> Unit)?) {
        binding.productRowNameView.text = data.name
        binding.productRowInfoView.text = binding.root.context.getString(R.string.template_detail_info, data.productCode)
        // meta may be null: unit then falls back to an empty string, while the weight is passed on
        // as null to withTwoDecimals.
        binding.productRowCountView.text = binding.root.context.getString(
            R.string.template_detail_count_weight,
            data.price.toAmount(),
            data.count.withTwoDecimals(),
            data.meta?.unit.orEmpty(),
            data.meta?.weight.withTwoDecimals()
        )
        // With no image URLs firstOrNull gives null, and the no-image drawable is supplied as the
        // fallback.
        binding.productRowImageView.loadImage(data.imageUrls.firstOrNull(), R.drawable.img_product_noimg)
        // absoluteAdapterPosition is read when the click happens, not at bind time, so it reflects
        // moves since binding.
        binding.root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }
}
