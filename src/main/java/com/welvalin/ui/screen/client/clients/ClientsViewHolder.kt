/*
 * Fills one client row with the name, an optional type followed by a dash and the logistic
 * address, and forwards remove-button and row clicks to the supplied callbacks.
 */
package com.welvalin.ui.screen.client.clients

import androidx.core.view.isVisible
import com.welvalin.databinding.ItemClientsBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseViewHolder

class ClientsViewHolder(
    private val binding: ItemClientsBinding,
    private val onRemove: (Client) -> Unit
) : BaseViewHolder<Client, ItemClientsBinding>(binding) {

    override fun bindView(
        data: Client,
        isNotLastItem: Boolean,
        onItemClick: ((Client, Int) -> Unit)?
    ) {
        with(binding) {
            clientsNameView.text = data.name
            // An empty client type hides its view, so no lone dash shows.
            clientsTypeView.isVisible = data.clientType.isNotEmpty()
            clientsTypeView.text = data.clientType + " -"
            clientsAddressView.text = data.logisticAddress
            clientRemoveButton.setOnClickListener { onRemove.invoke(data) }

            root.setOnClickListener {
                // The position is read at click time, not at bind time.
                onItemClick?.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
