/*
 * Shows one task KPI as a clickable list row. The row shows its name, the actual value in a label
 * styled by how it compares to the plan, the plan through a string template, and a points label
 * for a positive score. The block given to later fills the bound views from the KPI, and a click
 * sends a Select event with that model through the row's view holder.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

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
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi
import com.telranex.lib3.common.extensions.setRounding
import com.telranex.lib3.databinding.AtViewItemTaskKpiBinding
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView

class TaskKpiItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewItemTaskKpiBinding>, AdapterModelView<TelranexTaskKpi> {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemTaskKpiBinding by ViewBindingLazy(AtViewItemTaskKpiBinding::class.java) { this }

    override var model: TelranexTaskKpi by later { item ->
        with(boundView) {
            title.text = item.name

            // A missing actual value counts as 0, and so does a missing plan on the next line.
            val actuallyRounded = item.actualValue?.setRounding()?.toInt() ?: 0
            val planRounded = item.planValue ?: 0
            // Integer division splits the plan: with plan 10, actual 0..5 is ERROR, 6..9 is
            // WARNING and 10 or more is SUCCESS; with plan 0 the middle range is empty, so 0 is
            // ERROR and any positive value is SUCCESS.
            val style = when (actuallyRounded) {
                in 0..planRounded / 2 -> {
                    TaskKpiLabelView.Style.ERROR
                }
                in planRounded / 2 + 1..planRounded - 1 -> {
                    TaskKpiLabelView.Style.WARNING
                }
                else -> {
                    TaskKpiLabelView.Style.SUCCESS
                }
            }
            actual.setValue("$actuallyRounded", style)
            plan.setValue(
                resources.getString(R.string.at_template_task_kpi_plan, planRounded),
                TaskKpiLabelView.Style.NEUTRAL
            )

            // The points label is shown only for a positive score and hidden otherwise.
            this.points.visibility = View.GONE
            // Visibility is reset to GONE just above so that a row reused for another item does
            // not keep an earlier points label.
            item.scoreValue?.toFloat()?.takeIf { it > 0 }?.let { points ->
                this.points.text = resources.getString(R.string.at_template_kpi_points, points)
                this.points.visibility = View.VISIBLE
            }
        }
    }

    init {
        // Nothing is published while no view holder is attached.
        setOnClickListener { _ ->
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
