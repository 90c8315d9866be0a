/*
 * Renders one planogram KPI model into the views of an inflated layout: a pie chart, the execution
 * percentage, the plan figure, the change against the previous value and the previous value
 * itself. The layout is inflated in init, and the binding is read lazily, so the child views exist
 * before setParams first reaches them. Setting a non-null model writes its values into those views
 * straight away.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewPlanogramKpiBinding
import com.telranex.lib3.ui.scene.report.android.widget.PieChartView
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.ShowPlanogramKpi

class PlanogramKpiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), BindingView<AtViewPlanogramKpiBinding>, ModelView<ShowPlanogramKpi> {
    override val boundView: AtViewPlanogramKpiBinding
        by ViewBindingLazy(AtViewPlanogramKpiBinding::class.java) { this }
    override var model: ShowPlanogramKpi? = null
        set(value) {
            field = value
            // Assigning null only clears the stored model; the views keep showing whatever was
            // rendered last.
            value?.let { setParams(it) }
        }

    init {
        // This must run before boundView is first read, because the binding is resolved against
        // this view's children.
        inflateChild(R.layout.at_view_planogram_kpi)
    }

    private fun setParams(model: ShowPlanogramKpi) {
        boundView.apply {
            pie.model = PieChartView.Data(model.piePercent, true)
            // toInt cuts off the fraction rather than rounding, so an execution of 87.9 shows as
            // "87%".
            valueComplete.text = "${model.execution.toInt()}%"
            // The plan label comes from resources and is followed by the value, giving a text such
            // as "<label> 90%".
            percentCurrentPlan.text = "${resources.getString(R.string.at_report_planogram_plan)} ${model.plan}%"
            percentPreviousPlanDelta.setValue(model.diff)
            percentPreviousPlan.text = "(${model.previous}%)"
        }
    }
}
