/*
 * Inflates the store action matrix row into this LinearLayout and lets callers set how many
 * matrices there are. setCount picks a singular or plural title and shows a formatted count only
 * for the plural case.
 */
package com.telranex.lib3.ui.scene.storedetails.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemStoreActionMatrixBinding

internal open class StoreDetailsActionMatrixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BindingView<AtViewItemStoreActionMatrixBinding> {
    
    override val boundView by ViewBindingLazy(AtViewItemStoreActionMatrixBinding::class.java) { this }
    
    init {
        // Inflates the child layout at construction, before setCount reaches the bound title and
        // count views.
        inflateChild(R.layout.at_view_item_store_action_matrix)
    }
    
    /**
     * For example, 3 gives the plural title and the count formatted through
     * at_template_digit_number. A value of 1, 0 or a negative number gives the singular title and
     * clears the count text.
     */
    fun setCount(matricesCount: Int) {
        if (matricesCount > 1) {
            boundView.title.setText(R.string.at_assortment_matrices)
            boundView.count.text = resources.getString(
                R.string.at_template_digit_number,
                matricesCount
            )
        } else {
            boundView.title.setText(R.string.at_assortment_matrix)
            boundView.count.text = null
        }
    }
}
