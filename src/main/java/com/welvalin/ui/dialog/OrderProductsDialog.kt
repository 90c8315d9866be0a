/*
 * Shows a bottom-aligned list of order rows and forwards a tapped row to a caller callback. show
 * sets the rows and the callback on a new instance. initView then builds a BaseAdapter from a row
 * inflater, an OrderProductHolder factory and a copy of the rows, and tapping the title closes the
 * dialog.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogOrderProductListBinding
import com.welvalin.databinding.ItemOrderRowBinding
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.screen.order.details.OrderProductHolder

class OrderProductsDialog : BaseDialog<DialogOrderProductListBinding>(R.layout.dialog_order_product_list) {

    companion object {
        fun show(fm: FragmentManager, products: List<DetailedOrderRow>, onProductClick: (DetailedOrderRow) -> Unit) {
            OrderProductsDialog().apply {
                this.products = products
                this.onProductClick = onProductClick
                show(fm, OrderProductsDialog::class.java.canonicalName)
            }
        }
    }

    /**
     * Defaults to empty, so without show the list has no rows.
     */
    private var products: List<DetailedOrderRow> = emptyList()
    private var onProductClick: ((DetailedOrderRow) -> Unit)? = null

    override val binding: DialogOrderProductListBinding by viewBinding(DialogOrderProductListBinding::bind)
    override val gravity: Int = Gravity.BOTTOM

    override fun DialogOrderProductListBinding.initView(view: View, savedInstanceState: Bundle?) {

        orderProductItems.adapter = BaseAdapter({ inflater: LayoutInflater, root: ViewGroup -> ItemOrderRowBinding.inflate(inflater, root, false) },
                { OrderProductHolder(it) },
                products.toMutableList()) { it, _: Int -> onProductClick?.invoke(it) }
        orderProductsTitle.setOnClickListener {
            this@OrderProductsDialog.dismiss()
        }
    }
}
