/*
 * Row view of one summary report filter. Assigning model fills the title and the selected value. A
 * tap publishes a Select event with the model through the view holder, and the filters fragment
 * turns that event into a choice question.
 */
package com.telranex.lib3.ui.scene.reportfilters.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemSummaryReportFilterBinding
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter

class SummaryReportFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<SummaryReportFilter>,
    BindingView<AtViewItemSummaryReportFilterBinding> {

    /**
     * The binding is built over this view itself.
     */
    override val boundView: AtViewItemSummaryReportFilterBinding by ViewBindingLazy(
        AtViewItemSummaryReportFilterBinding::class.java
    ) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var model: SummaryReportFilter by later {
        boundView.title.text = it.title
        // With no selection, the at_summary_report_no_filters string is shown instead of an empty
        // value.
        boundView.value.text = it.selectedItem?.title ?: resources.getString(R.string.at_summary_report_no_filters)
    }

    init {
        // If no view holder is set, the tap does nothing. The event carries the model current at
        // tap time.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }
}
