/*
 * Shows order invoices in a dialog pinned to the bottom, with a close button. The companion show
 * creates the dialog, stores the list in the invoices field and then shows it, using the class
 * name as the tag. initView later copies that list into a new adapter whose rows are bound by
 * InvoiceHolder.
 */
package com.welvalin.ui.dialog.invoices

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogInvoicesBinding
import com.welvalin.databinding.ItemInvoiceBinding
import com.welvalin.domain.model.DetailedOrderInvoice
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseDialog

class InvoicesDialog : BaseDialog<DialogInvoicesBinding>(R.layout.dialog_invoices) {

    override val gravity = Gravity.BOTTOM
    override val binding: DialogInvoicesBinding by viewBinding(DialogInvoicesBinding::bind)
    /**
     * Holds data only when show sets it before the view is built. An instance created any other
     * way lists nothing.
     */
    private var invoices: List<DetailedOrderInvoice> = emptyList()

    companion object {
        fun show(fm: FragmentManager, invoices: List<DetailedOrderInvoice>) {
            InvoicesDialog().apply { this.invoices = invoices }.show(fm, InvoicesDialog::class.java.name)
        }
    }

    override fun DialogInvoicesBinding.initView(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnClickListener { dialog?.dismiss() }
        invoicesView.adapter = BaseAdapter<DetailedOrderInvoice, ItemInvoiceBinding>(
            { inflater, parent -> ItemInvoiceBinding.inflate(inflater, parent, false) },
            { InvoiceHolder(it) },
            invoices.toMutableList()
        )
    }
}
