/*
 * Binds one client row of the selection list: a done badge appears only for finished visits, then
 * the name and logistic address, and a check mark appears only when the row's id matches the
 * selected client's id.
 */
package com.welvalin.ui.screen.client.select

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.welvalin.R
import com.welvalin.databinding.ItemClientBinding
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientVisitState
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder

class ClientHolder(
    private val binding: ItemClientBinding,
    private val selectedClient: Client?
): SimpleViewHolder<Client, ItemClientBinding>(binding) {

    override fun bindView(item: Client, onItemClick: ((Client) -> Unit)?) {
        with(binding) {
            stateView.isVisible = item.visitState == ClientVisitState.DONE
            stateView.text = getString(R.string.client_select_state_done)
            nameView.text = item.name
            addressView.text = item.logisticAddress
            // isInvisible keeps the check's space in the layout, so rows stay aligned; when
            // selectedClient is null the row's id is compared with null.
            checkView.isInvisible = item.id != selectedClient?.id
            root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

}
