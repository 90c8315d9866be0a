/*
 * Contract for the planogram report summary screen in the MVP pattern: the view shows a sale
 * point, KPI and error list, the presenter exposes a load call and an error-tap handler, and the
 * router opens error products for a visit and error type. Argument is Parcelable so it can travel
 * between screens. Raw report data uses nullable numbers, while ShowPlanogramKpi holds
 * display-ready values.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import kotlinx.parcelize.Parcelize

object ReportPlanogramSummaryContract {
    interface View : Mvp.View<Router> {
        fun showSalePoint(salePoint: String)
        fun showKpi(kpi: ShowPlanogramKpi)
        fun showErrors(errors: List<PlanogramMetricError>)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadPlanogramReport()
        /**
         * Only the error type arrives here, but the router also needs a visit UUID, so the
         * presenter must supply that itself.
         */
        fun onNavigateToErrorProducts(errorType: String)
    }

    interface Router : Mvp.Router {
        fun navigateToErrorProducts(visitUuid: String, errorType: String)
    }

    @Parcelize
    data class Argument(
        val taskId: String,
        val visitUuid: String,
        val planValue: Float?,
    ) : Parcelable

    /**
     * NotReady is a single shared object with no data, while Ready carries the data to show.
     */
    sealed class PlanogramWidget {
        object NotReady : PlanogramWidget()
        data class Ready(val showData: PlanogramShowData) : PlanogramWidget()
    }

    data class PlanogramShowData(
        val salePoint: String,
        val kpi: PlanogramKpi,
        val errors: List<PlanogramMetricError> = listOf(),
    )

    data class PlanogramKpi(
        val percent: Float?,
        val value: Float?,
        val diff: Float?,
        val plan: Float?,
    )

    /**
     * Every field is non-null, and diff is an Int while PlanogramKpi.diff is a nullable Float, so
     * nulls must be resolved and the value converted before display.
     */
    data class ShowPlanogramKpi(
        val execution: String,
        val piePercent: Float,
        val plan: String,
        val diff: Int,
        val previous: String,
    )

    data class PlanogramMetricError(
        val errorType: String?,
        val errorName: String?,
        val productsCount: Int?,
        val errorBoxHexColor: String?,
    )
}
