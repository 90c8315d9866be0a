/*
 * Pairs one SummaryReportFilter with SummaryReportFilterItemView and the
 * at_view_item_summary_report_filter layout for the multi-type adapter.
 */
package com.telranex.lib3.ui.scene.reportfilters.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter

class SummaryReportFilterAdapterItem(
    model: SummaryReportFilter,
) : AdapterItemImpl<SummaryReportFilter, SummaryReportFilterItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_summary_report_filter
}
