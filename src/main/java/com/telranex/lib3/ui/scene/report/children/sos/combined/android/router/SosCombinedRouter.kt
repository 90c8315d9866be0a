/*
 * Routes the combined SOS screen, inheriting the default activity routes and adding the one to the
 * report filter picker.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment

class SosCombinedRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SosCombinedContract.Router {

    /**
     * Opens SummaryReportFiltersFragment as a standalone fragment in the light theme, starting
     * from the given filters; the returned Destination carries the SummaryReportFilters picked
     * there.
     */
    override fun navigateToFilters(filters: SummaryReportFilters): Destination<SummaryReportFilters> =
        launcherForFragment<SummaryReportFiltersContract.Argument, SummaryReportFilters>(
            SummaryReportFiltersFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
        ).launch(SummaryReportFiltersContract.Argument(filters))
}
