/*
 * Shows a summary-report row driven by two independent flags. isActive picks the icon and hides or
 * shows the subtitle. isReportInProgress picks which message the subtitle holds.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewStoreActionSummaryReportBinding

internal class StoreSfaDetailsSummaryReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BindingView<AtViewStoreActionSummaryReportBinding> {

    override val boundView: AtViewStoreActionSummaryReportBinding by ViewBindingLazy(AtViewStoreActionSummaryReportBinding::class.java) { this }

    /**
     * The false default bypasses this setter at construction, so the inflated layout's own state
     * shows until the first assignment. True sets the enabled icon and hides the subtitle; false
     * sets the disabled icon and shows it.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            val icon = if (value) R.drawable.at_ic_summary_report else R.drawable.at_ic_summary_report_disabled
            boundView.icon.setImageResource(icon)
            boundView.subtitle.isGone = value
        }

    /**
     * This setter changes only the subtitle text, not its visibility. While isActive is true, the
     * new message stays hidden.
     */
    var isReportInProgress: Boolean = false
        set(value) {
            field = value
            boundView.subtitle.text = resources.getString(
                if (value) R.string.at_summary_report_receiving_in_progress
                else R.string.at_summary_report_not_available
            )
        }

    /**
     * The layout must be inflated here before either setter runs, because both setters touch the
     * bound views.
     */
    init {
        inflateChild(R.layout.at_view_store_action_summary_report)
    }
}
