/*
 * Brand row view that shows the brand name and swaps the expand icon to match the state set by its
 * adapter item. On click it publishes a ToggleChildren event for its model through the view
 * holder.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.brand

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
import com.telranex.lib3.databinding.AtViewItemOosBrandBinding
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosBrand

class OosBrandItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), AdapterModelView<OosBrand>, BindingView<AtViewItemOosBrandBinding> {

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * Binding is created lazily against this layout on first access.
     */
    override val boundView: AtViewItemOosBrandBinding by ViewBindingLazy(AtViewItemOosBrandBinding::class.java) { this }

    /**
     * The block passed to later writes the name from each assigned model.
     */
    override var model: OosBrand by later { e ->
        boundView.name.text = e.name
    }

    /**
     * The initializer does not run the setter, so the icon keeps its layout default until
     * onSetIsExpanded is called.
     */
    private var isExpanded = false
        set(value) {
            field = value
            boundView.expandIcon.setImageResource(
                if (value) R.drawable.at_ic_hide_content_blue else R.drawable.at_ic_show_content_gray
            )
        }

    override fun onSelection(selected: Boolean) {
        super.onSelection(selected)
    }

    init {
        setOnClickListener {
            // With no view holder attached the click is ignored; the view does not flip its own
            // state here.
            viewHolder?.publishEvent(AdapterEvent.ToggleChildren(model))
        }
    }

    fun onSetIsExpanded(isExpand: Boolean) {
        isExpanded = isExpand
    }

    fun isExpanded(): Boolean = isExpanded
}
