/*
 * Full-screen, centred dialog that shows a title and an order's client, vendor and number, and
 * asks whether to send the invoice. show sets the title, the order and onSend on a new instance,
 * and the initView helpers then copy them into the views and wire up the buttons. Send invokes
 * onSend and then dismisses; close and not-send only dismiss. onStart removes the dimming and
 * stretches the window to fill the screen.
 */
package com.welvalin.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogGetInvoiceBinding
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.ui.base.BaseDialog

class GetInvoiceDialog : BaseDialog<DialogGetInvoiceBinding>(R.layout.dialog_get_invoice) {

    override val gravity = Gravity.CENTER

    override val binding by viewBinding(DialogGetInvoiceBinding::bind)

    private var onSend: (() -> Unit)? = null
    private var title = ""
    /**
     * Stays null until show sets it; while it is null, initPropertyViews leaves the three property
     * views as the layout defines them.
     */
    private var order: DetailedOrder? = null

    /**
     * Each helper works through the binding property rather than this receiver, and they touch
     * separate views, so the order of the calls does not change the result.
     */
    override fun DialogGetInvoiceBinding.initView(view: View, savedInstanceState: Bundle?) {
        initCloseButton()
        initTitleView()
        initPropertyViews()
        initSendButton()
        initNotSendButton()
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun initTitleView() {
        binding.titleView.text = title
    }

    private fun initPropertyViews() {
        order?.run {
            binding.clientView.text = clientName
            binding.vendorView.text = vendorName
            binding.orderView.text = number
        }
    }

    private fun initSendButton() {
        binding.sendButton.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            onSend?.invoke()
            dismiss()
        }
    }

    private fun initNotSendButton() {
        binding.notSendButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    companion object {

        fun show(
            fm : FragmentManager,
            title: String,
            order: DetailedOrder,
            onSend: () -> Unit
        ) {
            GetInvoiceDialog().apply {
                this.title = title
                this.order = order
                this.onSend = onSend
            }.show(fm, GetInvoiceDialog::class.java.name)
        }
    }
}
