/*
 * The report routes share one pattern: a Standalone launch with the light theme is handed to
 * navigateToFragment along with the fragment class and its contract Argument. The camera route
 * works differently. It calls the portal's start method asynchronously and does not navigate
 * itself, and only a failure of that call has any effect, being logged.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.router

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ReportsViewerFragment
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract

/**
 * The task's shooting opens its visit in the current portal; its reports open as standalone
 * fragments in the light theme.
 */
internal class TaskDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
) : DefaultTelranexActivityRouter(activity),
    TaskDetailsContract.Router {

    override fun navigateToCamera(taskId: String, storeId: TaskDetailsContract.StoreId, visitUuid: String) {
        // Maps the contract's store id to the start method's store id case by case: Internal keeps
        // the internal store id, and External keeps the external one.
        val id = when (storeId) {
            is TaskDetailsContract.StoreId.Internal -> TelranexMethodStart.StoreId.Internal(storeId.storeId)
            is TaskDetailsContract.StoreId.External -> TelranexMethodStart.StoreId.External(storeId.externalStoreId)
        }
        // Success does nothing, and a failure is only logged under TAG with the visit and task, so
        // this route shows no error of its own.
        Telranex.portalComponent().methods().start()
            .call(TelranexMethodStart.Params(id, taskId = taskId, visitUuid = visitUuid))
            .execute({}, { Log.e(TAG, "Visit $visitUuid of task $taskId is not opened", it) })
    }

    override fun navigateToSosReport(filters: SummaryReportFilters, metricId: String) {
        val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)
        // The SOS report gets the filters and the metric id, and its third argument is passed as
        // null.
        navigateToFragment(
            SosCombinedHomeFragment::class.java,
            launch,
            SosCombinedHomeContract.Argument(filters, metricId, null),
        )
    }

    override fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?) {
        val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)
        // The planogram report gets the task, the visit and the optional plan value unchanged.
        navigateToFragment(
            ReportPlanogramSummaryFragment::class.java,
            launch,
            ReportPlanogramSummaryContract.Argument(taskId, visitUuid, planValue),
        )
    }

    override fun navigateToReports(
        widgetType: SummaryReportContract.WidgetType,
        reportMode: SummaryReportContract.ReportMode?,
        filters: SummaryReportFilters,
    ) {
        val launch = TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme)
        // reportMode may be null and is passed on as it is, together with the widget type and
        // filters.
        navigateToFragment(
            ReportsViewerFragment::class.java,
            launch,
            ReportsViewerContract.Argument(widgetType, reportMode, filters),
        )
    }

    private companion object {
        const val TAG = "TaskDetailsRouter"
    }
}
