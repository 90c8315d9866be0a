/*
 * Renders one pie-chart report widget as a list item and reports taps back through its holder.
 * Assigning a PieWidgetDescription to model fills the inflated binding. Title and background are
 * always set; the widget state then decides between a placeholder layout and the percentage,
 * change and chart. A click publishes a Select event carrying the currently assigned description.
 */
package com.telranex.lib3.ui.scene.report.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemStoreReportWidgetPieBinding
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.PieWidgetDescription
import com.telranex.lib3.ui.scene.report.android.widget.PieChartView

internal class PieWidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    AdapterModelView<PieWidgetDescription>,
    BindingView<AtViewItemStoreReportWidgetPieBinding> {
    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemStoreReportWidgetPieBinding by ViewBindingLazy(
        AtViewItemStoreReportWidgetPieBinding::class.java
    ) { this }

    /**
     * The block receives each newly assigned description as it, so the view is rebound simply by
     * assigning model again.
     */
    override var model: PieWidgetDescription by later {
        with(boundView) {
            title.text = it.title

            this@PieWidgetItemView.setBackgroundResource(it.background)

            when (val widget = it.widget) {
                is SummaryReportContract.Widget.Pie.NotReady -> {
                    value.isGone = true
                    delta.isGone = true
                    // INVISIBLE, unlike the gone value and delta, still reserves the hint's space
                    // in the layout.
                    hint.visibility = View.INVISIBLE
                }
                is SummaryReportContract.Widget.Pie.Ready -> {
                    value.isVisible = true
                    value.text = resources.getString(
                        R.string.at_template_percent,
                        widget.valuePercents
                    )

                    delta.isVisible = true
                    delta.setValue(widget.differencePercents)

                    // The chart takes a fraction, so a valuePercents of 45 is drawn as 0.45.
                    pie.model = PieChartView.Data(widget.valuePercents / 100f)

                    hint.isVisible = true
                    hint.text = widget.hint
                }
                else -> {}
            }
        }
    }

    init {
        // Elevation is given in pixels, not dp, so the shadow's apparent size depends on screen
        // density.
        elevation = 6f
        setOnClickListener {
            // With no holder attached, the safe call means the tap is ignored.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
