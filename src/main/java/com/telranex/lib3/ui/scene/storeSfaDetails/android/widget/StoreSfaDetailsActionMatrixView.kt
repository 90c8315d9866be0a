/*
 * Shows an assortment-matrix row. setCount switches the title between a plural and a singular
 * string, and shows the number only when there is more than one matrix.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemStoreActionMatrixBinding

open class StoreSfaDetailsActionMatrixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BindingView<AtViewItemStoreActionMatrixBinding> {

    override val boundView: AtViewItemStoreActionMatrixBinding by ViewBindingLazy(AtViewItemStoreActionMatrixBinding::class.java) { this }

    init {
        inflateChild(R.layout.at_view_item_store_action_matrix)
    }

    /**
     * For 3, the title becomes the plural string and the count text is "3". For 1, 0 or a negative
     * value, the title is singular and the count text is cleared.
     */
    fun setCount(matricesCount: Int) {
        if (matricesCount > 1) {
            boundView.title.setText(R.string.at_assortment_matrices)
            boundView.count.text = matricesCount.toString()
        } else {
            boundView.title.setText(R.string.at_assortment_matrix)
            boundView.count.text = null
        }
    }
}
