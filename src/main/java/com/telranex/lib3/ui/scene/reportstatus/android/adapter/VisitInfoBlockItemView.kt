/*
 * Renders one VisitInfoBlock as an item in a multi-type adapter list: assigning model writes the
 * block title and rebuilds one child row per item, and each row is a horizontal LinearLayout
 * holding the item title and its value.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemVisitInfoBlockBinding
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportstatus.android.dto.VisitInfoBlock

internal class VisitInfoBlockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<VisitInfoBlock>,
    BindingView<AtViewItemVisitInfoBlockBinding> {

    /**
     * The lambda hands this view itself to ViewBindingLazy, which builds the binding when
     * boundView is first read.
     */
    override val boundView: AtViewItemVisitInfoBlockBinding by ViewBindingLazy(AtViewItemVisitInfoBlockBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * The block given to later receives the assigned VisitInfoBlock as it and fills the view from
     * it.
     */
    override var model: VisitInfoBlock by later {
        boundView.title.text = it.title
        // Old rows are cleared first; without this, a reused view would keep the previous block's
        // rows and append the new ones after them.
        boundView.items.removeAllViews()
        it.items.forEach { item ->
            val row = createRow(item)
            boundView.items.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun createRow(item: VisitInfoBlock.Item): View {
        val row = LinearLayout(context)
        TextView(row.context).apply {
            // Weight 1 lets the title take whatever width the value text leaves, which pushes the
            // value to the end of the row.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { weight = 1f }
            setTextColor(resources.getColor(R.color.at_gray_100))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            text = item.title
        }.also { row.addView(it) }

        TextView(row.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextColor(resources.getColor(R.color.at_gray_100))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            text = item.value
        }.also { row.addView(it) }

        return row
    }
}
