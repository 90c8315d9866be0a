/*
 * Binds one filter category to a FilterItemView and passes clicks on the view's chevron mark to a
 * clear-filter callback.
 */
package com.telranex.lib3.filters.view

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem

class FilterAdapterItem(
    model: FilterCategory<*>,
) : AdapterItemImpl<FilterCategory<*>, FilterItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_filter

    private var onClearFilterAction: ((FilterCategory<BaseFilterItem>) -> Unit)? = null

    /**
     * Takes effect only at the next bind, because afterBindModel copies the action into the view.
     */
    fun setOnClearFilterAction(action: (FilterCategory<BaseFilterItem>) -> Unit) {
        onClearFilterAction = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterBindModel(view: FilterItemView) {
        // With no action set, onChevronClick becomes null. The model is cast so the action can
        // take it, and no check backs the cast.
        view.onChevronClick = onClearFilterAction?.let { action -> { action(model as FilterCategory<BaseFilterItem>) } }
    }
}
