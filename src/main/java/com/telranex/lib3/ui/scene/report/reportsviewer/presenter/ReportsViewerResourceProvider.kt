/*
 * Turns a report header into the description the reports viewer shows for it.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.presenter

import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.dto.ReportHeaderDescription

interface ReportsViewerResourceProvider {
    fun createDescriptionForReportHeader(header: ReportsViewerContract.Header): ReportHeaderDescription
}
