/*
 * Binds one Receipt into a list row by filling a number label and a formatted date label, and
 * passes taps on the whole row to the adapter's callback.
 */
package com.welvalin.ui.screen.order.receipts

import com.welvalin.R
import com.welvalin.databinding.ItemOrderReceiptBinding
import com.welvalin.domain.model.Receipt
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText

class OrderReceiptHolder(private val binding: ItemOrderReceiptBinding) :
    BaseViewHolder<Receipt, ItemOrderReceiptBinding>(binding) {

    override fun bindView(
        data: Receipt,
        isNotLastItem: Boolean,
        onItemClick: ((Receipt, Int) -> Unit)?
    ) {
        with(binding) {
            orderReceiptNumberView.text = root.context.getString(R.string.order_receipts_number, data.number)
            orderReceiptDateView.text = data.date.toText(DateFormats.DATE_TIME)
            // The position is read when the tap happens rather than at bind time, and without a
            // callback the tap does nothing.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }

}
