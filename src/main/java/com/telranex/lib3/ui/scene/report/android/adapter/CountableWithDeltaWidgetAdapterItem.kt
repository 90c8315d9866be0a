/*
 * Puts a CountableWithDeltaWidgetDescription into a CountableWithDeltaWidgetItemView inflated from
 * the countable-with-delta layout, as one cell of the summary report grid.
 */
package com.telranex.lib3.ui.scene.report.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.android.dto.CountableWithDeltaWidgetDescription

internal class CountableWithDeltaWidgetAdapterItem(
    model: CountableWithDeltaWidgetDescription,
) : AdapterItemImpl<CountableWithDeltaWidgetDescription, CountableWithDeltaWidgetItemView>(model) {
    override val layoutResourceId: Int = R.layout.at_view_item_store_report_widget_countable_with_delta
}
