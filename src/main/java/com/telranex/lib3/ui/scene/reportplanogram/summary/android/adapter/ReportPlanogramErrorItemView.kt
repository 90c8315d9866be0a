/*
 * Shows one planogram metric error as a list row and reports taps on it. Binding a
 * PlanogramMetricError through the later block fills in the error name and, for any type other
 * than "equipment_error", the product count. If the model has a non-blank hex colour, the
 * background also gets a 2dp stroke in that colour. A click sends a Select event with the bound
 * model through the attached view holder.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.telranex.common.adapter.AdapterEvent.Select
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemReportPlanogramErrorBinding
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramMetricError

class ReportPlanogramErrorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs),
    AdapterModelView<PlanogramMetricError>,
    BindingView<AtViewItemReportPlanogramErrorBinding> {

    override val boundView: AtViewItemReportPlanogramErrorBinding by ViewBindingLazy(
        AtViewItemReportPlanogramErrorBinding::class.java
    ) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    override var model: PlanogramMetricError by later {
        with(boundView) {
            errorName.text = it.errorName
            // Rows of type "equipment_error" do not get the products count written into
            // errorItemsCount.
            if (it.errorType != "equipment_error") {
                errorItemsCount.text = it.productsCount.toString()
            }
        }
        // mutate() gives this view its own drawable state, so the stroke does not spread to other
        // views that share the background. The cast requires the background to be a
        // GradientDrawable, and Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        if (model.errorBoxHexColor.isNullOrBlank().not()) {
            (background.mutate() as GradientDrawable)
                .setStroke(dpToPx(2), Color.parseColor(model.errorBoxHexColor))
        }
    }

    init {
        setOnClickListener {
            // While no view holder is attached, clicks do nothing.
            viewHolder?.publishEvent(Select(model))
        }
    }

}
