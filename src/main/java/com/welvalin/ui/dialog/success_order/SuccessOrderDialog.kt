/*
 * Shows a centered, full-screen order confirmation with the vendor the order went to, the amount
 * and order number with styled values, an optional card-payment button and a vendor list. Every
 * value and callback comes in through the constructor. initView fills each section in turn. The
 * done button, a vendor tap, and a pay tap when a URL is present each dismiss the dialog after
 * running their callback.
 */
package com.welvalin.ui.dialog.success_order

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogSuccessOrderBinding
import com.welvalin.databinding.ItemClientVendorBinding
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartOrderVendor
import com.welvalin.domain.model.Price
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.utils.extensions.getCompatColor

class SuccessOrderDialog(
    private val cartOrder: CartOrder,
    private val amount: Price,
    private val vendors: List<Vendor>,
    private val onVendorClick: (Vendor) -> Unit,
    private val paymentUrl: String?,
    private val onPayClick: (String) -> Unit,
) : BaseDialog<DialogSuccessOrderBinding>(R.layout.dialog_success_order) {

    /**
     * The no-argument form lets the FragmentManager recreate the fragment. It fills in empty order
     * data and no-op callbacks, and its null paymentUrl keeps the pay button hidden.
     */
    constructor() : this(CartOrder(true, "", "", "", "", false, CartOrderVendor("", "", "")), Price("", "", 0f), emptyList(), {}, null, {})

    override val gravity = Gravity.CENTER
    /**
     * Checked on resume: when true, the dialog clears it and closes itself.
     */
    private var tabOpened = false

    override val binding by viewBinding(DialogSuccessOrderBinding::bind)

    override fun DialogSuccessOrderBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initVendorView()
        initAmountView()
        initNumberView()
        initButtons()
        initVendorsView()
    }

    private fun initVendorView() {
        binding.vendorView.text = getString(
            R.string.success_order_send_to_vendor,
            cartOrder.vendor.name
        )
    }

    private fun initAmountView() {
        // Builds "<label> <value>". Both spans start after the separating space, so the bold style
        // and the gray color cover only the amount text and the label stays plain.
        binding.amountView.text = SpannableStringBuilder().apply {
            append(getString(R.string.success_order_amount))
            append(" ")
            val titleSpan = StyleSpan(Typeface.BOLD)
            val titleStart = length
            val textColor = requireContext().getCompatColor(R.color.gray_4d4d4d)
            val valueSpan = ForegroundColorSpan(textColor)
            val valueStart = length
            append(amount.toText())
            // Both spans are marked SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the value's
            // start would pick up the style, but text inserted at its end would not.
            setSpan(valueSpan, valueStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(titleSpan, titleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            // This copies the builder into an immutable SpannedString before it is assigned to the
            // view.
            SpannedString(it)
        }
    }

    private fun initNumberView() {
        // Same layout as the amount line, with the order number as the styled value.
        binding.numberView.text = SpannableStringBuilder().apply {
            append(getString(R.string.success_order_number))
            append(" ")
            val titleSpan = StyleSpan(Typeface.BOLD)
            val titleStart = length
            val textColor = requireContext().getCompatColor(R.color.gray_4d4d4d)
            val valueSpan = ForegroundColorSpan(textColor)
            val valueStart = length
            append(cartOrder.number)
            setSpan(valueSpan, valueStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(titleSpan, titleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            SpannedString(it)
        }
    }

    private fun initButtons() = with(binding) {
        // The button appears only for a non-first order that has a non-empty URL. For example,
        // isFirstOrder false with paymentUrl "" leaves it hidden.
        payCardButton.isVisible =
            !cartOrder.isFirstOrder && !paymentUrl.isNullOrEmpty()

        payCardButton.setOnClickListener {
            // With a null URL the tap is ignored and the dialog stays open.
            paymentUrl?.let {
                onPayClick(paymentUrl)
                dismiss()
            }
        }

        doneButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initVendorsView() = with(binding) {
        // The title and the list are both shown or hidden depending on whether vendors is empty.
        vendorsTitleView.isVisible = vendors.isNotEmpty()
        vendorsView.isGone = vendors.isEmpty()
        vendorsView.adapter = vendorsAdapter
        vendorsView.addItemDecoration(ClientVendorDecoration())
        vendorsAdapter.submitList(vendors)
    }

    /**
     * This is lazy, so it is created on first use in initVendorsView even though it is declared
     * later. Tapping a vendor reports the vendor and then closes the dialog.
     */
    private val vendorsAdapter by lazy {
        SimpleAdapter(
            { inflater, parent ->
                ItemClientVendorBinding.inflate(inflater, parent, false)
            },
            { binding ->
                ClientVendorHolder(binding)
            },
            {
                onVendorClick(it)
                dismiss()
            }
        )
    }

    override fun onResume() {
        super.onResume()

        if (tabOpened) {
            tabOpened = false
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once super.onStart has shown the dialog. Here the dim is removed,
        // the window fills the screen, and the CENTER gravity is applied.
        dialog?.window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setGravity(gravity)
        }
    }

    companion object {

        fun show(
            fm: FragmentManager,
            cartOrder: CartOrder,
            amount: Price,
            vendors: List<Vendor>,
            onVendorClick: (Vendor) -> Unit,
            paymentUrl: String?,
            onPayClick: (String) -> Unit,
        ) {
            // The class name is used as the fragment tag, so each shown instance is tagged the
            // same way.
            SuccessOrderDialog(
                cartOrder,
                amount,
                vendors,
                onVendorClick,
                paymentUrl,
                onPayClick
            ).show(
                fm,
                SuccessOrderDialog::class.java.name
            )
        }

    }

}
