/*
 * Draws one OOS category row: the name, an SKU label with its count, and an expand icon.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.category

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
import com.telranex.lib3.databinding.AtViewItemOosCategoryBinding
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosCategory

class OosCategoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), AdapterModelView<OosCategory>, BindingView<AtViewItemOosCategoryBinding> {

    override val boundView by ViewBindingLazy(AtViewItemOosCategoryBinding::class.java) { this }
    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * The setter swaps the icon. It is set from OosCategoryAdapterItem.afterBindModel on bind.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            boundView.expandIcon.setImageResource(
                if (value) R.drawable.at_ic_hide_content_blue else R.drawable.at_ic_show_content_gray
            )
        }

    /**
     * Each model assignment rewrites the name and the SKU count; expansion is left to isExpanded.
     */
    override var model by later<OosCategory> { category ->
        boundView.name.text = category.name
        boundView.sku.text = resources.getString(R.string.at_sku)
        boundView.skuValue.text = category.skuCount.toString()
    }

    init {
        // A tap only publishes ToggleChildren with the category. The row does not change
        // isExpanded itself, so the icon changes only when the flag is set again.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.ToggleChildren(model)) }
    }
}
