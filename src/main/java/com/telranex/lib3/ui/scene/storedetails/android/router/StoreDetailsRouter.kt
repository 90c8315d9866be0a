/*
 * Turns the store screen's navigation calls into actions. Task details and the matrix selector
 * need the activity's fragment stack and go through the internal client. The gallery goes through
 * the internal client directly. Starting a visit and showing the summary report call portal
 * methods. Those calls run asynchronously, and their errors are only logged.
 */
package com.telranex.lib3.ui.scene.storedetails.android.router

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.stack.TelranexFragmentStackHost
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.summaryreport.TelranexMethodSummaryReport
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.method.domain.matrix.MatrixSelector
import com.telranex.lib3.api.internal.method.domain.task.TaskWithVisitAndNavigator
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract

/**
 * Screens of the store open on the activity's fragment stack through the internal client; the
 * visit and its report open in the current portal.
 */
internal class StoreDetailsRouter(
    activity: AppCompatActivity,
    private val client: TelranexClient,
    private val internalClient: TelranexInternalClient,
) : DefaultTelranexActivityRouter(activity),
    StoreDetailsContract.Router {

    /**
     * Read again on every access. It is null when the activity is not a TelranexFragmentStackHost.
     */
    private val stack
        get() = (activity as? TelranexFragmentStackHost)?.fragmentStack

    override fun navigateToTaskDetails(taskId: String, visitUuid: String, startDirectly: Boolean) {
        // Without a fragment stack the navigation is skipped silently.
        val stack = stack ?: return
        internalClient.navigateToTaskDetails(TaskWithVisitAndNavigator(taskId, visitUuid, startDirectly, stack))
    }

    /**
     * Success is ignored and a failure is only logged, so the caller never learns whether the
     * visit opened.
     */
    override fun navigateToVisit(storeId: Long, visitUuid: String) {
        // The client's start takes no visit, so the portal's method opens this very one.
        Telranex.portalComponent().methods().start()
            .call(TelranexMethodStart.Params(TelranexMethodStart.StoreId.Internal(storeId), visitUuid = visitUuid))
            .execute({}, { Log.e(TAG, "Visit $visitUuid is not opened", it) })
    }

    override fun navigateToVisitPhotos(visitUuid: String) {
        // Needs no fragment stack, unlike task details and matrices.
        internalClient.navigateToVisitPhotos(visitUuid)
    }

    override fun navigateToAssortmentMatrices(storeUuid: String, availableMatricesCount: Int) {
        val stack = stack ?: return
        // The selector gets only the store UUID and the stack.
        internalClient.navigateToMatrixSelect(MatrixSelector(storeUuid, stack))
    }

    override fun navigateToSummaryReport(visitUuid: String) {
        // Like navigateToVisit, errors are only logged.
        Telranex.portalComponent().methods().showSummaryReport()
            .call(TelranexMethodSummaryReport.Params.ByVisitUuid(visitUuid, null))
            .execute({}, { Log.e(TAG, "Summary report of visit $visitUuid is not shown", it) })
    }

    private companion object {
        const val TAG = "StoreDetailsRouter"
    }
}
