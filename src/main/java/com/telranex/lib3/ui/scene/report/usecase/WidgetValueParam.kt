package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

data class WidgetValueParam(val filters: SummaryReportFilters)

/**
 * widget is null when the visit's report has no widget of that kind.
 */
data class WidgetValueResult(val widget: SummaryReportContract.Widget?)
