/*
 * Routes from the summary report home to the visit photo gallery, the report filters screen and
 * the OOS reports viewer. Each is opened as a standalone fragment in the light theme. Only the
 * filters navigation returns a Destination, which carries the edited SummaryReportFilters back to
 * the caller.
 */
package com.telranex.lib3.ui.scene.reporthome.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment

class SummaryReportHomeRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SummaryReportHomeContract.Router {

    private val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)

    override fun navigateToGallery(visitUuid: String) {
        // The gallery opens unfiltered, with no scene group, task or scene types, and with photo
        // details enabled.
        val argument = VisitPhotosContract.Argument(
            visitUuid = visitUuid,
            sceneTypeFilter = SceneTypeFilter(sceneGroupId = null, taskId = null, sceneTypes = emptyList()),
            isPhotoDetailsEnabled = true,
        )
        navigateToFragment(VisitPhotosFragment::class.java, launch, argument)
    }

    /**
     * The launcher is typed with the argument and result types, so the Destination yields the
     * filters that the filters screen returns. The presenter handles them through comeBack.
     */
    override fun navigateToFilters(filters: SummaryReportFilters): Destination<SummaryReportFilters> =
        launcherForFragment<SummaryReportFiltersContract.Argument, SummaryReportFilters>(
            SummaryReportFiltersFragment::class.java,
            launch,
        ).launch(SummaryReportFiltersContract.Argument(filters))

    override fun navigateToMissReasons(filters: SummaryReportFilters) {
        // The OOS widget type selects the report in which miss reasons are set, and it opens with
        // the caller's filters.
        val argument = ReportsViewerContract.Argument(SummaryReportContract.WidgetType.OOS, null, filters)
        navigateToFragment(ReportsViewerFragment::class.java, launch, argument)
    }
}
