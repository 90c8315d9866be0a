/*
 * Shows a summary report's progress as a percent label above a progress bar, inside a vertical
 * LinearLayout with its own background. The layout is inflated in init, and each assignment of
 * model writes both the percent text and the bar position through the binding.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.progress

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewSummaryReportProgressBinding

class SummaryReportProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    ModelView<SummaryReportProgressView.Model>,
    BindingView<AtViewSummaryReportProgressBinding> {

    override val boundView: AtViewSummaryReportProgressBinding by ViewBindingLazy(
        AtViewSummaryReportProgressBinding::class.java
    ) { this }

    /**
     * The initial Model(0) is stored without running the setter, so the label and bar keep their
     * layout defaults until model is first assigned.
     */
    override var model: Model = Model(0)
        set(value) {
            field = value
            boundView.value.text = resources.getString(
                R.string.at_template_percent, value.progressInPercents
            )
            boundView.bar.progress = value.progressInPercents
        }

    init {
        inflateChild(R.layout.at_view_summary_report_progress)
        this.setBackgroundResource(R.drawable.at_bg_progress_summary_report)
        layoutTransition = LayoutTransition()
        orientation = VERTICAL
    }

    data class Model(val progressInPercents: Int)
}
