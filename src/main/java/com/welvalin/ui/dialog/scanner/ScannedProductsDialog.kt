/*
 * Shows a bottom-anchored dialog that lists scanned products through an adapter supplied by the
 * caller. show() gives the new instance the adapter and a dismiss callback before showing it.
 * initView attaches that adapter to the list, and onDismiss forwards to the callback.
 */
package com.welvalin.ui.dialog.scanner

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogScannedProductsBinding
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.screen.product.products.adapter.ProductItemsAdapter

class ScannedProductsDialog : BaseDialog<DialogScannedProductsBinding>(R.layout.dialog_scanned_products) {

    companion object {

        fun show(
            fm: FragmentManager?,
            productsAdapter: ProductItemsAdapter,
            onDismiss: () -> Unit
        ) = fm?.run {
            // Using also rather than let makes show return the dialog instance, or null when fm is
            // null.
            ScannedProductsDialog().also { dialog ->
                dialog.adapter = productsAdapter
                dialog.onDismiss = onDismiss
                dialog.show(fm, ScannedProductsDialog::class.java.name)
            }
        }
    }

    override val gravity = Gravity.BOTTOM
    override val binding by viewBinding(DialogScannedProductsBinding::bind)

    /**
     * Set by show() before the view exists; if it is still null, the list is shown with no
     * adapter.
     */
    private var adapter: ProductItemsAdapter? = null
    private var onDismiss: (() -> Unit)? = null

    override fun DialogScannedProductsBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        scannedProductsCloseView.setOnClickListener {
            dismiss()
        }
        // The list shows the caller's adapter instance, so any updates the caller makes to it
        // appear here.
        scannedProductsView.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }
}
