/*
 * Puts a CountableWidgetDescription into a CountableWidgetItemView inflated from the countable
 * widget layout, as one cell of the summary report grid.
 */
package com.telranex.lib3.ui.scene.report.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.android.dto.CountableWidgetDescription

internal class CountableWidgetAdapterItem(
    model: CountableWidgetDescription,
) : AdapterItemImpl<CountableWidgetDescription, CountableWidgetItemView>(model) {
    override val layoutResourceId: Int = R.layout.at_view_item_store_report_widget_countable
}
