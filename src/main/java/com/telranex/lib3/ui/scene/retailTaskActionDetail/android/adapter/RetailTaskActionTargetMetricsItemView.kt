/*
 * Shows one target metric as a title, an actual value styled against the plan, the plan value and
 * an optional completion percent. A click publishes the metric as a Select event through the view
 * holder, for the adapter's listeners.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter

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
import com.telranex.lib3.databinding.AtViewItemTaskTargetMetricBinding
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView

internal class RetailTaskActionTargetMetricsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    BindingView<AtViewItemTaskTargetMetricBinding>,
    AdapterModelView<TelranexRetailTaskTargetMetrics> {

    override val boundView by ViewBindingLazy(AtViewItemTaskTargetMetricBinding::class.java) { this }
    override var model: TelranexRetailTaskTargetMetrics by later { metrics ->
        val binding = boundView

        binding.title.text = metrics.name

        // Values are rounded and cut to Int, and a missing actual or plan counts as 0.
        val actualValue = metrics.actual?.setRounding()?.toInt() ?: 0
        val planValue = metrics.plan?.setRounding()?.toInt() ?: 0

        // With plan 10, an actual of 0 to 5 is ERROR, 6 to 9 is WARNING and 10 or more is SUCCESS;
        // with plan 0, an actual of 0 is ERROR and any higher actual is SUCCESS.
        val style = when (actualValue) {
            in 0..planValue / 2 -> TaskKpiLabelView.Style.ERROR
            in planValue / 2 + 1 until planValue -> TaskKpiLabelView.Style.WARNING
            else -> TaskKpiLabelView.Style.SUCCESS
        }
        binding.actual.setValue(actualValue.toString(), style)
        binding.plan.setValue(
            resources.getString(R.string.at_template_task_kpi_plan, planValue),
            TaskKpiLabelView.Style.NEUTRAL
        )

        // The percent row is hidden when the metric has no percentage, so a reused view does not
        // keep an old value.
        if (metrics.percentage != null) {
            binding.completionPercent.text = "${metrics.percentage?.setRounding() ?: 0}%"
            binding.completionPercent.visibility = View.VISIBLE
        } else {
            binding.completionPercent.visibility = View.GONE
        }
    }
    override var viewHolder: MultiTypeViewHolder? = null

    init {
        setOnClickListener {
            // With no view holder set, the click does nothing.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
