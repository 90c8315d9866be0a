/*
 * Draws one countable widget card of the summary report and reports taps. Each model assignment
 * rewrites the title, colours, icon, value and hint. The click listener set in init sends the
 * current model to the view holder as a Select event.
 */
package com.telranex.lib3.ui.scene.report.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.databinding.AtViewItemStoreReportWidgetCountableBinding
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.CountableWidgetDescription

internal class CountableWidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<CountableWidgetDescription>,
    BindingView<AtViewItemStoreReportWidgetCountableBinding> {
    /**
     * Null until it is assigned; taps before that publish nothing.
     */
    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemStoreReportWidgetCountableBinding by ViewBindingLazy(
        AtViewItemStoreReportWidgetCountableBinding::class.java
    ) { this }

    override var model: CountableWidgetDescription by later {
        with(boundView) {
            this@CountableWidgetItemView.setBackgroundResource(it.background)
            title.text = it.title
            title.setTextColor(it.titleTextColor)
            value.setTextColor(it.valueTextColor)
            (it.icon as? ImagePreview.Resource)?.let { preview -> icon.setImageResource(preview.resId) }
            when (val widget = it.widget) {
                is SummaryReportContract.Widget.Countable.Ready -> {
                    value.text = widget.value.toString()
                    // isInvisible keeps the hint's space in the layout when there is no hint.
                    hint.isInvisible = widget.hint == null
                    hint.text = widget.hint
                }
                is SummaryReportContract.Widget.Countable.NotReady -> {
                    // Clears the value so that a reused view shows no earlier number; the hint is
                    // hidden but its text is left in place.
                    value.text = ""
                    hint.isInvisible = true
                }
            }
        }
    }

    init {
        // Elevation is in pixels, not dp.
        elevation = 6f
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }
}
