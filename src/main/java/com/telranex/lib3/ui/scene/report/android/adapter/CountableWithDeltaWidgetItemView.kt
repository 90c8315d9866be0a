/*
 * Draws one countable widget together with its change, and reports taps. Each model assignment
 * rewrites the card from the description: a Ready widget sets the value, delta and hint, and
 * NotReady blanks them. A tap sends the current model to the view holder as a Select event, which
 * the fragment forwards to the presenter.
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
import com.telranex.lib3.databinding.AtViewItemStoreReportWidgetCountableWithDeltaBinding
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.dto.CountableWithDeltaWidgetDescription
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView

internal class CountableWithDeltaWidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<CountableWithDeltaWidgetDescription>,
    BindingView<AtViewItemStoreReportWidgetCountableWithDeltaBinding> {
    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemStoreReportWidgetCountableWithDeltaBinding by ViewBindingLazy(
        AtViewItemStoreReportWidgetCountableWithDeltaBinding::class.java
    ) { this }

    override var model: CountableWithDeltaWidgetDescription by later {
        with(boundView) {
            this@CountableWithDeltaWidgetItemView.setBackgroundResource(it.background)
            title.text = it.title
            title.setTextColor(it.titleTextColor)
            value.setTextColor(it.valueTextColor)
            (it.icon as? ImagePreview.Resource)?.let { preview -> icon.setImageResource(preview.resId) }
            when (val widget = it.widget) {
                is SummaryReportContract.Widget.CountableWithDelta.Ready -> {
                    value.text = widget.value.toString()
                    // The delta is put in COUNT mode on each Ready bind, before its value is set.
                    delta.mode = DeltaTextView.Mode.COUNT
                    delta.setValue(widget.difference)
                    // isInvisible keeps the hint's space when there is no hint.
                    hint.isInvisible = widget.hint == null
                    hint.text = widget.hint
                }
                is SummaryReportContract.Widget.CountableWithDelta.NotReady -> {
                    value.text = ""
                    // NotReady shows a zero change and leaves the delta's mode as it last was.
                    delta.setValue(0)
                    hint.isInvisible = true
                }
            }
        }
    }

    init {
        // Elevation is in pixels. The holder may be null, and then a tap publishes nothing.
        elevation = 6f
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }
}
