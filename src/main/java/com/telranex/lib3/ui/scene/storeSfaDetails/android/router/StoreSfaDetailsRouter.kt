/*
 * Turns the store screen's navigation requests into API calls. Task details and matrix selection
 * go to the internal client together with the activity's fragment stack. Opening a visit goes
 * through a start method, and the summary report through the portal's showSummaryReport method.
 * Calls that return a result ignore success and log any failure under TAG.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.router

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.matrix.MatrixSelector
import com.telranex.lib3.api.internal.method.domain.sfaTask.SfaTaskWithSfaVisitAndNavigator
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract

/**
 * Screens of the store open on the activity's fragment stack through the internal client; visits
 * and reports open in the current portal.
 */
internal class StoreSfaDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
    private val internalClient: TelranexInternalClient,
) : DefaultTelranexActivityRouter(activity),
    StoreSfaDetailsContract.Router {

    /**
     * Computed on each access; null when the activity is not a TelranexFragmentStackHost.
     */
    private val stack
        get() = (activity as? TelranexFragmentStackHost)?.fragmentStack

    override fun navigateToSfaTaskDetails(
        sfaVisitUuid: String,
        sfaTask: TelranexRetailTaskWithStore,
        sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    ) {
        // Without a fragment stack the navigation is dropped silently.
        val stack = stack ?: return
        internalClient.navigateToSfaTaskDetails(SfaTaskWithSfaVisitAndNavigator(sfaVisitUuid, sfaTask, stack))
    }

    override fun navigateToVisit(storeId: Long, visitUuid: String) {
        // Opens a specific visit by passing the internal store id plus visitUuid to the portal
        // component's start method.
        Telranex.portalComponent().methods().start()
            .call(TelranexMethodStart.Params(TelranexMethodStart.StoreId.Internal(storeId), visitUuid = visitUuid))
            .execute({}, { Log.e(TAG, "Visit $visitUuid is not opened", it) })
    }

    override fun navigateToSfaVisit(storeId: Long) {
        // Opens the store's SFA visit through the client, with the internal store id and no visit
        // uuid.
        client.start(TelranexMethodStart.StoreId.Internal(storeId))
            .execute({}, { Log.e(TAG, "Visit of store $storeId is not opened", it) })
    }

    override fun navigateToAssortmentMatrices(storeUuid: String, availableMatricesCount: Int) {
        val stack = stack ?: return
        internalClient.navigateToMatrixSelect(MatrixSelector(storeUuid, stack))
    }

    override fun navigateToSummaryReport(visitUuid: String) {
        // Asks for the report of one visit by uuid; the second argument is passed as null.
        Telranex.portalComponent().methods().showSummaryReport()
            .call(TelranexMethodSummaryReport.Params.ByVisitUuid(visitUuid, null))
            .execute({}, { Log.e(TAG, "Summary report of visit $visitUuid is not shown", it) })
    }

    private companion object {
        const val TAG = "StoreSfaDetailsRouter"
    }
}
