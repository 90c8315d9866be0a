/*
 * Binds one row of a virtual root category list, showing the category name on a radio button that
 * is checked when the pair's Boolean is true.
 */
package com.welvalin.ui.screen.product.virtual_filters

import com.welvalin.databinding.ItemVirtualRootCategoryBinding
import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.ui.base.BaseViewHolder

class VirtualRootCategoryHolder(private val binding: ItemVirtualRootCategoryBinding) : BaseViewHolder<Pair<VirtualRootCategory, Boolean>, ItemVirtualRootCategoryBinding>(binding) {

    override fun bindView(data: Pair<VirtualRootCategory, Boolean>, isNotLastItem: Boolean, onItemClick: ((Pair<VirtualRootCategory, Boolean>, Int) -> Unit)?) {
        with(binding) {
            virtualRootCategoryRadio.text = data.first.name
            virtualRootCategoryRadio.isChecked = data.second

            root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                onItemClick?.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
