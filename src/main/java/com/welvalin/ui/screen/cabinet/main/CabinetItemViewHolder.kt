/*
 * Renders one CabinetItem as a row. The icon sits at the start of the name text, the badge shows
 * only for counts above zero, the arrow appears only when requested, and a click reports the item
 * with its adapter position.
 */
package com.welvalin.ui.screen.cabinet.main

import androidx.core.view.isVisible
import com.welvalin.R
import com.welvalin.databinding.ItemCabinetBinding
import com.welvalin.ui.base.BaseViewHolder

class CabinetItemViewHolder(private val binding: ItemCabinetBinding) : BaseViewHolder<CabinetItem, ItemCabinetBinding>(binding) {

    override fun bindView(data: CabinetItem, isNotLastItem: Boolean, onItemClick: ((item: CabinetItem, index: Int) -> Unit)?) {
        binding.nameView.setCompoundDrawablesWithIntrinsicBounds(data.iconRes, 0, 0, 0)
        binding.nameView.setText(data.titleRes)
        binding.countView.isVisible = data.badgeCount > 0
        // The text is set even while hidden, so a recycled row never keeps an old count.
        binding.countView.text = data.badgeCount.toString()
        // Resource id 0 clears the image, leaving no arrow.
        binding.arrowView.setImageResource(if (data.showNextIcon) R.drawable.ic_next else 0)
        binding.root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }
}
