/*
 * Shows one retail-task target metric as a clickable list item: its name, rounded actual against
 * plan, level code, an optional completion percentage and a report icon. Assigning the model runs
 * the block passed to later, which fills the view binding from the metrics. The actual value picks
 * the label style by how far it reaches toward the plan. Clicks publish a Select event with the
 * current model through the attached view holder.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.common.extensions.setRounding
import com.telranex.lib3.databinding.AtViewItemSfaTaskTargetMetricBinding
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView

internal class SfaTaskActionTargetMetricsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    BindingView<AtViewItemSfaTaskTargetMetricBinding>,
    AdapterModelView<TelranexRetailTaskTargetMetrics> {

    override val boundView by ViewBindingLazy(AtViewItemSfaTaskTargetMetricBinding::class.java) { this }
    override var model: TelranexRetailTaskTargetMetrics by later { metrics ->
        val binding = boundView

        binding.title.text = metrics.name

        // A null actual or plan counts as 0, so a metric with neither shows 0 against a plan of 0.
        val actualValue = metrics.actual?.setRounding()?.toInt() ?: 0
        val planValue = metrics.plan?.setRounding()?.toInt() ?: 0

        // Up to half of the plan is an error, below the plan a warning, otherwise a success
        val style = when (actualValue) {
            in 0..planValue / 2 -> TaskKpiLabelView.Style.ERROR
            in planValue / 2 + 1 until planValue -> TaskKpiLabelView.Style.WARNING
            else -> TaskKpiLabelView.Style.SUCCESS
        }

        // Example: with plan 10, actuals 0..5 are errors, 6..9 warnings and 10 or more successes;
        // with plan 0, an actual of 0 is an error and any positive actual a success.
        binding.actual.setValue(
            actualValue.toString(),
            style
        )

        binding.metricLevel.text = metrics.level?.code.orEmpty()

        binding.plan.setValue(
            resources.getString(R.string.at_template_task_kpi_plan, planValue),
            TaskKpiLabelView.Style.NEUTRAL
        )

        // The percentage label is hidden entirely when there is no percentage, rather than showing
        // 0%.
        if (model.percentage != null) {
            binding.completionPercent.text = "${model.percentage?.setRounding() ?: 0}%"
            binding.completionPercent.visibility = View.VISIBLE
        } else {
            binding.completionPercent.visibility = View.GONE
        }

        // The report icon appears only for metric types listed in the WITH_REPORT group.
        binding.reportIcon.visibility = if (TelranexRetailTaskTargetMetrics.MetricGroups.WITH_REPORT.contains(model.type)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    /**
     * While this is null, clicks publish nothing.
     */
    override var viewHolder: MultiTypeViewHolder? = null

    init {
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
