package com.telranex.lib3.ui.scene.report.android.dto

import com.telranex.lib3.ui.scene.report.SummaryReportContract

/**
 * A report widget with what it is drawn with.
 */
internal interface WidgetDescription {
    val widget: SummaryReportContract.Widget
}
