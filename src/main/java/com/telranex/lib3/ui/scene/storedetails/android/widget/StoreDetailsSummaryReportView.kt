/*
 * Shows a summary report entry whose icon and subtitle follow two independent flags. isActive
 * chooses between the enabled and disabled icons and hides the subtitle while active.
 * isReportInProgress chooses the subtitle text. Each setter updates the bound views at once. The
 * false initial values do not run the setters, so the views keep their layout defaults until each
 * flag is first assigned.
 */
package com.telranex.lib3.ui.scene.storedetails.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewStoreActionSummaryReportBinding

internal class StoreDetailsSummaryReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BindingView<AtViewStoreActionSummaryReportBinding> {
    
    override val boundView by ViewBindingLazy(AtViewStoreActionSummaryReportBinding::class.java) { this }
    
    init {
        inflateChild(R.layout.at_view_store_action_summary_report)
    }
    
    var isActive: Boolean = false
        set(value) {
            field = value
            boundView.icon.setImageResource(
                if (value) R.drawable.at_ic_summary_report
                else R.drawable.at_ic_summary_report_disabled
            )
            // The subtitle is gone while active and visible otherwise. Its text can still change
            // through isReportInProgress while it is hidden, and that text shows once isActive
            // becomes false.
            boundView.subtitle.isGone = value
        }
    
    var isReportInProgress: Boolean = false
        set(value) {
            field = value
            // true shows the receiving-in-progress text, false the not-available text.
            boundView.subtitle.text = resources.getString(
                if (value) R.string.at_summary_report_receiving_in_progress
                else R.string.at_summary_report_not_available
            )
        }
}
