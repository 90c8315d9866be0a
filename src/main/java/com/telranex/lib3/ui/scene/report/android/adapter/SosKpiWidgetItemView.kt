/*
 * Shows one SosKpi report widget as a list item by handing the whole description to the inner
 * actualWidget view. When tapped, it publishes a Select event carrying that description through
 * its holder.
 */
package com.telranex.lib3.ui.scene.report.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemStoreReportWidgetSosKpiBinding
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription

internal class SosKpiWidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    AdapterModelView<SosKpiWidgetDescription>,
    BindingView<AtViewItemStoreReportWidgetSosKpiBinding> {
    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemStoreReportWidgetSosKpiBinding by ViewBindingLazy(
        AtViewItemStoreReportWidgetSosKpiBinding::class.java
    ) { this }

    /**
     * Each assignment forwards the description unchanged, and binding of its fields is left to
     * actualWidget.
     */
    override var model: SosKpiWidgetDescription by later {
        with(boundView) {
            actualWidget.setModel(it)
        }
    }

    init {
        elevation = 6f
        setOnClickListener {
            // As in PieWidgetItemView, the tap is dropped when no holder is attached, and the
            // event carries the last assigned model.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
