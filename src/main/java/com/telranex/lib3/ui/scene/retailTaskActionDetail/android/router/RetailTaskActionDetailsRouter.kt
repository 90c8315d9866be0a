/*
 * Routes the retail task action details screen to its two destinations. navigateToCamera starts a
 * visit for the store and the action's scene types through the portal's start method, without
 * waiting for the outcome, and logs any failure. navigateToPlanogramReport opens the planogram
 * summary fragment standalone for one visit of a task.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.router

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.launch.launcher.TelranexLauncher
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.view.ReportPlanogramSummaryFragment
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract

/**
 * Opens the visit that shoots the action's shelves in the current portal, and the report of its
 * planogram as a standalone fragment.
 */
internal class RetailTaskActionDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
) : DefaultTelranexActivityRouter(activity),
    RetailTaskActionDetailsContract.Router {

    /**
     * The success handler does nothing and a failure is only logged under TAG, so the caller never
     * learns the outcome; completeVisitOnExit is false, so leaving the camera does not complete
     * the visit.
     */
    override fun navigateToCamera(
        storeUuid: String,
        retailTaskIterationUuid: String,
        retailTaskId: String,
        retailTaskActionId: String,
        sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    ) {
        // The client's start has no place for the iteration, so the portal's method is called with
        // the full parameters.
        Telranex.portalComponent().methods().start()
            .call(
                TelranexMethodStart.Params(
                    storeId = TelranexMethodStart.StoreId.InternalUuid(storeUuid),
                    retailTaskIterationUuid = retailTaskIterationUuid,
                    retailTaskId = retailTaskId,
                    retailTaskActionId = retailTaskActionId,
                    sceneTypes = sceneTypes,
                    launchConfig = TelranexMethodStart.LaunchConfig(completeVisitOnExit = false),
                )
            )
            .execute({}, { Log.e(TAG, "Visit of action $retailTaskActionId is not started", it) })
    }

    /**
     * planValue may be null and is handed to the report unchanged; the fragment is launched
     * standalone with the light theme.
     */
    override fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?) {
        navigateToFragment(
            ReportPlanogramSummaryFragment::class.java,
            TelranexLauncher.FragmentLaunch.Standalone(themeId = R.style.TelranexLightTheme),
            ReportPlanogramSummaryContract.Argument(taskId, visitUuid, planValue),
        )
    }

    private companion object {
        const val TAG = "RetailTaskActionRouter"
    }
}
