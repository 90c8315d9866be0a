/*
 * Shows one brand row in an expandable list. Binding the model writes the brand name. Tapping the
 * row asks the attached view holder to toggle that brand's children. isExpanded only swaps the
 * expand icon and publishes nothing.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.brand

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemOsaBrandBinding
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaBrand

class OsaBrandItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    AdapterModelView<OsaBrand>,
    BindingView<AtViewItemOsaBrandBinding> {

    override val boundView by ViewBindingLazy(AtViewItemOsaBrandBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * Setting true shows the blue hide icon and false the gray show icon. The initial false value
     * does not run the setter, so the layout's own icon stays until isExpanded is first assigned.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            val iconId = if (value) R.drawable.at_ic_hide_content_blue
            else R.drawable.at_ic_show_content_gray
            boundView.expandIcon.setImageResource(iconId)
        }

    init {
        // With no view holder attached, the tap is dropped. Otherwise the event carries the model
        // that is current when the tap happens.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.ToggleChildren(model)) }
    }

    override var model by later<OsaBrand> { model ->
        boundView.name.text = model.name
    }

}
