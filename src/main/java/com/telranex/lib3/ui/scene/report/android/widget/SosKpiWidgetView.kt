/*
 * Fills one SOS KPI card from a SosKpiWidgetDescription. For a Ready widget, setModel writes the
 * name, value, plan, a progress bar and the change. For NotReady it blanks these fields and shows
 * a generic SOS title.
 */
package com.telranex.lib3.ui.scene.report.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewStoreReportWidgetSosKpiBinding
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription

/**
 * One SOS metric: its value against the plan, with the change since the previous visit.
 */
class SosKpiWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), BindingView<AtViewStoreReportWidgetSosKpiBinding> {

    override val boundView: AtViewStoreReportWidgetSosKpiBinding by ViewBindingLazy(
        AtViewStoreReportWidgetSosKpiBinding::class.java
    ) { this }

    init {
        // The orientation is set before inflateChild adds the children, so they stack vertically.
        orientation = VERTICAL
        inflateChild(R.layout.at_view_store_report_widget_sos_kpi)
    }

    internal fun setModel(description: SosKpiWidgetDescription) {
        with(boundView) {
            when (val widget = description.widget) {
                is SummaryReportContract.Widget.SosKpi.Ready -> {
                    name.text = widget.name
                    value.text = resources.getString(R.string.at_template_percent, widget.value.toString())
                    plan.text = resources.getString(R.string.at_template_plan, "${widget.plan}%")
                    // The bar's scale is at least 100 and grows with the plan. Plan 120 with value
                    // 90 gives max 120 and progress 90; plan 80 gives max 100.
                    bar.max = maxOf(widget.plan, 100)
                    bar.progress = widget.value
                    delta.setValue(widget.change)
                    // The previous-visit hint is hidden when there was no change.
                    previousVisitHint.isInvisible = widget.change == 0
                }
                SummaryReportContract.Widget.SosKpi.NotReady -> {
                    name.text = resources.getString(R.string.at_sos)
                    value.text = ""
                    plan.text = ""
                    // NotReady empties the bar but leaves its max as the last Ready widget set it.
                    bar.progress = 0
                    delta.setValue(0)
                    previousVisitHint.isInvisible = true
                }
            }
        }
    }
}
