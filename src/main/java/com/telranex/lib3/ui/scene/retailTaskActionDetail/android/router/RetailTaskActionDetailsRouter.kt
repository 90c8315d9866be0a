package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.router

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract

/**
 * Opens the visit that shoots the action's shelves, and the summary report of its planogram, in
 * the current portal.
 */
internal class RetailTaskActionDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
) : DefaultTelranexActivityRouter(activity),
    RetailTaskActionDetailsContract.Router {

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

    override fun navigateToPlanogramReport(taskId: String, visitUuid: String, planValue: Float?) {
        Telranex.portalComponent().methods().showSummaryReport()
            .call(TelranexMethodSummaryReport.Params.ByVisitUuid(visitUuid, taskId))
            .execute({}, { Log.e(TAG, "Summary report of visit $visitUuid is not shown", it) })
    }

    private companion object {
        const val TAG = "RetailTaskActionRouter"
    }
}
