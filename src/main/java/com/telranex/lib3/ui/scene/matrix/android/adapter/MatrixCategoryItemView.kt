/*
 * Renders one matrix category row and forwards taps on it to the list. Binding a category fills in
 * its name and product count. The expanded flag only swaps the chevron icon. A tap sends a toggle
 * event for the bound category through the view holder, which the list is left to act on.
 */
package com.telranex.lib3.ui.scene.matrix.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemMatrixCategoryBinding
import com.telranex.lib3.ui.scene.matrix.MatrixContract

class MatrixCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AdapterModelView<MatrixContract.Category>, BindingView<AtViewItemMatrixCategoryBinding> {

    override val boundView by ViewBindingLazy(AtViewItemMatrixCategoryBinding::class.java) { this }

    /**
     * Assigning a model immediately rewrites both labels. For example, a category with 3 products
     * shows "3" as its count.
     */
    override var model by later<MatrixContract.Category> { category ->
        boundView.apply {
            name.text = category.name
            count.text = category.products.size.toString()
        }
    }

    /**
     * Set by the list when it attaches this view. While it is null, taps publish nothing.
     */
    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * Changes only the icon: down when expanded, right when collapsed. It does not show or hide
     * the child rows itself.
     */
    var isExpanded: Boolean = false
        set(value) {
            field = value
            if (value) {
                boundView.expandIcon.setImageResource(R.drawable.at_ic_chevron_down_gray_40)
            } else {
                boundView.expandIcon.setImageResource(R.drawable.at_ic_chevron_right_gray_40)
            }
        }

    init {
        setOnClickListener {
            // Reads the model when the tap happens, so the event always carries the category most
            // recently bound to this view.
            viewHolder?.publishEvent(AdapterEvent.ToggleChildren(model))
        }
    }
}
