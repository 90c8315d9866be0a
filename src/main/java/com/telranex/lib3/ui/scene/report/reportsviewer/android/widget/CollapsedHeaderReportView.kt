/*
 * Fills the shared header logic with the collapsed layout. It inflates that layout into itself in
 * init and maps each abstract view of BaseHeaderReportView to the matching view in the binding, so
 * all model handling is inherited.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewReportHeaderCollapsedBinding
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView

class CollapsedHeaderReportView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseHeaderReportView(context, attrs, defStyleAttr), BindingView<AtViewReportHeaderCollapsedBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The binding is created lazily with this view as its root, so it is first resolved when a
     * getter or the base class reads a view.
     */
    override val boundView: AtViewReportHeaderCollapsedBinding by ViewBindingLazy(
        AtViewReportHeaderCollapsedBinding::class.java
    ) { this }

    init {
        // Inflation runs in init so that the child views exist before any setModel call reaches
        // the getters.
        inflateChild(R.layout.at_view_report_header_collapsed)
    }

    override val title: TextView
        get() = boundView.title
    override val carouselIndicator: PageIndicator
        get() = boundView.carouselIndicator
    override val value: TextView
        get() = boundView.value
    override val difference: DeltaTextView
        get() = boundView.difference
    override val differenceNotChanged: TextView
        get() = boundView.differenceNotChanged
}
