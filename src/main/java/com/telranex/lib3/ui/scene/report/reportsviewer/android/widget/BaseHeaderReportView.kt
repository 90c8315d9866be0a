/*
 * Shows a report header (title, main value, change delta and page indicator) and leaves subclasses
 * to supply the concrete child views through abstract getters. The order of calls is fixed.
 * setModel stores the description and branches on the header kind. Each kind then either hides the
 * numeric views when not ready, or fills the value and chooses between the delta view and the "not
 * changed" text. The carousel methods only forward to the PageIndicator, which must be given its
 * page count before any page is selected.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.general.ui.view.hide
import com.telranex.common.general.ui.view.show
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView.Mode
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract.Header
import com.telranex.lib3.ui.scene.report.reportsviewer.android.dto.ReportHeaderDescription
import kotlin.math.abs

abstract class BaseHeaderReportView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Subclasses return these views through getters that are read on every access, so the base
     * class never holds its own references to them.
     */
    protected abstract val title: TextView
    protected abstract val carouselIndicator: PageIndicator
    protected abstract val value: TextView
    protected abstract val difference: DeltaTextView
    protected abstract val differenceNotChanged: TextView

    /**
     * Only setModel assigns this, so nothing here may read it before the first setModel call.
     */
    private lateinit var mModel: ReportHeaderDescription

    open fun setModel(model: ReportHeaderDescription) {
        this.mModel = model
        setHeaderInfo()
    }

    private fun setHeaderInfo() {
        // The title is set before the header branch, so it updates even when the header is not
        // ready.
        setTitle(mModel.title.toString())
        when (val header = mModel.header) {
            is ReportsViewerContract.Header.OosReportHeader -> {
                setOosReportHeader(header)
            }
            is ReportsViewerContract.Header.OsaReportHeader -> {
                setOsaReportHeader(header)
            }
            is ReportsViewerContract.Header.OoapReportHeader -> {
                setOoapReportHeader(header)
            }
        }
    }

    /**
     * This must run before selectPage, because the indicator starts with zero pages and rejects
     * every index until it is initialised.
     */
    fun initCarouselIndicator(pageCount: Int, initialPageSelected: Int) {
        carouselIndicator.init(pageCount, initialPageSelected)
    }

    fun selectPage(page: Int) {
        carouselIndicator.selectPage(page)
    }

    private fun setTitle(value: String) {
        title.text = value
        // The threshold is inclusive: a 19-character title gets 28sp, and a 20-character title
        // gets 22sp.
        setTitleTextSize(value.length >= LONG_TITLE_SYMBOLS_COUNT)
    }

    private fun setTitleTextSize(isLongTitle: Boolean) {
        val textSize = if (isLongTitle) 22F else 28F
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    private fun setDifference(value: Int, isInverted: Boolean = false, isPercent: Boolean = true) {
        // A zero delta shows the "not changed" text instead of the delta view. abs of 0 is 0, so
        // the inserted text is "0%" in percent mode or "0" in count mode.
        if (value == 0) {
            val differenceNotChangedValue = String.format(
                if (isPercent) TEMPLATE_PERCENT else TEMPLATE_COUNT, abs(value)
            )
            setDifferenceNotChangedValue(differenceNotChangedValue)
            differenceNotChanged.show()
            difference.hide()
        } else {
            // Inversion and mode are set on the delta view before the value is passed in. The
            // other view is hidden so that only one of the two delta views is visible.
            difference.setInverted(isInverted)
            difference.mode = if (isPercent) Mode.PERCENT else Mode.COUNT
            difference.setValue(value)
            differenceNotChanged.hide()
            difference.show()
        }
    }

    private fun setDifferenceNotChangedValue(value: String) {
        differenceNotChanged.text = context.getString(R.string.at_difference_not_changed, value)
    }

    private fun setValue(count: Int, isPercent: Boolean = false) {
        // For example, 85 with isPercent gives "85%" and without it gives "85". The view is shown
        // again because hideElements may have hidden it for an earlier NotReady header.
        val strValue = String.format(
            if (isPercent) TEMPLATE_PERCENT else TEMPLATE_COUNT, count
        )
        value.text = strValue
        value.show()
    }

    private fun setOosReportHeader(report: Header.OosReportHeader) {
        when (report) {
            is Header.OosReportHeader.NotReady -> {
                hideElements()
            }
            is Header.OosReportHeader.Ready -> {
                setValue(report.count)
                // An Oos header shows its count as a plain number and its delta in count mode,
                // using the header's own inversion flag.
                setDifference(
                    report.difference,
                    report.isInverted,
                    false
                )
            }
        }
    }

    private fun setOsaReportHeader(report: Header.OsaReportHeader) {
        when (report) {
            is Header.OsaReportHeader.NotReady -> {
                hideElements()
            }
            is Header.OsaReportHeader.Ready -> {
                setValue(report.execution, true)
                // An Osa header shows execution as a percentage and its delta in percent mode
                // without inversion, using the setDifference defaults.
                setDifference(report.difference)
            }
        }
    }

    private fun setOoapReportHeader(report: Header.OoapReportHeader) {
        when (report) {
            is Header.OoapReportHeader.NotReady -> {
                hideElements()
            }
            is Header.OoapReportHeader.Ready -> {
                setValue(report.count)
                // Ooap headers have no delta, so both delta views are hidden explicitly in case an
                // earlier model had shown one.
                difference.hide()
                differenceNotChanged.hide()
            }
        }
    }

    /**
     * Used for every NotReady header; the title and the page indicator stay visible.
     */
    private fun hideElements() {
        value.hide()
        difference.hide()
        differenceNotChanged.hide()
    }

    companion object {
        private const val LONG_TITLE_SYMBOLS_COUNT = 20

        /**
         * "%%" in a format string produces a literal percent sign, so 42 becomes "42%".
         */
        private const val TEMPLATE_PERCENT = "%d%%"
        private const val TEMPLATE_COUNT = "%d"
    }
}
