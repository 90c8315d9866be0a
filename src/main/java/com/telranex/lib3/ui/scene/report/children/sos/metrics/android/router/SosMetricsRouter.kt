/*
 * Routes the SOS metrics screen to a KPI's combined SOS details, to the visit's photo gallery and
 * to the report filter screen. Each destination opens as a standalone fragment with the light
 * theme, and each passes its own argument object built from the values the presenter supplies.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget.SosKpi
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment

class SosMetricsRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SosMetricsContract.Router {

    /**
     * Shared by all three navigations, so they open with the same launch mode and theme.
     */
    private val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)

    /**
     * A KPI not ready yet has no id; the SOS screen then opens on its first KPI.
     */
    override fun navigateToDetails(widget: SosKpi, filters: SummaryReportFilters, palomnaState: SosContract.PalomnaState) {
        // The filters and palomna state are handed on unchanged, so the details screen starts from
        // what this screen shows.
        val argument = SosCombinedHomeContract.Argument(
            initialFilters = filters,
            metricId = (widget as? SosKpi.Ready)?.id ?: "",
            palomnaState = palomnaState,
        )
        navigateToFragment(SosCombinedHomeFragment::class.java, launch, argument)
    }

    /**
     * Builds the same gallery argument as the combined SOS router: no group id, no task id, no
     * scene types, and photo details enabled.
     */
    override fun navigateToGallery(visitUuid: String) {
        val argument = VisitPhotosContract.Argument(
            visitUuid = visitUuid,
            sceneTypeFilter = SceneTypeFilter(sceneGroupId = null, taskId = null, sceneTypes = emptyList()),
            isPhotoDetailsEnabled = true,
        )
        navigateToFragment(VisitPhotosFragment::class.java, launch, argument)
    }

    /**
     * Returns a Destination typed with SummaryReportFilters, so the presenter, as a
     * FilterableReportHost, can receive the filters chosen on that screen.
     */
    override fun navigateToFilters(filters: SummaryReportFilters): Destination<SummaryReportFilters> =
        launcherForFragment<SummaryReportFiltersContract.Argument, SummaryReportFilters>(
            SummaryReportFiltersFragment::class.java,
            launch,
        ).launch(SummaryReportFiltersContract.Argument(filters))
}
