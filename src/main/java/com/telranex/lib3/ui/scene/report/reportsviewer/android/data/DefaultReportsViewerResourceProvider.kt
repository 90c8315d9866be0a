/*
 * Turns a report header into a ReportHeaderDescription by choosing a localized title string and a
 * background drawable from the header's widget type. Both choices accept only OSA, OOS and OOAP;
 * any other type throws IllegalStateException.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.data

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.dto.ReportHeaderDescription
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerResourceProvider

class DefaultReportsViewerResourceProvider(
    private val context: Context,
) : ReportsViewerResourceProvider {

    /**
     * Reads the title from the Context's string resources at call time; any type without a branch
     * fails through error().
     */
    private fun provideTitleForWidgetType(type: WidgetType) = when (type) {
        WidgetType.OSA -> context.getString(R.string.at_osa)
        WidgetType.OOS -> context.getString(R.string.at_availability)
        WidgetType.OOAP -> context.getString(R.string.at_out_of_assortment_plan)
        else -> error("This WidgetType (${type.name}) is not allowed here")
    }

    override fun createDescriptionForReportHeader(header: ReportsViewerContract.Header): ReportHeaderDescription {
        val type = header.type
        return ReportHeaderDescription(
            header = header,
            title = provideTitleForWidgetType(type),
            background = when (type) {
                // Must cover the same types as provideTitleForWidgetType; a type handled in only
                // one of the two still throws.
                WidgetType.OSA -> R.drawable.at_bg_report_header_osa
                WidgetType.OOS -> R.drawable.at_bg_report_header_oos
                WidgetType.OOAP -> R.drawable.at_bg_report_header_ooap
                else -> error("This WidgetType (${type.name}) is not allowed here")
            }
        )
    }
}
