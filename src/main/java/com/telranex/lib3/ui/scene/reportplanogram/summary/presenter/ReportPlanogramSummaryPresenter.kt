/*
 * Presenter of the planogram summary screen. onAttach reads the Argument from the presenter data
 * and starts the load at once, so the view must be ready to show data when it attaches. The load
 * runs the store planogram widget use case with controls disabled. A ready widget is shown as sale
 * point, KPI and error list. Choosing an error opens its product list for the same visit.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramWidget
import com.telranex.lib3.ui.scene.reportplanogram.summary.usecase.GetStorePlanogramWidgetUseCase
import javax.inject.Inject
import kotlin.math.roundToInt

class ReportPlanogramSummaryPresenter @Inject constructor(
    private val getStorePlanogramWidgetUseCase: GetStorePlanogramWidgetUseCase,
) : AbstractPresenter<ReportPlanogramSummaryContract.View>(), ReportPlanogramSummaryContract.Presenter {

    /**
     * Set in onAttach; both the load and the navigation read it.
     */
    private lateinit var argument: ReportPlanogramSummaryContract.Argument

    override fun onAttach(view: ReportPlanogramSummaryContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        val key = ReportPlanogramSummaryContract.Argument::class.java.name
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data[key] as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as ReportPlanogramSummaryContract.Argument
        // The load starts here, so the view needs no separate call to request it.
        onLoadPlanogramReport()
    }

    override fun onLoadPlanogramReport() {
        enableControls(false)
        +getStorePlanogramWidgetUseCase.build(
            GetStorePlanogramWidgetUseCase.Param(argument.visitUuid, argument.taskId, argument.planValue)
        ).execute(
            { widget ->
                enableControls(true)
                // Any widget that is not Ready leaves the screen empty, with controls enabled
                // again.
                if (widget is PlanogramWidget.Ready) {
                    view.showSalePoint(widget.showData.salePoint)
                    view.showKpi(widget.showData.kpi.toShow())
                    view.showErrors(widget.showData.errors)
                }
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    override fun onNavigateToErrorProducts(errorType: String) {
        view.router.navigateToErrorProducts(argument.visitUuid, errorType)
    }

    /**
     * The execution in whole percent; the previous visit's execution is the current one less the
     * change.
     */
    private fun ReportPlanogramSummaryContract.PlanogramKpi.toShow(): ReportPlanogramSummaryContract.ShowPlanogramKpi {
        val current = percent ?: 0f
        val change = diff ?: 0f
        // Missing values count as zero. With percent 72.6 and diff 5.4, execution is "73", diff is
        // 5 and previous is 72.6 − 5.4 = 67.2, shown as "67". The pie keeps the unrounded 72.6.
        return ReportPlanogramSummaryContract.ShowPlanogramKpi(
            execution = current.roundToInt().toString(),
            piePercent = current,
            plan = (plan ?: 0f).roundToInt().toString(),
            diff = change.roundToInt(),
            previous = (current - change).roundToInt().toString(),
        )
    }
}
