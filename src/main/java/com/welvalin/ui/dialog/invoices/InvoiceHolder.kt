/*
 * Fills one row of the invoices list. The number goes into a string resource template, the car
 * number is formatted with the carNumberRus mask, and the forwarder's name and phone are shown.
 * The delimiter under the row is visible only when the adapter reports that more items follow.
 */
package com.welvalin.ui.dialog.invoices

import androidx.core.view.isVisible
import com.welvalin.R
import com.welvalin.databinding.ItemInvoiceBinding
import com.welvalin.domain.model.DetailedOrderInvoice
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.formatByMask
import com.welvalin.utils.listeners.carNumberRus

class InvoiceHolder(private val binding: ItemInvoiceBinding) :
    BaseViewHolder<DetailedOrderInvoice, ItemInvoiceBinding>(binding) {

    override fun bindView(data: DetailedOrderInvoice, isNotLastItem: Boolean, onItemClick: ((DetailedOrderInvoice, Int) -> Unit)?) = with(binding) {
        invoicesNumberView.text = binding.root.context.getString(R.string.invoices_number, data.number)
        invoicesCarView.text = data.car.number.formatByMask(carNumberRus)
        invoicesForwarderView.text = data.forwarder.name
        // 11-digit numbers with a leading 8 are shown in the +7 format
        val phone =
            if (data.forwarder.phone.length == 11 && data.forwarder.phone.first() == '8') {
                // For example, 8XXXXXXXXXX becomes +7XXXXXXXXXX before masking. replaceFirst
                // changes only the leading 8, which was checked above.
                data.forwarder.phone.replaceFirst("8", "+7").formatByMask()
            } else {
                // Any other length or first digit is shown as stored, with no mask.
                data.forwarder.phone
            }
        invoicesPhoneView.text = phone
        invoicesDelimiterView.isVisible = isNotLastItem
    }
}
