/*
 * Binds one CatalogFilter to a list row: a tappable name header with a separator, plus a chip
 * group showing the filter's active values. Tapping the header passes the filter and its adapter
 * position to onItemClick. Tapping a chip or its close icon passes the filter and that value's
 * pair to onFilterValueDelete. NUMBER filters hold Double pairs, and other types hold label and
 * Boolean pairs.
 */
package com.welvalin.ui.screen.product.filters

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.welvalin.R
import com.welvalin.databinding.ItemFilterBinding
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.ui.base.BaseViewHolder

class FilterHolder(
    private val binding: ItemFilterBinding,
    private val onFilterValueDelete: (CatalogFilter, Pair<Any, Any>) -> Unit,
    private val showVendorFilter: Boolean
) : BaseViewHolder<CatalogFilter, ItemFilterBinding>(binding) {
    override fun bindView(
        data: CatalogFilter,
        isNotLastItem: Boolean,
        onItemClick: ((CatalogFilter, Int) -> Unit)?
    ) {
        with (binding) {
            // Only the filter named by the vendor string resource hides its header and separator,
            // and only when showVendorFilter is false. Both branches set visibility because a
            // reused view keeps its previous state.
            if (data.name == root.context.getString(R.string.auto_order_start_vendor)) {
                filterNameView.isVisible = showVendorFilter
                filterSeparator.isVisible = showVendorFilter
            } else {
                filterNameView.isVisible = true
                filterSeparator.isVisible = true
            }


            filterNameView.text = data.name
            filterNameView.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }


            when (data.type) {
                CatalogFilterType.NUMBER -> {
                    // A value differs from its default when first != second
                    val hasChangedValue = data.data.any { it.first != it.second }
                    // True when exactly one changed value is 0.0, and that zero then gets no chip.
                    // Example: [(5.0, 0.0), (20.0, 15.0)] gives true, so only the 15.0 chip is
                    // added.
                    val hasSingleZeroValue =
                        data.data.filter { it.first != it.second && it.second == 0.0 }.size == 1
                    filterCheapGroup.isVisible = hasChangedValue || hasSingleZeroValue
                    // Clears chips left from an earlier bind of this reused holder.
                    filterCheapGroup.removeAllViews()
                    var values = data.data
                    // Equal "from" and "to" bounds are shown as a single chip
                    if (values.size == 2 && data.data[0].second == data.data[1].second) {
                        // With a single entry left, the chip text below takes the branch without a
                        // from/to label.
                        values = listOf(values.first())
                    }
                    values.forEachIndexed { index, filterValue ->
                        val chip = LayoutInflater.from(root.context)
                            .inflate(R.layout.item_filter_chip, filterCheapGroup, false) as Chip
                        // With two values, the first chip gets the from label and the second the
                        // to label. The second field must be a Double or the cast throws.
                        chip.text = if (values.size == 2) {
                            root.resources.getString(
                                R.string.filters_weight,
                                root.resources.getString(if (index == 0) R.string.filters_from else R.string.filters_to),
                                (filterValue.second as Double).toString()
                            )
                        } else {
                            root.resources.getString(
                                R.string.filters_weight,
                                "",
                                (filterValue.second as Double).toString()
                            )
                        }
                        // Example: [(0.0, 5.0), (10.0, 10.0)] has no single zero, so the 5.0 chip
                        // is added and the unchanged 10.0 chip is inflated but never added.
                        if (hasChangedValue && !hasSingleZeroValue && filterValue.first != filterValue.second ||
                            hasSingleZeroValue && filterValue.first != filterValue.second && filterValue.second != 0.0
                        ) {
                            chip.setOnClickListener { onFilterValueDelete(data, filterValue) }
                            chip.setOnCloseIconClickListener { onFilterValueDelete(data, filterValue) }
                            filterCheapGroup.addView(chip)
                        }
                    }
                }
                else -> {
                    // The second field must be a Boolean selection flag, and the first field is
                    // used as the chip label.
                    val selectedData = data.data.filter { it.second as Boolean }
                    filterCheapGroup.isVisible = selectedData.isNotEmpty()
                    filterCheapGroup.removeAllViews()
                    selectedData.forEach { selectedValue ->
                        val chip = LayoutInflater.from(root.context)
                            .inflate(R.layout.item_filter_chip, filterCheapGroup, false) as Chip
                        chip.text = selectedValue.first as String
                        chip.setOnClickListener { onFilterValueDelete(data, selectedValue) }
                        chip.setOnCloseIconClickListener { onFilterValueDelete(data, selectedValue) }
                        filterCheapGroup.addView(chip)
                    }
                }
            }
        }
    }
}
