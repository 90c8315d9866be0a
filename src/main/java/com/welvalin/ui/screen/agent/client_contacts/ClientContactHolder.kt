/*
 * Fills one row of the contacts list: each bind copies the ClientContact's fio, phone and email
 * into the row's three text views, overwriting whatever a recycled row showed.
 */
package com.welvalin.ui.screen.agent.client_contacts

import com.welvalin.databinding.ItemClientContactBinding
import com.welvalin.domain.model.ClientContact
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder

class ClientContactHolder(
    private val binding: ItemClientContactBinding
) : SimpleViewHolder<ClientContact, ItemClientContactBinding>(binding) {

    override fun bindView(item: ClientContact, onItemClick: ((ClientContact) -> Unit)?) {
        with(binding) {
            nameView.text = item.fio
            phoneView.text = item.phone
            emailView.text = item.email
        }
    }

}
