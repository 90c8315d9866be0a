/*
 * Maps a tapped summary-report widget to its detail screen. navigateToWidgetDetails picks a
 * destination by widget type and hands off to one of two private helpers. Each helper builds a
 * standalone fragment launch with the light theme, wraps the data in that screen's contract
 * Argument, and opens it through navigateToFragment inherited from DefaultTelranexActivityRouter.
 * The constructor's activity goes only to that base router, and this class holds no state of its
 * own.
 */
package com.telranex.lib3.ui.scene.report.android.router

import androidx.appcompat.app.AppCompatActivity

import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract
import com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view.SosMetricsFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

class SummaryReportRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SummaryReportContract.Router {

    override fun navigateToWidgetDetails(
        widgetType: SummaryReportContract.WidgetType,
        reportMode: SummaryReportContract.ReportMode?,
        filters: SummaryReportFilters,
    ) {
        // OOS and OSA share the reports viewer, which gets the widget type in its argument; SOS
        // and SOS KPI the SOS KPI screen, which the filters alone fill. Widget types not listed
        // here open nothing.
        when (widgetType) {
            SummaryReportContract.WidgetType.OOS,
            SummaryReportContract.WidgetType.OSA,
            -> navigateToReports(widgetType, reportMode, filters)
            SummaryReportContract.WidgetType.SOS,
            SummaryReportContract.WidgetType.SOS_KPI,
            -> navigateToSosMetrics(filters)
            else -> {}
        }
    }

    /**
     * The report mode is dropped on this path, so the SOS metrics argument carries only the
     * filters.
     */
    private fun navigateToSosMetrics(filters: SummaryReportFilters) {
        val launch = TelranexLauncher.FragmentLaunch.Standalone(
            themeId = R.style.TelranexLightTheme,
        )
        navigateToFragment(SosMetricsFragment::class.java, launch, SosMetricsContract.Argument(filters))
    }

    /**
     * reportMode may be null and is copied unchanged into the argument next to the widget type and
     * filters.
     */
    private fun navigateToReports(
        widgetType: SummaryReportContract.WidgetType,
        reportMode: SummaryReportContract.ReportMode?,
        filters: SummaryReportFilters,
    ) {
        // Both helpers build the same light-theme standalone launch, so a theme change has to be
        // made in each.
        val launch = TelranexLauncher.FragmentLaunch.Standalone(
            themeId = R.style.TelranexLightTheme,
        )
        val argument = ReportsViewerContract.Argument(widgetType, reportMode, filters)
        navigateToFragment(ReportsViewerFragment::class.java, launch, argument)
    }
}
