/*
 * Routes the combined SOS screen to the visit's photo gallery and to the report filter screen.
 * Both destinations open as standalone fragments with the same light theme, so they are styled
 * alike whichever screen hosts this router.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.view.SummaryReportFiltersFragment
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment

class SosCombinedHomeRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SosCombinedHomeContract.Router {

    /**
     * Built once and shared by both navigations, so changing the theme or launch mode here changes
     * both destinations together.
     */
    private val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)

    override fun navigateToGallery(visitUuid: String) {
        // The gallery gets a scene type filter with no group id, no task id and an empty scene
        // type list, and photo details turned on. The SOS metrics router builds the same argument.
        val argument = VisitPhotosContract.Argument(
            visitUuid = visitUuid,
            sceneTypeFilter = SceneTypeFilter(sceneGroupId = null, taskId = null, sceneTypes = emptyList()),
            isPhotoDetailsEnabled = true,
        )
        navigateToFragment(VisitPhotosFragment::class.java, launch, argument)
    }

    /**
     * The launcher is typed with SummaryReportFilters as its result, so the returned Destination
     * yields filters from the filter screen rather than nothing. The current filters go in wrapped
     * in the screen's Argument.
     */
    override fun navigateToFilters(filters: SummaryReportFilters): Destination<SummaryReportFilters> =
        launcherForFragment<SummaryReportFiltersContract.Argument, SummaryReportFilters>(
            SummaryReportFiltersFragment::class.java,
            launch,
        ).launch(SummaryReportFiltersContract.Argument(filters))
}
