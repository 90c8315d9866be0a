/*
 * Fills one document row with its creation time, client name, vendor name and period, and reports
 * a tap on the download button through the click callback.
 */
package com.welvalin.ui.screen.cabinet.settlements

import com.welvalin.databinding.ItemDocumentBinding
import com.welvalin.domain.model.Document
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.setCornerRadius
import com.welvalin.utils.extensions.toDate
import com.welvalin.utils.extensions.toText

class DocumentViewHolder(private val binding: ItemDocumentBinding) : SimpleViewHolder<Document, ItemDocumentBinding>(binding) {

    override fun bindView(item: Document, onItemClick: ((Document) -> Unit)?) {
        binding.apply {
            dateTimeView.text = item.createdAt.toText(DateFormats.DATE_TIME)
            clientView.text = item.clientName
            vendorView.text = item.vendorName

            // period needs at least two entries, or indexing throws. If an entry does not parse,
            // its side is null and format prints the word null. For example, a failed start date
            // gives "null - " followed by the end date.
            val from = item.period[0].toDate(DateFormats.SHORT)?.toText(DateFormats.SETTLEMENTS)
            val to = item.period[1].toDate(DateFormats.SHORT)?.toText(DateFormats.SETTLEMENTS)
            periodView.text = "%s - %s".format(from, to)

            downloadView.setCornerRadius(getDp(4))
            // Only the download button calls the callback. A tap elsewhere on the row does
            // nothing.
            downloadView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
