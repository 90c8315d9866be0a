/*
 * Extends the shared header with page navigation and an actual/plan block. setModel first lets the
 * base class fill the common views, then shows the actual/plan values only for a Ready Osa header
 * and hides them for every other case. The previous and next buttons forward clicks to an optional
 * listener. disableNavigation hides both buttons and drops that listener.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.hide
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewReportHeaderExpandedBinding
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.dto.ReportHeaderDescription

class ExpandedHeaderReportView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseHeaderReportView(context, attrs, defStyleAttr ), BindingView<AtViewReportHeaderExpandedBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override val boundView: AtViewReportHeaderExpandedBinding by ViewBindingLazy(
        AtViewReportHeaderExpandedBinding::class.java
    ) { this }

    init {
        inflateChild(R.layout.at_view_report_header_expanded)
        // The click handlers are attached once and read the listener when clicked, so a listener
        // set later still receives clicks.
        setOnButtonsClickListener()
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

    fun setPreviousPageTitle(title: String) {
        boundView.previousPageTitle.text = title
    }

    fun setNextPageTitle(title: String) {
        boundView.nextPageTitle.text = title
    }

    /**
     * While this is null, button clicks do nothing.
     */
    private var headerNavigationListener: HeaderNavigationListener? = null

    override fun setModel(model: ReportHeaderDescription) {
        super.setModel(model)

        // Any header other than Osa hides the actual/plan block, which can still be visible from a
        // previous Osa model.
        when (val header = model.header) {
            is ReportsViewerContract.Header.OsaReportHeader -> {
                setOsaReportExpandedHeader(header)
            }
            else -> {
                setAvailabilityVisible(false)
            }
        }
    }

    fun setHeaderNavigationListener(onHeaderNavigationListener: HeaderNavigationListener) {
        headerNavigationListener = onHeaderNavigationListener
    }

    /**
     * No method here shows the buttons again, and a listener set after this is stored but cannot
     * be reached by a click.
     */
    fun disableNavigation() {
        boundView.previousPageButton.hide()
        boundView.nextPageButton.hide()
        headerNavigationListener = null
    }

    private fun setOsaReportExpandedHeader(report: ReportsViewerContract.Header.OsaReportHeader) {
        when (report) {
            is ReportsViewerContract.Header.OsaReportHeader.NotReady -> {
                setAvailabilityVisible(false)
            }
            is ReportsViewerContract.Header.OsaReportHeader.Ready -> {
                setAvailabilityValues(report.actualCount, report.planCount)
            }
        }
    }

    private fun setAvailabilityValues(actual: Int, plan: Int) {
        // Both numbers use the same digit template resource before the block is made visible.
        boundView.actualValue.text = resources.getString(R.string.at_template_digit_number, actual)
        boundView.planValue.text = resources.getString(R.string.at_template_digit_number, plan)
        setAvailabilityVisible(true)
    }

    private fun setAvailabilityVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the block's space reserved, so the surrounding layout
        // does not shift between headers.
        val visibility = if (isVisible) VISIBLE else INVISIBLE
        boundView.actual.visibility = visibility
        boundView.actualValue.visibility = visibility
        boundView.plan.visibility = visibility
        boundView.planValue.visibility = visibility
    }

    private fun setOnButtonsClickListener() {
        boundView.previousPageButton.setOnClickListener {
            headerNavigationListener?.onPreviousPage()
        }
        boundView.nextPageButton.setOnClickListener {
            headerNavigationListener?.onNextPage()
        }
    }

}
