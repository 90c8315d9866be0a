/*
 * Shows one filter value as a checkbox whose label comes from the pair's first item, when it is a
 * String, and whose checked state comes from the second; a click reports the pair and its adapter
 * position.
 */
package com.welvalin.ui.screen.product.filter_values

import com.welvalin.databinding.ItemFilterValuesBinding
import com.welvalin.ui.base.BaseViewHolder
import kotlin.Pair

class FilterValueHolder(private val binding: ItemFilterValuesBinding) :
    BaseViewHolder<Pair<Any?, Any?>, ItemFilterValuesBinding>(binding) {

    override fun bindView(
        data: Pair<Any?, Any?>,
        isNotLastItem: Boolean,
        onItemClick: ((Pair<Any?, Any?>, position: Int) -> Unit)?
    ) {
        if(data.first is String) {
            binding.filterValueCheckBox.text = data.first as String
        }
        binding.filterValueCheckBox.isChecked = data.second as Boolean
        binding.filterValueCheckBox.setOnClickListener {
            // The view model flips the value and republishes the list.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
