/*
 * Shows the Palomna report header as a RelativeLayout holding a switch. Each checked change of the
 * switch goes to the one registered PalomnaHeaderListener. The owner shows or hides the switch row
 * with setPalomnaAvailable and sets the switch state with setPalomnaEnabled.
 */
package com.telranex.lib3.ui.scene.report.children.sos.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewPalomnaReportHeaderBinding

class PalomnaHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr),
    BindingView<AtViewPalomnaReportHeaderBinding> {

    private var headerListener: PalomnaHeaderListener? = null
    override val boundView: AtViewPalomnaReportHeaderBinding by ViewBindingLazy(AtViewPalomnaReportHeaderBinding::class.java) { this }

    init {
        // The layout is inflated before the switch is reached through boundView on the next line.
        inflateChild(R.layout.at_view_palomna_report_header)
        // The listener is read at event time, so changes made before setHeaderListener are
        // dropped.
        boundView.palomnaSwitch.setOnCheckedChangeListener { _, isChecked ->
            headerListener?.onPalomnaStateChanged(isChecked)
        }
    }

    fun setPalomnaAvailable(isAvailable: Boolean) {
        boundView.palomnaSwitchLayout.isVisible = isAvailable
    }

    /**
     * Setting isChecked to a new value also fires the checked-change listener, which sends the
     * change back through onPalomnaStateChanged.
     */
    fun setPalomnaEnabled(isEnabled: Boolean) {
        boundView.palomnaSwitch.isChecked = isEnabled
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setHeaderListener(onHeaderListener: PalomnaHeaderListener) {
        this.headerListener = onHeaderListener

    }


}
