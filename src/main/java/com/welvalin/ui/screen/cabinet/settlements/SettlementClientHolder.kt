/*
 * Shows one client's name and logistic address in a selectable list. A tap on any part of the row
 * sends the client to the callback, and the check mark follows the selection state.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.view.View
import com.welvalin.databinding.ItemSettlementClientBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.selectable_adapter.SelectableItemHolder

class SettlementClientHolder(private val itemBinding: ItemSettlementClientBinding) : SelectableItemHolder<Client, ItemSettlementClientBinding>(itemBinding) {

    override fun bindView(item: Client, onItemClick: ((Client) -> Unit)?) {
        itemBinding.apply {
            nameView.text = item.name
            addressView.text = item.logisticAddress

            // The whole row is the tap target. With a null callback, taps are ignored.
            root.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun bindSelectView(isSelected: Boolean) {
        itemBinding.apply {
            // INVISIBLE rather than GONE keeps the row's width steady as selection changes.
            checkImageView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
