/*
 * Renders one address suggestion row with the part matching the typed query shown in bold gray,
 * and reports taps to the optional click callback.
 */
package com.welvalin.ui.screen.client.address

import com.welvalin.R
import com.welvalin.databinding.ItemClientAddressBinding
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.setHighlightedPart
import kotlin.Pair
import kotlin.Unit

class ClientAddressHolder(
    private val binding: ItemClientAddressBinding,
) : BaseViewHolder<Pair<SuggestionValue, String>, ItemClientAddressBinding>(binding) {

    override fun bindView(
        data: Pair<SuggestionValue, String>,
        isNotLastItem: Boolean,
        onItemClick: ((data: Pair<SuggestionValue, String>, position: Int) -> Unit)?,
    ) {
        // An empty value falls back to unrestrictedValue, so the row still shows text.
        val value = data.first.value.takeIf { it.isNotEmpty() } ?: data.first.unrestrictedValue
        binding.clientAddressView.setHighlightedPart(
            source = value,
            part = data.second,
            color = binding.root.context.getCompatColor(R.color.gray_4d4d4d),
            bold = true
        )
        binding.clientAddressView.setOnClickListener {
            // absoluteAdapterPosition is read when the tap happens, not at bind time, so the
            // reported position stays current after the list shifts.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
        // Both the text view and the whole row invoke the same callback, so a tap anywhere in the
        // item is reported.
        binding.root.setOnClickListener {
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
