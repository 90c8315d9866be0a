/*
 * Tells its listener which report type was chosen in the header and whether the palomna toggle
 * changed.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import com.telranex.lib3.ui.scene.report.SummaryReportContract

interface HeaderListener {
    fun onReportSelected(widgetType: SummaryReportContract.WidgetType)
    fun onPalomnaStateChanged(enabled: Boolean)
}
