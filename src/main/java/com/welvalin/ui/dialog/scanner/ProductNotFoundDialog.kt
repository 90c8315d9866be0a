/*
 * Shows a bottom-anchored dialog saying a product was not found, in a generic or a vendor-specific
 * variant. The companion factories create an instance, set the mode flag, vendor name and
 * callbacks on its fields, and show it with the class name as the tag. initView then reads those
 * fields to choose the title and message and to show or hide the select button. However the dialog
 * closes, onDismiss runs the caller's callback.
 */
package com.welvalin.ui.dialog.scanner

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogProductNotFoundBinding
import com.welvalin.ui.base.BaseDialog

class ProductNotFoundDialog : BaseDialog<DialogProductNotFoundBinding>(R.layout.dialog_product_not_found) {

    companion object {

        /**
         * Returns null and shows nothing when fm is null; otherwise the fields are set before
         * show() so that initView can read them.
         */
        fun show(fm: FragmentManager?, onDismiss: () -> Unit) = fm?.run {
            ProductNotFoundDialog().let { dialog ->
                dialog.fromSpecificVendor = false
                dialog.onDismiss = onDismiss
                dialog.show(fm, ProductNotFoundDialog::class.java.name)
            }
        }

        /**
         * Vendor variant: vendorName is formatted into the message, and onVendorSelect runs from
         * the select button.
         */
        fun showSpecificVendor(
            fm: FragmentManager?,
            vendorName: String,
            onVendorSelect: () -> Unit,
            onDismiss: () -> Unit
        ) = fm?.run {
            ProductNotFoundDialog().let { dialog ->
                dialog.fromSpecificVendor = true
                dialog.vendorName = vendorName
                dialog.onVendorSelect = onVendorSelect
                dialog.onDismiss = onDismiss
                dialog.show(fm, ProductNotFoundDialog::class.java.name)
            }
        }
    }

    override val gravity = Gravity.BOTTOM
    override val binding by viewBinding(DialogProductNotFoundBinding::bind)

    /**
     * Set by the companion factories before show(). They are not put in arguments, so an instance
     * the FragmentManager recreates has only these defaults, and closes at once (BaseDialog).
     */
    private var fromSpecificVendor = false
    private var vendorName: String = ""
    private var onVendorSelect: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun DialogProductNotFoundBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        productNotFoundCloseView.setOnClickListener {
            dismiss()
        }
        productNotFoundTitleView.text = getString(
            if (fromSpecificVendor) R.string.product_not_found_vendor_title
            else R.string.product_not_found_title
        )
        // Only the vendor message takes a format argument, vendorName; the generic message is used
        // as written.
        productNotFoundMessageView.text = if (fromSpecificVendor) {
            val message = R.string.product_not_found_vendor_message
            getString(message, vendorName)
        } else {
            val message = R.string.product_not_found_message
            getString(message)
        }
        // The button is hidden in the generic variant, so its listener can only be reached in the
        // vendor variant.
        productNotFoundSelectButton.isVisible = fromSpecificVendor
        productNotFoundSelectButton.setOnClickListener {
            // dismiss() also leads to onDismiss below, so a tap here fires both the caller's
            // dismiss callback and onVendorSelect.
            dismiss()
            onVendorSelect?.invoke()
        }
    }

    /**
     * The caller's callback runs before super.onDismiss for every way of closing, including the
     * close view and the select button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }
}
