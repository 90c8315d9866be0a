/*
 * Lets the user pick one of four ProductSort orders in a bottom-anchored dialog. The companion
 * show builds a fresh instance, sets the preselected sort and the callback on it, and then shows
 * it. initView checks the option that matches the preselected sort and wires each option to report
 * its sort and close the dialog. Tapping the title closes the dialog without reporting anything.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogProductSortBinding
import com.welvalin.domain.model.ProductSort
import com.welvalin.ui.base.BaseDialog

class ProductSortDialog : BaseDialog<DialogProductSortBinding>(R.layout.dialog_product_sort) {

    /**
     * When this is null, option taps still dismiss the dialog but report nothing.
     */
    private var onItemClick: ((ProductSort) -> Unit)? = null

    override val gravity: Int = Gravity.BOTTOM

    override val binding: DialogProductSortBinding by viewBinding(DialogProductSortBinding::bind)

    /**
     * Falls back to LOW_COST for an instance that was not configured through show.
     */
    private var defaultSort: ProductSort = ProductSort.LOW_COST

    override fun DialogProductSortBinding.initView(view: View, savedInstanceState: Bundle?) {
        // This only sets the initial checked state; the click listeners below do not change which
        // option is checked.
        when (defaultSort) {
            ProductSort.LOW_COST -> productSortLowCost.isChecked = true
            ProductSort.HIGH_COST -> productSortHighCost.isChecked = true
            ProductSort.POPULAR -> productSortPopular.isChecked = true
            ProductSort.NAME -> productSortName.isChecked = true
        }
        // Each option invokes the callback before dismiss, so the caller receives the choice while
        // the dialog is still attached.
        productSortLowCost.setOnClickListener {
            onItemClick?.invoke(ProductSort.LOW_COST)
            dismiss()
        }
        productSortHighCost.setOnClickListener {
            onItemClick?.invoke(ProductSort.HIGH_COST)
            dismiss()
        }
        productSortPopular.setOnClickListener {
            onItemClick?.invoke(ProductSort.POPULAR)
            dismiss()
        }
        productSortName.setOnClickListener {
            onItemClick?.invoke(ProductSort.NAME)
            dismiss()
        }
        productSortTitleView.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        fun show(fm: FragmentManager, defaultSort: ProductSort, onItemClick: (ProductSort) -> Unit) {
            // Both fields are assigned before show, so they are already set by the time initView
            // runs.
            ProductSortDialog().apply {
                this.defaultSort = defaultSort
                this.onItemClick = onItemClick
            }.show(fm, ProductSortDialog::class.java.name)
        }
    }
}
