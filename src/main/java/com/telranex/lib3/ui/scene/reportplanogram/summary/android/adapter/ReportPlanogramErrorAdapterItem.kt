/*
 * Adapter item that shows one PlanogramMetricError as a row of the planogram summary list, using
 * the error item layout.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramMetricError

class ReportPlanogramErrorAdapterItem(
    model: PlanogramMetricError,
) : AdapterItemImpl<PlanogramMetricError, ReportPlanogramErrorItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_report_planogram_error
}
